// Stand-in for the Mintegral SDK's settings (com.mintegral.msdk.MIntegralConstans): the debug
// switch the Tapdaq adapter sets. The stand-in logs nothing either way.
package com.mintegral.msdk;

public class MIntegralConstans {

    public static boolean DEBUG;
}
