/*
 * Shared error listener that drops every network error; holding no state, its single INSTANCE can
 * serve any request.
 */
package app.quiz.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListener implements Response.ErrorListener {
    public static final IgnoreErrorListener INSTANCE = new IgnoreErrorListener();
    @Override
    public final void onErrorResponse(VolleyError volleyError) {

    }
}
