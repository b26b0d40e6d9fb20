package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the given map as its headers.
 */
public final class HeaderMapRequest extends com.android.volley.toolbox.StringRequest {
    public final HashMap headers;

    public HeaderMapRequest(HashMap hashMap, int i, String str, com.android.volley.Response.Listener bVar, com.android.volley.Response.ErrorListener aVar) {
        super(i, str, bVar, aVar);
        this.headers = hashMap;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Returns the stored map itself, so edits made after construction are sent.
        return this.headers;
    }
}
