/*
 * Exercises MainActivity, the home shell, with a user signed in before each test. The tests cover
 * bottom navigation and onNavigate codes, wallet loading and saving, rewarded and startup ads with
 * their reports to the backend, and the Play update and review flows. Each test starts activities
 * through launch or startAndLoadBalance. Because replies arrive asynchronously, tests then idle
 * the main looper or poll with waitFor. Assertions compare screen text and UserPrefs with what the
 * test backend holds for the same user id.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.tapdaq.sdk.Tapdaq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.prefs.LoginPrefs;
import app.prefs.UserPrefs;
import app.quiz.viewmodel.AppViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTestSupport {
    /**
     * Set per test from the sign-in reply's "u" field; it is used to query the backend's wallet
     * and ad reports.
     */
    private String userId;

    @Before
    public void signInUser() throws Exception {
        userId = signIn("en").getJSONObject("data").getString("u");
    }

    @Test
    public void bottomNavAndFailureCodesRoute() {
        MainActivity a = launch().get();
        NavController nav = Navigation.findNavController(a, R.id.nav_host_fragment);
        // The shell opens on the home tab.
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());

        ((BottomNavigationView) a.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_free_coin);
        // Navigation after a selection is posted, so the looper runs for 100 ms before the
        // destination is read.
        idleFor(100);
        assertEquals(R.id.nav_free_coin, nav.getCurrentDestination().getId());
        // Up from the free-coin tab returns home and reports true, meaning it was handled.
        assertTrue(a.onSupportNavigateUp());
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        // onNavigate maps a code to a destination: explore opens the task tab and referEarn opens
        // the refer tab.
        a.onNavigate("explore");
        assertEquals(R.id.nav_task, nav.getCurrentDestination().getId());
        a.onNavigate("referEarn");
        assertEquals(R.id.nav_refer, nav.getCurrentDestination().getId());
        // A click on the logo opens the account tab.
        a.findViewById(R.id.logo).performClick();
        idleFor(100);
        assertEquals(R.id.nav_account, nav.getCurrentDestination().getId());

        // The wallet codes start separate activities instead of navigating. The coin wallet's
        // intent carries FLAG_ACTIVITY_CLEAR_TOP, which is checked by masking the flags.
        a.onNavigate("coinWallet");
        Intent wallet = shadowOf(a).getNextStartedActivity();
        assertEquals(CoinWallet.class.getName(), wallet.getComponent().getClassName());
        assertTrue((wallet.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        a.onNavigate("mainWallet");
        assertEquals(WalletList.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // dailyTask adds a fragment tagged daily_checkin instead of changing the destination.
        a.onNavigate("dailyTask");
        idleFor(100);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("daily_checkin").isAdded());
    }

    @Test
    public void balanceIsLoadedShownAndSavedAndReloadedOnTransaction() {
        // The helper waits until the shown coin balance equals the backend's before anything is
        // compared.
        MainActivity a = startAndLoadBalance(userId);
        Map<String, String> wallet = backend.wallet(userId);
        // gameBalance shows the server's totalLabel string as it is, and the coin value is also
        // saved to UserPrefs.
        assertEquals(wallet.get("totalLabel"), text(a, R.id.gameBalance));
        assertEquals(wallet.get("coin"), UserPrefs.getInstance(context()).getWallet().coin);

        // A finished transaction reloads the wallet; the server's task count lands in notificationCount.
        AppViewModel viewModel = new ViewModelProvider(a).get(AppViewModel.class);
        // -1 differs from the expected 0, so the wait below proves the reload rewrote the count.
        viewModel.notificationCount.setValue(-1);
        // isRewarded is set to true so the test can see the reload clear it back to false.
        viewModel.isRewarded.setValue(true);
        // The broadcast goes through the process-wide LocalBroadcastManager, the manager the
        // activity's receiver is registered with.
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("transaction_broadcast"));
        waitFor("task count", () -> Integer.valueOf(0).equals(viewModel.notificationCount.getValue()));
        assertEquals(Boolean.FALSE, viewModel.isRewarded.getValue());
    }

    @Test
    public void rewardedVideoAddsCoinsOncePerStampAndReportsRoi() throws Exception {
        MainActivity a = startAndLoadBalance(userId);
        // The current balance is the base: one accepted reward of 10 turns, for example, 50 into
        // 60.
        int coins = Integer.parseInt(text(a, R.id.coinBalance));
        // Two rewards in the same second: the server takes the first and refuses the second (409).
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        // Each of the two clicks, on coinBalance and then on gameBalance, asks for a rewarded
        // video.
        a.findViewById(R.id.coinBalance).performClick();
        idleFor(100);
        a.findViewById(R.id.gameBalance).performClick();
        idleFor(100);

        String expected = String.valueOf(coins + 10);
        // Only one reward counts, so the balance must settle at coins + 10, not coins + 20.
        waitFor("new wallet", () -> expected.equals(text(a, R.id.coinBalance)));
        // The server's message shows on the Home tab (the later reply's replaces the earlier's).
        waitFor("the server's message", () -> shows(a.getWindow().getDecorView(), "+10 coins")
                || shows(a.getWindow().getDecorView(), "This reward was already added."));
        // Waits until the backend holds three reports of type "3" for this user.
        waitFor("roi", () -> backend.roiCount(userId, "3") == 3);
        // Backend and device must agree on the single increase.
        assertEquals(expected, backend.wallet(userId).get("coin"));
        assertEquals(expected, UserPrefs.getInstance(context()).getWallet().coin);
    }

    @Test
    public void failedAdLoadWhileWaitingTellsTheUser() {
        // Ad loads are set to fail before the activity starts.
        Tapdaq.getInstance().setLoadsFail(true);
        MainActivity a = startAndLoadBalance(userId);
        // Asking for a video while the ad cannot load must end in an error snackbar.
        a.findViewById(R.id.coinBalance).performClick();
        String error = a.getString(R.string.error_load_video_ad);
        // The looper is idled inside the poll, so posted callbacks run between checks.
        waitFor("error snackbar", () -> {
            idleFor(100);
            return shows(a.getWindow().getDecorView(), error);
        });
        // The failed video grants nothing, so the backend still holds 50 coins.
        assertEquals("50", backend.wallet(userId).get("coin"));
    }

    @Test
    public void startupAdOnlyAfterTheFirstLaunch() {
        // The first start clears loginFirstTime.
        startAndLoadBalance(userId);
        assertTrue(!LoginPrefs.getInstance(context()).prefs.getBoolean("loginFirstTime", true));
        // The startup ad is expected only on this second start.
        startAndLoadBalance(userId);
        // The ad was not ready: one report for the ask, one for the show once it loaded.
        waitFor("startup ad shown", () -> backend.roiCount(userId, "1") >= 2);
        // Idling again gives any extra report time to arrive before the exact count of 2 is
        // checked.
        idleFor(100);
        assertEquals(2, backend.roiCount(userId, "1"));
    }

    @Test
    public void anOfferedUpdateStartsTheImmediateFlow() {
        // The update manager is told an update exists before launch, because the check runs on
        // start.
        AppUpdateManagerFactory.setUpdateAvailable(true);
        launch();
        idleFor(100);
        // The recorded flow must be of IMMEDIATE type, paired with 100.
        assertArrayEquals(new int[] {AppUpdateType.IMMEDIATE, 100}, AppUpdateManagerFactory.startedFlow());
    }

    @Test
    public void reviewFlowIsLaunchedOnStart() {
        // The review counter is shared across tests, so the test compares with the count before
        // launch instead of a fixed number.
        int before = ReviewManagerFactory.launchedFlows();
        launch();
        idleFor(100);
        assertEquals(before + 1, ReviewManagerFactory.launchedFlows());
    }
}
