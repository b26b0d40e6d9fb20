// Stand-in for the Tapdaq SDK's device facts (com.tapdaq.sdk.helpers.TDDeviceInfo): the screen's
// density, pixels per dp.
package com.tapdaq.sdk.helpers;

import android.content.Context;

public class TDDeviceInfo {

    public static float getResolutionFloat(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
