// Stand-in for the Tapdaq SDK's rewarded-video reward (com.tapdaq.sdk.model.rewards.TDReward). The
// app only receives it in didVerify and reads nothing from it.
package com.tapdaq.sdk.model.rewards;

public class TDReward {

    public TDReward() {
    }
}
