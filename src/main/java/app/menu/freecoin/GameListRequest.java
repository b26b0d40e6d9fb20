package app.menu.freecoin;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.ui.freeCoin.FreeCoinGameList;

/**
 * The map given to the constructor is sent as the form params. The FreeCoinGameList argument is not
 * kept.
 */
public final class GameListRequest extends StringRequest {
    public final HashMap requestParams;

    public GameListRequest(FreeCoinGameList freeCoinGameList, HashMap params, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.requestParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return requestParams;
    }
}
