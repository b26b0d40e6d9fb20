/*
 * Checks that the main screen copies the device's installed packages into the local UserApp table
 * and sends them to the backend, marking each row synced. The test installs packages through
 * Robolectric's ShadowPackageManager and launches MainActivity with launch(). It then polls the
 * app's SQLite file through rows() until the expected rows appear, and compares them with what the
 * backend recorded for the signed-in user. A pause and resume then runs the sync again after one
 * package is removed and another is added.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppSyncTest extends MainTestSupport {

    /**
     * Gives the ApplicationInfo the same package name as the PackageInfo, so both carry the name
     * when the shadow package manager hands the package back.
     */
    private static void install(ShadowPackageManager pm, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        pm.installPackage(info);
    }

    /** The UserApp rows as "packageId:isSynced", sorted. */
    private static String rows() {
        String path = context().getDatabasePath("app_database").getPath();
        // Before the app has created its database there is nothing to read. Returning "" keeps
        // waitFor polling instead of failing to open the file.
        if (!new java.io.File(path).exists()) {
            return "";
        }
        // The database is opened read-only and closed again on every call, so each poll reads
        // whatever the app has stored by then.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT packageId, isSynced FROM UserApp ORDER BY packageId", null)) {
            StringBuilder s = new StringBuilder();
            while (c.moveToNext()) {
                // Each row adds, for example, "com.example.alpha:1 "; the last trailing space is
                // trimmed below.
                s.append(c.getString(0)).append(':').append(c.getInt(1)).append(' ');
            }
            return s.toString().trim();
        } catch (RuntimeException e) {
            // An error such as a missing table comes back as its text. That text never matches the
            // expected string, so waitFor keeps trying until it times out.
            return e.toString();
        }
    }

    @Test
    public void installedAppsAreStoredSentAndMarkedSynced() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        String self = context().getPackageName();
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        install(pm, "com.example.alpha");
        install(pm, "com.example.beta");

        ActivityController<MainActivity> controller = launch();
        String synced = "com.example.alpha:1 com.example.beta:1 " + self + ":1";
        waitFor("first sync", () -> synced.equals(rows()));
        // Both sides are sorted, so the order in which the app sends the packages does not matter.
        assertEquals(java.util.List.of("com.example.alpha", "com.example.beta", self).stream().sorted().toList(),
                backend.apps(userId).stream().sorted().toList());

        // Next resume: a removed app leaves the table, a new one is stored and sent.
        pm.deletePackage("com.example.alpha");
        install(pm, "com.example.gamma");
        // Pausing and resuming the same activity is what starts the second sync.
        controller.pause().resume();
        String resynced = "com.example.beta:1 com.example.gamma:1 " + self + ":1";
        waitFor("second sync", () -> resynced.equals(rows()));
        // The entries from the first sync stay at indexes 0 to 2, and gamma is the next one the
        // backend records.
        assertEquals("com.example.gamma", backend.apps(userId).get(3));
    }
}
