// Stand-in for the Mintegral SDK's interstitial video
// (com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler). Nothing is fetched or
// played: a load reports loaded (or failed, when MIntegralSDKFactory's SDK is set to fail loads), a
// show of a loaded video reports shown, completed and closed. Callbacks arrive on the main looper.
package com.mintegral.msdk.interstitialvideo.out;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mintegral.msdk.out.MIntegralSDKFactory;

public class MTGInterstitialVideoHandler {

    private final String unitId;
    private InterstitialVideoListener listener;
    private boolean ready;

    public MTGInterstitialVideoHandler(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = MIntegralSDKFactory.getMIntegralSDK().loadsFail();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.onVideoLoadFail("No video for unit " + unitId);
                return;
            }
            ready = true;
            listener.onLoadSuccess(unitId);
            listener.onVideoLoadSuccess(unitId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** 1 = muted, 2 = sound on; the stand-in plays no sound either way. */
    public void playVideoMute(int muteState) {
    }

    public void show() {
        final boolean shown = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!shown) {
                listener.onShowFail("No loaded video for unit " + unitId);
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete(unitId);
            listener.onAdClose(true);
        });
    }
}
