/*
 * Volley string request that carries the AdCardView it belongs to and a parameter map. Volley
 * calls getParams when it encodes the body of a POST or PUT, so the map becomes form fields.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class OwnedRequest extends StringRequest {
    public final AdCardView owner;
    public final HashMap params;

    public OwnedRequest(AdCardView owner, HashMap params, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return this.params;
    }
}
