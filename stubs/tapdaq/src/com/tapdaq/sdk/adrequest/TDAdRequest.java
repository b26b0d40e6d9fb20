// Stand-in for the Tapdaq SDK's ad request to one network (com.tapdaq.sdk.adrequest.TDAdRequest):
// the ad type (2 = video, 3 = rewarded video), the network's ad unit and the waterfall entry.
package com.tapdaq.sdk.adrequest;

import com.tapdaq.sdk.model.waterfall.TDWaterfallItem;

public class TDAdRequest {

    private final int type;
    private final String adUnitId;
    private final TDWaterfallItem waterfallItem;

    public TDAdRequest(int type, String adUnitId, TDWaterfallItem waterfallItem) {
        this.type = type;
        this.adUnitId = adUnitId;
        this.waterfallItem = waterfallItem;
    }

    public int getType() {
        return type;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public TDWaterfallItem getWaterfallItem() {
        return waterfallItem;
    }
}
