/*
 * Volley string request used by the quiz detail screen that sends the caller's parameter map with
 * the given method, URL and listeners.
 */
package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.QuizDetailActivity;

public final class QuizDetailActionRequest
    extends com.android.volley.toolbox.StringRequest {

    public final QuizDetailActivity detailActivity;
    public final HashMap requestParams;

    public QuizDetailActionRequest(final QuizDetailActivity activity, final HashMap params, String userId, int method,
                              String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.detailActivity = activity;
        this.requestParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Volley reads this map when it builds the body, so the map must already hold every field
        // the server expects by the time the request is queued.
        return this.requestParams;
    }
}
