package app.crypto;

import com.android.volley.VolleyError;

/**
 * Error listener that does nothing, so failures go unreported.
 */
public final class EmptyErrorListener implements p.c.c.k.a {
    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();

    @Override // p.c.c.k.a
    public final void a(VolleyError volleyError) {
    }
}
