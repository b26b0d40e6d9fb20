/*
 * When a game-list request fails, shows the server-connection error as a toast on the
 * FreeCoinGameList.
 */
package app.menu.freecoin;

import com.android.volley.VolleyError;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.ui.freeCoin.FreeCoinGameList;

public final class GameListErrorListener implements Response.ErrorListener {
    public final FreeCoinGameList list;

    public GameListErrorListener(FreeCoinGameList l) {
        list = l;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // requireContext throws once the fragment is detached; the catch stops that from breaking
        // the error callback.
        try {
            FreeCoinGameList.showToast(list, list.requireContext().getString(R.string.error_server_connection));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
