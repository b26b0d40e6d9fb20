// Stand-in for the Tapdaq SDK's banner sizes (com.tapdaq.sdk.common.TMBannerAdSizes): the sizes the
// app asks for, in dp (a width of 0 fills the parent's width). Sizes follow the common IAB banner
// sizes: medium rectangle 300x250, full banner 468x60, smart = full width x 50,
// standard 320x50, large 320x100, leaderboard 728x90.
package com.tapdaq.sdk.common;

import com.tapdaq.sdk.model.TMAdSize;

public final class TMBannerAdSizes {

    public static final TMAdSize MEDIUM = new TMAdSize("medium", 300, 250);
    public static final TMAdSize FULL = new TMAdSize("full", 468, 60);
    public static final TMAdSize SMART = new TMAdSize("smart", 0, 50);
    public static final TMAdSize STANDARD = new TMAdSize("standard", 320, 50);
    public static final TMAdSize LARGE = new TMAdSize("large", 320, 100);
    public static final TMAdSize LEADERBOARD = new TMAdSize("leaderboard", 728, 90);

    private TMBannerAdSizes() {
    }
}
