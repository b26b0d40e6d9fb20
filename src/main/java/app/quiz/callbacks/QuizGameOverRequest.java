/*
 * Volley string request for the game-over screen that carries a caller-built parameter map and
 * routes the reply to the listeners passed in.
 */
package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.QuizGameOver;
import app.crypto.list.QuizAdapter;

public final class QuizGameOverRequest
    extends com.android.volley.toolbox.StringRequest {

    public final QuizGameOver gameOverActivity;
    public final HashMap requestParams;

    public QuizGameOverRequest(final QuizGameOver activity, final HashMap params, QuizAdapter listAdapter, int method,
                               String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.gameOverActivity = activity;
        this.requestParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Returned unchanged as the request's form parameters; Volley builds the POST or PUT body
        // from it.
        return this.requestParams;
    }
}
