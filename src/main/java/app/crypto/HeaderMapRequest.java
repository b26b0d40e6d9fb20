package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the given map as its headers.
 */
public final class HeaderMapRequest extends p.c.c.n.i {
    public final HashMap headers;

    public HeaderMapRequest(HashMap hashMap, int i, String str, p.c.c.k.b bVar, p.c.c.k.a aVar) {
        super(i, str, bVar, aVar);
        this.headers = hashMap;
    }

    @Override
    public Map<String, String> h() {
        // Returns the stored map itself, so edits made after construction are sent.
        return this.headers;
    }
}
