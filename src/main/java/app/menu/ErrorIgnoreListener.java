package app.menu;

import com.android.volley.VolleyError;

import p.c.c.k;

/**
 * A single shared instance that drops every network error with no feedback.
 */
public final class ErrorIgnoreListener implements k.a {
    public static final ErrorIgnoreListener INSTANCE = new ErrorIgnoreListener();

    @Override
    public final void a(VolleyError error) {
    }
}
