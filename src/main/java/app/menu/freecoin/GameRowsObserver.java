/*
 * Replaces the FreeCoinGameList's displayed rows with each list it receives. The old rows are
 * cleared, the new ones are copied in, and the adapter is told the whole data set changed.
 */
package app.menu.freecoin;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow;
import quiz.game.show.earn.money.online.ui.freeCoin.FreeCoinGameList;

public final class GameRowsObserver<T> implements Observer<T> {
    public final FreeCoinGameList list;

    public GameRowsObserver(FreeCoinGameList list) {
        this.list = list;
    }

    @Override
    public void onChanged(Object o) {
        var rows = (ArrayList<FreeCoinGameRow>) o;
        list.rows.clear();
        list.rows.addAll(rows);
        list.adapter.notifyDataSetChanged();
    }
}
