// Stand-in for the Tapdaq SDK's configuration of one mediated network
// (com.tapdaq.sdk.model.config.TDNetwork): the credentials its adapter initialises with.
package com.tapdaq.sdk.model.config;

public class TDNetwork {

    public final String appId;
    public final String appKey;

    public TDNetwork(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
