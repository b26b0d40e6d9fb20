// Stand-in for the Tapdaq SDK's manifest check (com.tapdaq.sdk.helpers.TDActivityUtil): whether the
// app's manifest declares an activity.
package com.tapdaq.sdk.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class TDActivityUtil {

    public static boolean IsActivityAvailable(Context context, Class<?> activityClass) {
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context, activityClass), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
