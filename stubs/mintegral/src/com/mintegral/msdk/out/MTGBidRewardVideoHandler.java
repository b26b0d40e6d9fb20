// Stand-in for the Mintegral SDK's rewarded video won by bidding
// (com.mintegral.msdk.out.MTGBidRewardVideoHandler): the rewarded video stand-in, loaded with the
// auction's token.
package com.mintegral.msdk.out;

import android.app.Activity;

public class MTGBidRewardVideoHandler extends MTGRewardVideoHandler {

    public MTGBidRewardVideoHandler(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadFromBid(String token) {
        // Token ignored here, unlike the real bid load.
        load();
    }

    public boolean isBidReady() {
        return isReady();
    }

    public void showFromBid(String rewardId, String userId) {
        show(userId);
    }
}
