package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        idleFor(SplashScreen.SPLASH_DELAY_MS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ChangeLanguage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
