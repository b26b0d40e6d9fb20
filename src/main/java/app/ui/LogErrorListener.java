package app.ui;

import com.android.volley.VolleyError;

import p.c.c.k;

/**
 * Error listener that only prints the stack trace.
 */
public final class LogErrorListener implements k.a {
    public static final LogErrorListener INSTANCE = new LogErrorListener();

    public LogErrorListener() {
    }

    @Override
    public final void a(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
