package quiz.game.show.earn.money.online;


import com.tapdaq.sdk.Tapdaq;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/** Set-up shared by the tests of the home shell (MainActivity) and the jobs it starts. */
public abstract class MainTestSupport extends AppTestSupport {
    /**
     * These controllers are kept so each one can be destroyed after its test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /**
     * The Tapdaq stand-in is one per JVM: ads an earlier test loaded are used up.
     */
    @Before
    public void freshSingletons() {
        Tapdaq tapdaq = Tapdaq.getInstance();
        // Showing each placement uses up whatever ad an earlier test loaded, so no ad starts out
        // ready.
        tapdaq.showRewardedVideo(null, context().getString(R.string.tapdaq_watch_video_earn_coin), null);
        tapdaq.showVideo(null, context().getString(R.string.tapdaq_main_activity_statup_interstitial), null);
        tapdaq.showVideo(null, context().getString(R.string.tapdaq_main_activity_interstitial), null);
    }

    /** Destroys the started activities, so their broadcast receivers leave the process-wide manager. */
    @After
    public void destroyActivities() {
        for (ActivityController<MainActivity> c : started) {
            // The controller goes through pause, stop and destroy in lifecycle order.
            c.pause().stop().destroy();
        }
    }

    protected ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        return c;
    }

    /** Starts the home shell and waits until it shows the server's coin balance. */
    protected MainActivity startAndLoadBalance(String userId) {
        MainActivity a = launch().get();
        // The expected value is the server's balance, read before launch.
        String coin = backend.wallet(userId).get("coin");
        waitFor("balance", () -> coin.equals(text(a, R.id.coinBalance)));
        return a;
    }
}
