package app.ui;

import com.android.volley.VolleyError;

import p.c.c.k;

/**
 * Logs rank request errors; the fragment is kept but the UI is not updated.
 */
public final class RankErrorListener implements k.a {
    public final RankBreakupDialog fragment;

    public RankErrorListener(RankBreakupDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

}
