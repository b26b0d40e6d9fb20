/*
 * Opens MainActivity on the account destination for a signed-in user with a wallet, then drives
 * MenuFragment through its views. The tests cover the recent payments list, the shortcut buttons,
 * the dark-mode switch and the rating dialog. menu() finds the fragment as the nav host's primary
 * navigation fragment, and view() looks up ids inside its view. Both must therefore run after the
 * navigation in openTheMenu has settled. Night mode is global to AppCompatDelegate, so
 * resetNightMode restores the system default after each test.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.UserPrefs;
import quiz.game.show.earn.money.online.ui.MenuFragment;

/** Job: the menu tab (MenuFragment, its click listeners, DarkModeListener, app.menu.*) in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends WalletTestSupport {
    /**
     * The backend id that the feedback is read back by.
     */
    private String userId;
    private MainActivity a;

    @Before
    public void openTheMenu() throws Exception {
        userId = signInWithWallet();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // account is the code for the destination hosting MenuFragment. Idling for 100 ms lets the
        // navigation finish.
        a.onNavigate("account");
        idleFor(100);
    }

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private MenuFragment menu() {
        // The nav host's current child is expected to be the menu; the cast throws if another
        // destination is on top.
        return (MenuFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        return menu().requireView().findViewById(id);
    }

    /**
     * Consumes the next started activity, so consecutive calls read the intents in start order.
     */
    private String next() {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheRecentPayments() {
        // Opening the menu shows a loading toast at once, before the payments arrive.
        assertEquals(a.getString(R.string.prompt_loading), ShadowToast.getTextOfLatestToast());
        RecyclerView list = (RecyclerView) view(R.id.recentPaymentList);
        // Payments load asynchronously. The extra idle lets the RecyclerView lay out its first
        // row.
        waitFor("payments", () -> list.getAdapter().getItemCount() > 0);
        idleFor(100);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString();
        assertFalse(name.isEmpty());
        // The first row must show the name of the first payment the fragment holds.
        assertEquals(menu().payments.get(0).name, name);
    }

    @Test
    public void shortcutsAndLinksOpenTheirScreens() {
        // Each shortcut is checked right after its click, because next() consumes the intent.
        view(R.id.nav_coin).performClick();
        assertEquals(CoinWallet.class.getName(), next());
        view(R.id.nav_main_wallet).performClick();
        assertEquals(WalletList.class.getName(), next());
        // The policy button opens an ACTION_VIEW intent for a fixed page.
        view(R.id.ppBtn).performClick();
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://trivia-rewards.example/pp.php", link.getDataString());
        // Daily task adds the daily_checkin fragment instead of navigating.
        view(R.id.nav_daily_task).performClick();
        idleFor(100);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("daily_checkin").isAdded());

        view(R.id.nav_refer).performClick();
        idleFor(100);
        assertEquals(R.id.nav_refer, Navigation.findNavController(a, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
        // After the move to the refer tab the menu view is gone, so the account tab is opened
        // again before the next lookup.
        a.onNavigate("account");
        idleFor(100);
        view(R.id.switchLanguage).performClick();
        assertEquals(ChangeLanguage.class.getName(), next());
        // Switching language also finishes the shell.
        assertTrue(a.isFinishing());
    }

    @Test
    public void darkModeIsSavedAndApplied() {
        SwitchCompat darkMode = (SwitchCompat) view(R.id.darkModeSwitch);
        // The switch starts checked, so the first click turns dark mode off.
        assertTrue(darkMode.isChecked());
        darkMode.performClick();
        // Reading with the opposite default proves false was actually written, not just missing;
        // the check after the second click does the same for true.
        assertFalse(UserPrefs.getInstance(context()).prefs.getBoolean("darkMode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Applying a night mode can recreate the activity, so the switch is looked up again after
        // idling.
        idleFor(100);

        ((SwitchCompat) view(R.id.darkModeSwitch)).performClick();
        assertTrue(UserPrefs.getInstance(context()).prefs.getBoolean("darkMode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aLowRatingOpensTheFormAndSendsTheFeedback() {
        view(R.id.rateBtn).performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A rating of 2 counts as low here, which keeps the feedback form open.
        dialog.getRatingBarView().setRating(2f);
        ((EditText) dialog.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback))
                .setText("More science quizzes");
        // Submitting sends the text to the backend, where it is polled by user id.
        dialog.getFormSumbitTextView().performClick();
        waitFor("feedback", () -> backend.feedback(userId).contains("More science quizzes"));
    }
}
