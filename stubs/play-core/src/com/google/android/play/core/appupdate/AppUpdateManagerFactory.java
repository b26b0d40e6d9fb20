// Stand-in for Play Core's update manager factory (com.google.android.play.core.appupdate.AppUpdateManagerFactory).
// The store is not rebuilt: the manager it makes answers that no update is available, unless a call
// to setUpdateAvailable offers one, and keeps the update flow it is asked to start where a run can
// read it, as the store would receive it.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.CompletedTask;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {

    private static volatile boolean updateAvailable;
    /** The last update flow started: {appUpdateType, requestCode}; null when none was. */
    private static volatile int[] startedFlow;

    private AppUpdateManagerFactory() {
    }

    /** Whether the store offers an update from now on (by default it offers none). */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
        startedFlow = null;
    }

    /** The last update flow started, as {appUpdateType, requestCode}; null when none was. */
    public static int[] startedFlow() {
        return startedFlow;
    }

    public static AppUpdateManager create(Context context) {
        return new StoreUpdateManager();
    }

    private static final class StoreUpdateManager implements AppUpdateManager {

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return new CompletedTask<>(new AppUpdateInfo(updateAvailable
                    ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                Activity activity, int requestCode) {
            if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
                return false;
            }
            startedFlow = new int[] {appUpdateType, requestCode};
            return true;
        }
    }
}
