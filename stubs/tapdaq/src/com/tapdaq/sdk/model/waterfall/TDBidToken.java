// Stand-in for the Tapdaq SDK's bid token (com.tapdaq.sdk.model.waterfall.TDBidToken): the token a
// network's adapter gives for an auction.
package com.tapdaq.sdk.model.waterfall;

public class TDBidToken {

    private final String token;

    public TDBidToken(String token) {
        this.token = token;
    }
}
