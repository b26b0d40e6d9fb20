// Stand-in for Play Core's in-app update info (com.google.android.play.core.appupdate.AppUpdateInfo).
// The store is not asked: the stand-in's manager reports whether its test setting offers an update.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** An update of any type can only be started when one is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Type ignored here; Play Core answers each type separately.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
