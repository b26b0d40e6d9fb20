// Stand-in for the Mintegral SDK's banner view (com.mintegral.msdk.out.MTGBannerView). A plain
// FrameLayout: a load fetches nothing, paints a grey placeholder and calls the listener back on the
// main looper (or reports a failure when MIntegralSDKFactory's SDK is set to fail loads).
package com.mintegral.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MTGBannerView extends FrameLayout {

    private String unitId;
    private BannerAdListener listener;
    private boolean released;

    public MTGBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String unitId) {
        // Size ignored here; the real banner loads an ad of that size.
        this.unitId = unitId;
    }

    /** The stand-in never reloads a banner by itself. */
    public void setRefreshTime(int seconds) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = MIntegralSDKFactory.getMIntegralSDK().loadsFail();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) {
                return;
            }
            if (fail) {
                listener.onLoadFailed("No banner for unit " + unitId);
                return;
            }
            setBackgroundColor(Color.LTGRAY);
            listener.onLoadSuccessed();
        });
    }

    public void release() {
        released = true;
    }
}
