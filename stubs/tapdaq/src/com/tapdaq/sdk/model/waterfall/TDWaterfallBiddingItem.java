// Stand-in for the Tapdaq SDK's bidding waterfall entry
// (com.tapdaq.sdk.model.waterfall.TDWaterfallBiddingItem): it carries the auction's data.
package com.tapdaq.sdk.model.waterfall;

import java.util.Map;

public class TDWaterfallBiddingItem extends TDWaterfallItem {

    private final Map<String, Object> auctionData;

    public TDWaterfallBiddingItem(Map<String, Object> auctionData) {
        this.auctionData = auctionData;
    }

    public Map<String, Object> getAuctionData() {
        return auctionData;
    }
}
