/*
 * Volley string request whose getParams returns the map passed in. For a POST or PUT, Volley
 * form-encodes that map as the request body, and the given listeners receive the reply or error.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;

public final class DailyMissionRequest extends StringRequest {
    public final HashMap params;

    public DailyMissionRequest(DailyCheckInDialog fragment, HashMap params, String str, DailyMissionItem item, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return this.params;
    }
}
