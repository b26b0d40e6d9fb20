// Stand-in for the Mintegral SDK's SDK type (com.mintegral.msdk.MIntegralSDK): its set-up states.
package com.mintegral.msdk;

public interface MIntegralSDK {

    enum PLUGIN_LOAD_STATUS {
        INITIAL,
        COMPLETED
    }
}
