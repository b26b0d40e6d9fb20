package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quiz.game.show.earn.money.online.inc.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    @Test
    public void freshInstallLeavesTheSplashForTheLanguageScreen() {
        // Confirms the test runs under the app's own Application class, so its start-up code has
        // run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // Runs the main looper just far enough for the splash's delayed step to fire. With no
        // saved locale, that step leads to the language screen.
        idleFor(SplashScreen.SPLASH_DELAY_MS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ChangeLanguage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSavedDarkModeIsAppliedAtStart() {
        context().getSharedPreferences("User_pref", 0).edit().putBoolean("darkMode", true).commit();
        try {
            ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // The default night mode is static; it is reset so it does not carry into later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
