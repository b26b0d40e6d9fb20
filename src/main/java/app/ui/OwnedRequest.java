package app.ui;

import java.util.HashMap;
import java.util.Map;

import p.c.c.k;
import p.c.c.n.i;

/**
 * Request carrying its owner and params map; the map is sent as the form body.
 */
public final class OwnedRequest extends i {
    public final AdCardView owner;
    public final HashMap params;

    public OwnedRequest(AdCardView owner, HashMap params, int method, String url, k.b listener, k.a errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Map<String, String> h() {
        return this.params;
    }
}
