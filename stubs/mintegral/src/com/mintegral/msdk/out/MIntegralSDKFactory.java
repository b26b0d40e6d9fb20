// Stand-in for the Mintegral SDK's factory (com.mintegral.msdk.out.MIntegralSDKFactory): the one
// SDK object.
package com.mintegral.msdk.out;

import com.mintegral.msdk.system.a;

public class MIntegralSDKFactory {

    private static final a sdk = new a();

    public static a getMIntegralSDK() {
        return sdk;
    }
}
