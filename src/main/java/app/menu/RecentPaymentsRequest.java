package app.menu;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.ui.MenuFragment;

/**
 * The map given to the constructor is sent as the form params. The MenuFragment argument is not kept.
 */
public final class RecentPaymentsRequest extends StringRequest {
    public final HashMap requestParams;

    /**
     * params may hold only String keys and values, since getParams returns it as Map<String,
     * String> and Volley encodes each entry as text.
     */
    public RecentPaymentsRequest(MenuFragment menuFragment, HashMap params, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.requestParams = params;
    }

    /**
     * Returns the same map instance, so later changes to the map show up in this request.
     */
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return requestParams;
    }
}
