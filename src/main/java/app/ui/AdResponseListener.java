/*
 * Receives the ad request's reply. When its status is 200, it posts an AdParseTask to the card's
 * view, so parsing and setAd run later from the view's message queue. Any other status leaves the
 * card untouched. A reply that isn't JSON, or lacks "status", has its error printed.
 */
package app.ui;

import android.widget.LinearLayout;

import org.json.JSONObject;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AdResponseListener<T> implements Response.Listener<String> {
    public final AdCardView fragment;

    public AdResponseListener(AdCardView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        String it = (String) response;
        JSONObject json;
        try {
            json = new JSONObject(it);
            if(json.getInt("status") != 200) return;

            LinearLayout linearLayout = this.fragment.view;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            linearLayout.post((Runnable) new AdParseTask(json, this, it));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
