/*
 * Shared, stateless Volley error listener that drops every error without logging it.
 */
package app.ui;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public final class IgnoreErrorListener implements Response.ErrorListener {
    public static final IgnoreErrorListener INSTANCE = new IgnoreErrorListener();

    public IgnoreErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
