/*
 * Forwards a tap on a free coin game row to the adapter's game listener. The game is taken from
 * the holder at tap time, so once the holder is rebound to another position, the newly shown game
 * is reported rather than the one bound when the listener was made.
 */
package app.crypto.list;

import android.view.View;

import app.callback.FreeCoinGameListener;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

public final class FreeCoinGameClickListener implements View.OnClickListener {
    public final FreeCoinGameAdapter adapter;
    public final FreeCoinGameAdapter.FreeCoinGameViewHolder holder;

    public FreeCoinGameClickListener(FreeCoinGameAdapter freeCoinGameAdapter, FreeCoinGameAdapter.FreeCoinGameViewHolder freeCoinGameViewHolder) {
        this.adapter = freeCoinGameAdapter;
        this.holder = freeCoinGameViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FreeCoinGameListener freeCoinGameListener = this.adapter.listener;
        FreeCoinGame freeCoinGame = this.holder.game;
        freeCoinGameListener.onGameSelected(freeCoinGame);
    }
}
