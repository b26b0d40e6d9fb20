/*
 * A string request whose form parameters come from a map given when it is built.
 */
package app.crypto;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class HeadersRequest extends StringRequest {
    public final HashMap headers;

    public HeadersRequest(CryptoHelper.Companion companion, HashMap map, Context context, CryptoHelper.Companion.ResultCallback resultCallback, int i, String str, Response.Listener bVar, Response.ErrorListener aVar) {
        super(i, str, bVar, aVar);
        this.headers = map;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley reads this map when it builds the body of a POST or PUT request and form-encodes
        // it there; for other methods the map is not read.
        return this.headers;
    }
}
