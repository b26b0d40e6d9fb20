// Stand-in for the Tapdaq SDK's waterfall entry (com.tapdaq.sdk.model.waterfall.TDWaterfallItem):
// a network asked in turn, without bidding.
package com.tapdaq.sdk.model.waterfall;

public class TDWaterfallItem {
}
