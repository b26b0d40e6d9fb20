// Stand-in for the Mintegral SDK's rewarded video (com.mintegral.msdk.out.MTGRewardVideoHandler).
// Nothing is fetched or played: a load reports loaded (or failed, when MIntegralSDKFactory's SDK is
// set to fail loads), a show of a loaded video reports shown, completed and closed with the reward
// verified. Callbacks arrive on the main looper.
package com.mintegral.msdk.out;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MTGRewardVideoHandler {

    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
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

    public void show(String userId) {
        final boolean shown = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!shown) {
                listener.onShowFail("No loaded video for unit " + unitId);
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete(unitId);
            // Always an empty reward name and amount 1 here; the real SDK reports the unit's set
            // reward.
            listener.onAdClose(true, "", 1f);
        });
    }
}
