package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the given map as its headers.
 */
public final class HeaderRequest extends com.android.volley.toolbox.StringRequest {
    public final HashMap headers;

    public HeaderRequest(HashMap hashMap, int i, String str, com.android.volley.Response.Listener bVar, com.android.volley.Response.ErrorListener aVar) {
        super(i, str, bVar, aVar);
        this.headers = hashMap;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // The same map instance is returned, not a copy.
        return this.headers;
    }
}
