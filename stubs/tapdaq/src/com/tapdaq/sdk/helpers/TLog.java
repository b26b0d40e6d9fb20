// Stand-in for the Tapdaq SDK's logger (com.tapdaq.sdk.helpers.TLog): Android's log under the tag
// "Tapdaq"; debug lines only when that tag is loggable at DEBUG.
package com.tapdaq.sdk.helpers;

import android.util.Log;

public class TLog {

    private static final String TAG = "Tapdaq";

    public static boolean isDebugEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String message) {
        if (isDebugEnabled()) {
            Log.d(TAG, message);
        }
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
