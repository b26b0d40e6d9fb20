/*
 * A Volley error listener that drops every failed request; one shared instance serves all callers.
 */
package app.menu;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public final class ErrorIgnoreListener implements Response.ErrorListener {
    public static final ErrorIgnoreListener INSTANCE = new ErrorIgnoreListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
