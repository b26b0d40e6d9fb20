package app.ui;

import android.widget.LinearLayout;

import org.json.JSONObject;

import p.c.c.k;

import s.i.b.e;

/**
 * Parses an ad response; only status 200 goes on to parsing.
 */
public final class AdResponseListener<T> implements k.b {
    public final AdCardView fragment;

    public AdResponseListener(AdCardView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object response) {
        String it = (String) response;
        JSONObject json;
        try {
            json = new JSONObject(it);
            // Any other status is dropped silently.
            if(json.getInt("status") != 200) return;

            LinearLayout linearLayout = this.fragment.view;
            if (linearLayout == null) {
                e.l("view");
                throw null;
            }
            // Parsing and setAd run in a posted task on the view's thread, after this callback
            // returns.
            linearLayout.post((Runnable) new AdParseTask(json, this, it));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
