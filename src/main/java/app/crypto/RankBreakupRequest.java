/*
 * RankBreakupDialog builds this request with POST. The map is stored as passed, not copied, so any
 * entry put in it before Volley encodes the body is sent, and the same map goes out again on a
 * retry.
 */
package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the given map as its form params.
 */
public final class RankBreakupRequest extends com.android.volley.toolbox.StringRequest {
    public final HashMap requestParams;

    public RankBreakupRequest(HashMap params, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.requestParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return this.requestParams;
    }
}
