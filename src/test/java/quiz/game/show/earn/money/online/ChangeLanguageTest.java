/*
 * Drives the language screen. Picking a row saves the locale, applies it to the activity's
 * configuration and moves on to LoginActivity in that language. With a session already stored, the
 * skip button goes to MainActivity and saves no locale.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import app.prefs.UserPrefs;

/** Job: change language (ChangeLanguage, LanguageAdapter, LanguageClickListener, Lingver stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest extends AppTestSupport {

    @After
    public void backToEnglish() {
        // Applying a language can change the JVM default locale. Resetting it after each test
        // keeps later tests in English.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void selectingALanguageSavesAndAppliesItThenGoesToLoginInThatLanguage() {
        ChangeLanguage screen = Robolectric.buildActivity(ChangeLanguage.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mLanguageList);
        // Lets the RecyclerView lay out its rows; before that, findViewHolderForAdapterPosition
        // returns null.
        idleFor(0);
        // The row at position 1 is the one that saves "hi".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs delayed main-thread work, so the locale is applied and the next activity is started
        // before the asserts.
        idleFor(500);

        assertEquals("hi", UserPrefs.getInstance(context()).getLocale());
        assertEquals("hi", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The app's own strings are in Hindi too (values-hi).
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("क्विज़ खेलने और इनाम जीतने के लिए साइन इन करें", text(login, R.id.messageText));
    }

    @Test
    public void skipWhenLoggedInGoesToMainWithoutSavingALocale() throws Exception {
        // Passing null stores the session without a locale, so the null check below shows that
        // skipping wrote none.
        signIn(null);
        ChangeLanguage screen = Robolectric.buildActivity(ChangeLanguage.class).setup().get();
        screen.findViewById(R.id.skipBtn).performClick();

        assertNull(UserPrefs.getInstance(context()).getLocale());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
