/*
 * Volley string request whose form body is the map given to its constructor. Volley reads
 * getParams only when it encodes a body, which it does for POST and PUT but not for GET.
 */
package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the given map as its form params.
 */
public final class FeedbackRequest extends com.android.volley.toolbox.StringRequest {
    public final HashMap requestParams;

    public FeedbackRequest(HashMap params, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.requestParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return this.requestParams;
    }
}
