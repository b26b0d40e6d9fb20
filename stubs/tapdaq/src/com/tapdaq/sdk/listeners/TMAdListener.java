// Stand-in for the Tapdaq SDK's ad listener (com.tapdaq.sdk.listeners.TMAdListener): an open class
// the app subclasses, overriding only the callbacks it needs; every callback does nothing here.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.model.rewards.TDReward;

public class TMAdListener {

    public TMAdListener() {
    }

    public void didLoad() {
    }

    public void didFailToLoad(TMAdError error) {
    }

    public void didClose() {
    }

    public void didVerify(TDReward reward) {
    }
}
