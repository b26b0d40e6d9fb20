package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the given map as its headers.
 */
public final class HeaderRequest extends p.c.c.n.i {
    public final HashMap headers;

    public HeaderRequest(HashMap hashMap, int i, String str, p.c.c.k.b bVar, p.c.c.k.a aVar) {
        super(i, str, bVar, aVar);
        this.headers = hashMap;
    }

    @Override
    public Map<String, String> h() {
        // The same map instance is returned, not a copy.
        return this.headers;
    }
}
