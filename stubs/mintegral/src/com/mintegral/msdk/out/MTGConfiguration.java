// Stand-in for the Mintegral SDK's build facts (com.mintegral.msdk.out.MTGConfiguration): its
// version, which the Tapdaq adapter reads by reflection.
package com.mintegral.msdk.out;

public class MTGConfiguration {

    /**
     * Not a version number, unlike the real SDK's value.
     */
    public static final String SDK_VERSION = "stand-in";
}
