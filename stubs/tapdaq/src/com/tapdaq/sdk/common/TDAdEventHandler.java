// Stand-in for the Tapdaq SDK's handler of the events a mediation adapter reports
// (TMAdapter.getAdEventHandler()). An open class the SDK's side subclasses; every event does
// nothing here.
package com.tapdaq.sdk.common;

import android.app.Activity;

import com.tapdaq.sdk.adnetworks.TapdaqAd;
import com.tapdaq.sdk.adrequest.TDAdRequest;

public class TDAdEventHandler {

    public void OnDidLoad(TapdaqAd ad) {
    }

    public void OnDidFailToLoad(Activity activity, TapdaqAd ad, TDAdRequest request, TMAdError error) {
    }

    public void OnDidDisplay(Activity activity, TapdaqAd ad) {
    }

    public void OnDidFailToDisplay(TapdaqAd ad, TMAdError error) {
    }

    public void OnDidClick(TapdaqAd ad) {
    }

    public void OnVideoComplete(TapdaqAd ad) {
    }

    public void OnRewardVerified(Activity activity, TapdaqAd ad, boolean verified) {
    }

    public void OnDidClose(Activity activity, TapdaqAd ad) {
    }
}
