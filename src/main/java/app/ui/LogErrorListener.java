/*
 * Shared, stateless Volley error listener that prints each error's stack trace and does nothing
 * else.
 */
package app.ui;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public final class LogErrorListener implements Response.ErrorListener {
    public static final LogErrorListener INSTANCE = new LogErrorListener();

    public LogErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
