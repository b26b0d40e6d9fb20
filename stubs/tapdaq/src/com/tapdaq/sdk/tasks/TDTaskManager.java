// Stand-in for the Tapdaq SDK's task runner (com.tapdaq.sdk.tasks.TDTaskManager): posts work to
// the main looper.
package com.tapdaq.sdk.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TDTaskManager {

    private static final TDTaskManager instance = new TDTaskManager();

    public static TDTaskManager getInstance() {
        return instance;
    }

    public void runOnMainThread(Context context, Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
