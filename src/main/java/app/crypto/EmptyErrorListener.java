/*
 * Provides one shared Volley error listener whose callback does nothing, so a request's failures
 * are silently dropped.
 */
package app.crypto;

import com.android.volley.VolleyError;

public final class EmptyErrorListener implements com.android.volley.Response.ErrorListener {
    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
