/*
 * Single-method callback that passes the selected FreeCoinGame; PracticeQuizOpener implements it.
 */
package app.callback;

import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

public interface FreeCoinGameListener {
    void onGameSelected(FreeCoinGame item);
}
