package app.menu.freecoin;

import java.util.HashMap;
import java.util.Map;

import p.c.c.k;
import p.c.c.n.i;

import quiz.game.show.earn.money.online.ui.freeCoin.FreeCoinGameList;

/**
 * The map given to the constructor is returned from h(). The FreeCoinGameList argument is not
 * kept.
 */
public final class GameListRequest extends i {
    public final HashMap headers;

    public GameListRequest(FreeCoinGameList freeCoinGameList, HashMap headers, int method, String url, k.b<String> listener, k.a errorListener) {
        super(method, url, listener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> h() {
        return headers;
    }
}
