/*
 * Handles the server reply to a game-list request for a FreeCoinGameList. Any non-empty "msg" is
 * shown as a toast first. On status 200, Gson parses the "data" string into game rows, and the
 * view model's isUpdated flag and row list are set. A JSON or Gson failure shows the generic
 * server-error toast instead.
 */
package app.menu.freecoin;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow;
import quiz.game.show.earn.money.online.ui.freeCoin.FreeCoinGameList;

public final class GameListResponseListener<T> implements Response.Listener<T> {
    public final FreeCoinGameList list;

    public GameListResponseListener(FreeCoinGameList l) {
        list = l;
    }

    @Override
    public void onResponse(Object o) {
        var response = (String) o;
        var l = list;
        try {
            var result = new JSONObject(response);
            if (result.has("msg")) {
                var msg = result.getString("msg");
                if (!(msg == null || msg.length() == 0)) {
                    FreeCoinGameList.showToast(l, result.getString("msg"));
                }
            }
            // A missing "status" key throws JSONException, which ends in the server-error toast.
            if (result.getInt("status") == 200) {
                var rows = (ArrayList<FreeCoinGameRow>)
                        new Gson().fromJson(result.getString("data"), new GameRowListType().getType());

                l.viewModel.isUpdated.setValue(true);
                l.viewModel.freeCoinGameRows.setValue(rows);
            }
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
            // This inner try guards requireContext, which throws once the fragment is detached.
            try {
                var msg = l.requireContext().getString(R.string.error_server);
                FreeCoinGameList.showToast(l, msg);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }
}
