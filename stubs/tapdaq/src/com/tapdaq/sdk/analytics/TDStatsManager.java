// Stand-in for the Tapdaq SDK's ad statistics recorder (TMAdapter.getStatsManager()). The stand-in
// sends no statistics; adapters only hand it to each TapdaqAd.
package com.tapdaq.sdk.analytics;

public class TDStatsManager {
}
