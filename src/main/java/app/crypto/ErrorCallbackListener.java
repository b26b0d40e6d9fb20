/*
 * Turns a Volley error into the helper's result callback: on any failed request it prints the
 * error's stack trace, then reports failure without passing on any details.
 */
package app.crypto;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallbackListener implements Response.ErrorListener {
    public final CryptoHelper.Companion.ResultCallback callback;

    public ErrorCallbackListener(CryptoHelper.Companion.ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        this.callback.onFailure();
    }
}
