package app.crypto;

import com.android.volley.VolleyError;

/**
 * Error listener that does nothing, so failures go unreported.
 */
public final class NullErrorListener implements p.c.c.k.a {
    public static final NullErrorListener INSTANCE = new NullErrorListener();

    @Override // p.c.c.k.a
    public final void a(VolleyError volleyError) {
    }
}
