// Stand-in for the Mintegral SDK's interstitial video won by bidding
// (com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler): the interstitial video
// stand-in, loaded with the auction's token.
package com.mintegral.msdk.interstitialvideo.out;

import android.app.Activity;

public class MTGBidInterstitialVideoHandler extends MTGInterstitialVideoHandler {

    public MTGBidInterstitialVideoHandler(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadFromBid(String token) {
        // Token ignored here, unlike the real bid load.
        load();
    }

    public boolean isBidReady() {
        return isReady();
    }

    public void showFromBid() {
        show();
    }
}
