/*
 * Acts as the Tapdaq SDK around TMMintegralAdapter. It creates the adapter by class name through
 * reflection, gives it an event handler and initialises it with an id and key. It then calls the
 * adapter's load and show methods as the SDK would. Each callback becomes a line of the form "name
 * adUnit: event" that is printed and appended to reported, so each test compares the whole event
 * order in one assertion. The Mintegral SDK's load-failure switch is reset before each test,
 * because failedLoadIsReportedAsFailure turns it on.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.tapdaq.adapters.TMMintegralAdapter;
import com.tapdaq.sdk.adnetworks.TapdaqAd;
import com.tapdaq.sdk.adrequest.TDAdRequest;
import com.tapdaq.sdk.common.TDAdEventHandler;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.model.config.TDNetwork;
import com.tapdaq.sdk.model.waterfall.TDWaterfallBiddingItem;
import com.tapdaq.sdk.model.waterfall.TDWaterfallItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Plays the Tapdaq SDK's part: loads the adapter by name and prints what it reports. */
@RunWith(RobolectricTestRunner.class)
public class MintegralAdapterTest extends AppTestSupport {

    /**
     * Events in arrival order; the expected lists depend on that order.
     */
    private final List<String> reported = new ArrayList<>();
    private Activity activity;
    private TMMintegralAdapter adapter;

    @Before
    public void initialiseAdapter() throws Exception {
        MIntegralSDKFactory.getMIntegralSDK().setLoadsFail(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter is loaded by name, as the SDK finds adapters, so a missing class or
        // no-argument constructor fails here.
        adapter = (TMMintegralAdapter) Class.forName("com.tapdaq.adapters.TMMintegralAdapter")
                .getDeclaredConstructor().newInstance();
        // Each callback maps to one event word; reward verification also records its boolean.
        adapter.setAdEventHandler(new TDAdEventHandler() {
            @Override public void OnDidLoad(TapdaqAd ad) { report(ad, "loaded"); }
            @Override public void OnDidFailToLoad(Activity a, TapdaqAd ad, TDAdRequest r, TMAdError e) { report(ad, "load failed"); }
            @Override public void OnDidDisplay(Activity a, TapdaqAd ad) { report(ad, "shown"); }
            @Override public void OnDidFailToDisplay(TapdaqAd ad, TMAdError e) { report(ad, "show failed"); }
            @Override public void OnRewardVerified(Activity a, TapdaqAd ad, boolean verified) { report(ad, "reward verified " + verified); }
            @Override public void OnDidClose(Activity a, TapdaqAd ad) { report(ad, "closed"); }
        });
        // Initialisation comes before any load, and every test relies on it.
        adapter.initialise(activity, new TDNetwork("mintegral-app-id", "mintegral-app-key"));
    }

    private void report(TapdaqAd ad, String event) {
        // For example, a rewarded load gives "Mintegral rewarded: loaded", built from getName and
        // the request's ad unit id.
        String line = adapter.getName() + " " + ad.getAdRequest().getAdUnitId() + ": " + event;
        System.out.println(line);
        reported.add(line);
    }

    @Test
    public void reportsLoadShowRewardAndCloseOfEachFormat() {
        assertTrue(adapter.isInitialised(activity));
        // The value is printed as well as asserted, so it shows in the log if the assertion fails.
        System.out.println("Mintegral hasRequiredActivities: " + adapter.hasRequiredActivities(activity));
        assertTrue(adapter.hasRequiredActivities(activity));
        // A plain waterfall item loads without an auction id.
        TDAdRequest rewarded = new TDAdRequest(3, "rewarded", new TDWaterfallItem());
        adapter.loadRewardedVideo(activity, rewarded);
        // idleFor(0) runs the queued callbacks, so the load is reported before show is called.
        idleFor(0);
        // Showing the rewarded video reports shown, reward verified true and closed, in that
        // order.
        adapter.showRewardedVideo(activity, rewarded);
        // A bidding item carries its auction id in the map under "id".
        TDAdRequest interstitial = new TDAdRequest(2, "interstitial", new TDWaterfallBiddingItem(Map.of("id", "auction-1")));
        adapter.loadVideo(activity, interstitial);
        idleFor(0);
        adapter.showVideo(activity, interstitial);
        idleFor(0);
        // The banner view returned by loadAd is attached as content; banners report only loaded.
        activity.setContentView(adapter.loadAd(activity, TMBannerAdSizes.STANDARD,
                new TDAdRequest(1, "banner", new TDWaterfallItem())));
        idleFor(0);

        assertEquals(List.of("Mintegral rewarded: loaded", "Mintegral rewarded: shown",
                "Mintegral rewarded: reward verified true", "Mintegral rewarded: closed",
                "Mintegral interstitial: loaded", "Mintegral interstitial: shown", "Mintegral interstitial: closed",
                "Mintegral banner: loaded"), reported);
    }

    @Test
    public void aBidWithoutATextAuctionIdFailsAndTheNextBidStillLoads() {
        // The empty map and the numeric 7 lack a text id, so those loads fail, while the string
        // ids load.
        adapter.loadRewardedVideo(activity, new TDAdRequest(3, "rewarded", new TDWaterfallBiddingItem(Map.of())));
        adapter.loadRewardedVideo(activity, new TDAdRequest(3, "rewarded", new TDWaterfallBiddingItem(Map.of("id", "auction-2"))));
        adapter.loadVideo(activity, new TDAdRequest(2, "interstitial", new TDWaterfallBiddingItem(Map.of("id", 7))));
        adapter.loadVideo(activity, new TDAdRequest(2, "interstitial", new TDWaterfallBiddingItem(Map.of("id", "auction-3"))));
        // The expected order lists both failures before either load, so failures are reported at
        // once while successful loads wait for the looper.
        idleFor(0);

        assertEquals(List.of("Mintegral rewarded: load failed", "Mintegral interstitial: load failed",
                "Mintegral rewarded: loaded", "Mintegral interstitial: loaded"), reported);
    }

    @Test
    public void failedLoadIsReportedAsFailure() {
        // From here every load fails.
        MIntegralSDKFactory.getMIntegralSDK().setLoadsFail(true);
        TDAdRequest rewarded = new TDAdRequest(3, "rewarded", new TDWaterfallItem());
        adapter.loadRewardedVideo(activity, rewarded);
        idleFor(0);
        // A failed load leaves the ad not ready; showing it anyway reports show failed.
        assertFalse(adapter.isAdReady(activity, rewarded));
        adapter.showRewardedVideo(activity, rewarded);
        // The SMART banner's failure is reported only after the idle.
        adapter.loadAd(activity, TMBannerAdSizes.SMART, new TDAdRequest(1, "banner", new TDWaterfallItem()));
        idleFor(0);

        assertEquals(List.of("Mintegral rewarded: load failed", "Mintegral rewarded: show failed",
                "Mintegral banner: load failed"), reported);
    }
}
