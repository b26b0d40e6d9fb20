/*
 * Runs the splash screen's start-up session check against the server and reads which activity it
 * opens next. A login with a locale leads to MainActivity, and one without a locale leads to
 * ChangeLanguage. refuseSession() alters the saved key so the check fails, which leads to
 * LoginActivity, or, without a locale, to the language screen with the user logged out.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.LoginPrefs;

/** Job: the session check at start (SplashStartup, TokenVerifier) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest extends AppTestSupport {

    @Before
    public void deviceId() {
        // Robolectric's device has no ANDROID_ID; the check sends it as the device.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @Test
    public void acceptedSessionOpensMainOrTheLanguageScreenWhenNoLocale() throws Exception {
        signIn(null);
        // signIn(null) saves a login with no locale.
        assertEquals(ChangeLanguage.class.getName(), screenAfterSplash());

        signIn("en");
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void refusedSessionTakesTheFailurePath() throws Exception {
        signIn("en");
        refuseSession();
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void refusedSessionWithoutALocaleIsLoggedOutSoSkipLeadsToLogin() throws Exception {
        signIn(null);
        refuseSession();
        // Refused without a locale, the splash still opens the language screen first.
        assertEquals(ChangeLanguage.class.getName(), screenAfterSplash());

        ChangeLanguage language = Robolectric.buildActivity(ChangeLanguage.class).setup().get();
        // Skip shows the logout: it leads to login, not to MainActivity.
        language.findViewById(R.id.skipBtn).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    /** Another key with the same even characters: the reply still decrypts, but says "0". */
    private static void refuseSession() {
        SharedPreferences login = LoginPrefs.getInstance(context()).prefs;
        String key = login.getString("loginKey", "");
        // Swaps only the second character, choosing "y" when it is already "x" so the key always
        // changes; a key shorter than two characters throws StringIndexOutOfBoundsException.
        String other = key.charAt(0) + (key.charAt(1) == 'x' ? "y" : "x") + key.substring(2);
        // apply() writes to disk later but updates the in-memory prefs at once, so the splash
        // reads the new key.
        login.edit().putString("loginKey", other).apply();
    }

    private static String screenAfterSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the splash's delay first, then waits for the check's reply before reading the
        // started activity.
        idleFor(SplashScreen.SPLASH_DELAY_MS);
        waitFor("the session check", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
