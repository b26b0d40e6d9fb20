/*
 * Starts the splash screen from a view intent carrying a referral link, then checks that the code
 * at the end of the link's path is stored in UserPrefs and logged as an analytics event.
 * openSplashWith() also checks that the splash moves on to ChangeLanguage, so a link must not stop
 * start-up.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.prefs.UserPrefs;

/** Job: the referral link at start (DynamicLinkListener on the splash screen). */
@RunWith(RobolectricTestRunner.class)
public class ReferralLinkTest extends AppTestSupport {

    @Test
    public void referralLinkStoresTheCodeAndLogsTheEvent() {
        openSplashWith("https://appserver.example/r/FRIEND42");

        // The last path segment becomes the stored code.
        assertEquals("FRIEND42", UserPrefs.getInstance(context()).getReferralCode());
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(context()).getLoggedEvents();
        // The first logged event carries the code as its "referCode" param.
        assertEquals("AppOpenWithReferLink", events.get(0).name);
        assertEquals("FRIEND42", events.get(0).params.getString("referCode"));
    }

    @Test
    public void anEmptyOrMissingCodeStoresNothing() {
        openSplashWith("https://appserver.example/r/");
        // One link ends in a slash with nothing after it, the other has no segment at all.
        openSplashWith("https://appserver.example/r");

        // With nothing saved the code reads back as an empty string, and no event is logged.
        assertEquals("", UserPrefs.getInstance(context()).getReferralCode());
        assertTrue(FirebaseAnalytics.getInstance(context()).getLoggedEvents().isEmpty());
    }

    /** Starts the app from the link and checks that the splash still moves on. */
    private static void openSplashWith(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        idleFor(SplashScreen.SPLASH_DELAY_MS);
        // No one signed in here, so the splash goes to the language screen.
        assertEquals(ChangeLanguage.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
