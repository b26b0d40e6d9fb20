package app.crypto;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose headers come from the map passed in; the other constructor arguments besides the
 * map are not kept.
 */
public final class HeadersRequest extends p.c.c.n.i {
    public final HashMap headers;

    public HeadersRequest(CryptoHelper.Companion companion, HashMap map, Context context, CryptoHelper.Companion.ResultCallback resultCallback, int i, String str, p.c.c.k.b bVar, p.c.c.k.a aVar) {
        super(i, str, bVar, aVar);
        this.headers = map;
    }

    @Override
    public Map<String, String> h() {
        // Returns the caller's map itself, so later changes to it show in the request.
        return this.headers;
    }
}
