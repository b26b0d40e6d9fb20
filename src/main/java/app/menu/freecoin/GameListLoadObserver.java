/*
 * Starts loading the free-coin game list when the observed flag is false. Objects.equals means
 * only an explicit false starts it; true or null do nothing. It shows a loading toast, then posts
 * the built parameters to the game-list endpoint through the shared request queue.
 * GameListResponseListener handles the reply and GameListErrorListener handles the failure.
 */
package app.menu.freecoin;

import java.util.Objects;

import androidx.lifecycle.Observer;

import com.android.volley.Request;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.MySingleton;
import quiz.game.show.earn.money.online.ui.freeCoin.FreeCoinGameList;

import app.crypto.CryptoHelper;

public final class GameListLoadObserver<T> implements Observer<T> {
    public final FreeCoinGameList list;

    public GameListLoadObserver(FreeCoinGameList l) {
        list = l;
    }

    @Override
    public void onChanged(Object o) {
        // Game list not loaded yet: fetch it from the server
        if (Objects.equals((Boolean) o, false)) {
            FreeCoinGameList.showToast(list, list.requireContext().getString(R.string.prompt_loading));
            // The request is skipped when the fragment has no context, because building the
            // parameters and reaching the queue both need one.
            if (list.getContext() != null) {
                // The built parameters become the request's form params.
                var params = CryptoHelper.Companion.buildParams(list.requireContext());
                var request = new GameListRequest(
                        list,
                        params,
                        Request.Method.POST,
                        "https://app-server.example/ajax/freecoin/gameList.php",
                        new GameListResponseListener<>(list),
                        new GameListErrorListener(list)
                );

                MySingleton.Companion.getInstance(list.requireContext())
                        .addToRequestQueue(request);
            }
        }
    }
}
