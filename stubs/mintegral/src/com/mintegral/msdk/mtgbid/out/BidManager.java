// Stand-in for the Mintegral SDK's bidding helper (com.mintegral.msdk.mtgbid.out.BidManager): the
// buyer id a bid request carries.
package com.mintegral.msdk.mtgbid.out;

import android.content.Context;

public class BidManager {

    public static String getBuyerUid(Context context) {
        return "mintegral-stand-in-buyer";
    }
}
