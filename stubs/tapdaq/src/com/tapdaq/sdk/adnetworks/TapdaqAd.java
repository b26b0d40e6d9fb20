// Stand-in for the Tapdaq SDK's record of one ad a mediation adapter serves
// (com.tapdaq.sdk.adnetworks.TapdaqAd): the request it answers.
package com.tapdaq.sdk.adnetworks;

import android.app.Activity;

import com.tapdaq.sdk.adrequest.TDAdRequest;
import com.tapdaq.sdk.analytics.TDStatsManager;

public class TapdaqAd {

    private final TDAdRequest adRequest;

    public TapdaqAd(TDStatsManager statsManager, TDAdRequest adRequest, String networkName) {
        this.adRequest = adRequest;
    }

    /** The stand-in's networks answer every load, so no timeout is armed. */
    public TapdaqAd withTimeout(Activity activity, TDAdRequest request) {
        return this;
    }

    public TDAdRequest getAdRequest() {
        return adRequest;
    }
}
