/*
 * Volley string request that sends a prepared parameter map for saving a free coin practice score,
 * with the caller's response and error listeners.
 */
package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;

/**
 * Request for the free coin practice quiz
 */
public final class FreeCoinSaveScoreRequest
        extends com.android.volley.toolbox.StringRequest {

    public final FreeCoinPracticeQuizActivity practiceActivity;
    public final HashMap requestParams;

    public FreeCoinSaveScoreRequest(final FreeCoinPracticeQuizActivity activity, final HashMap params, int method,
                                   String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.practiceActivity = activity;
        this.requestParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Volley encodes this map as the form body for POST or PUT; the same HashMap passed in is
        // returned, so all its keys and values must be strings.
        return this.requestParams;
    }
}
