package app.menu;

import java.util.HashMap;
import java.util.Map;

import p.c.c.k;
import p.c.c.n.i;

import quiz.game.show.earn.money.online.ui.MenuFragment;

/**
 * The map given to the constructor is returned from h(). The MenuFragment argument is not kept.
 */
public final class HeadersRequest extends i {
    public final HashMap headers;

    public HeadersRequest(MenuFragment menuFragment, HashMap headers, int method, String url, k.b<String> listener, k.a errorListener) {
        super(method, url, listener, errorListener);
        this.headers = headers;
    }

    /**
     * Returns the same map instance, so later changes to the map show up in this request.
     */
    @Override
    public Map<String, String> h() {
        return headers;
    }
}
