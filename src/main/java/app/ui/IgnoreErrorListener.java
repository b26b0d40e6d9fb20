package app.ui;

import com.android.volley.VolleyError;

import p.c.c.k;

/**
 * Error listener that discards every error.
 */
public final class IgnoreErrorListener implements k.a {
    public static final IgnoreErrorListener INSTANCE = new IgnoreErrorListener();

    public IgnoreErrorListener() {
    }

    @Override
    public final void a(VolleyError volleyError) {
    }
}
