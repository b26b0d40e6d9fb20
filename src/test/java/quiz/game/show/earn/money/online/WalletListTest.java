package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.prefs.UserPrefs;
import quiz.game.show.earn.money.online.inc.model.Wallet;

/** Job: the wallet list, one wallet's transactions (GameWallet) and redeeming (RedeemBalance). */
@RunWith(RobolectricTestRunner.class)
public class WalletListTest extends WalletTestSupport {

    @Test
    public void showsTheBalancesAndTheInterstitialBeforeOpeningAWallet() throws Exception {
        String userId = signInWithWallet();
        // The balances shown come from this stored wallet, not from the server. As the assertions
        // below check, its second value appears as refer, its third as game and its fourth as
        // bonus.
        UserPrefs.getInstance(context()).saveWallet(new Wallet("50", "2.00", "1.00", "3.00", ""));
        WalletList a = Robolectric.buildActivity(WalletList.class).setup().get();
        idleFor(100);
        assertEquals("1.00", text(a, R.id.gameBalance));
        assertEquals("2.00", text(a, R.id.referBalance));
        assertEquals("3.00", text(a, R.id.bonusBalance));
        assertTrue(((TMBannerAdView) a.findViewById(R.id.ad)).isReady());

        a.findViewById(R.id.gameWalletBtn).performClick();
        idleFor(100);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameWallet.class.getName(), next.getComponent().getClassName());
        assertEquals("game", next.getStringExtra("wallet"));
        assertTrue(a.isFinishing());
        // Shown ("1") and closed ("2") before the wallet opened.
        waitFor("ad reports", () -> backend.roiCount(userId, "2") == 1);
        // roi.php counts reports per type for each user, so exactly one "shown" report came before
        // the close.
        assertEquals(1, backend.roiCount(userId, "1"));
    }

    @Test
    public void aFailedAdLoadStillOpensTheWallet() throws Exception {
        signInWithWallet();
        String placement = context().getString(R.string.tapdaq_wallet_interstitial);
        // Uses up any interstitial already loaded for this placement, so the list has to load a
        // new one, which the next line makes fail.
        if (Tapdaq.getInstance().isVideoReady(null, placement)) {
            Tapdaq.getInstance().showVideo(null, placement, null);
        }
        Tapdaq.getInstance().setLoadsFail(true);
        WalletList a = Robolectric.buildActivity(WalletList.class).setup().get();
        idleFor(100);

        a.findViewById(R.id.referWalletBtn).performClick();
        idleFor(100);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("refer", next.getStringExtra("wallet"));
        // Failing loads also leave the banner unready, yet the wallet still opened.
        assertFalse(((TMBannerAdView) a.findViewById(R.id.ad)).isReady());
    }

    @Test
    public void gameWalletShowsThatWalletsTransactions() throws Exception {
        // A friend signing up with the user's handle makes the server credit 10.00 to the refer
        // wallet, with one transaction titled "Referral: " plus the friend's handle and " joined".
        signInWithReferCredit();
        ActivityController<GameWallet> controller = Robolectric.buildActivity(GameWallet.class,
                new Intent(context(), GameWallet.class).putExtra("wallet", "refer")).setup();
        GameWallet a = controller.get();
        // The balance is filled from the transactions.php reply, so seeing 10.00 means that reply,
        // its list included, has arrived.
        waitFor("transactions", () -> "10.00".equals(text(a, R.id.balance)));
        idleFor(100);
        RecyclerView list = a.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getItemCount());
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
        assertTrue(title, title.startsWith("Referral: "));

        a.findViewById(R.id.redeemBtn).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RedeemBalance.class.getName(), next.getComponent().getClassName());
        assertEquals("refer", next.getStringExtra("wallet"));

        // The list's banner goes with the wallet screen.
        TMBannerAdView banner = a.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.ad);
        assertTrue(banner.isReady());
        // Taking the wallet screen through its full teardown must also release the banner held by
        // its list fragment.
        controller.pause().stop().destroy();
        assertFalse(banner.isReady());
    }

    @Test
    public void redeemingMovesMoneyAndReturnsToTheWallet() throws Exception {
        String userId = signInWithReferCredit();
        // Stored before launch, so the screen shows the balance straight away without waiting for
        // a reply.
        UserPrefs.getInstance(context()).saveWallet(new Wallet("50", "10.00", "0.00", "0.00", ""));
        RedeemBalance a = Robolectric.buildActivity(RedeemBalance.class,
                new Intent(context(), RedeemBalance.class).putExtra("wallet", "refer")).setup().get();
        assertEquals("10.00", text(a, R.id.balance));

        // More than the balance: the server refuses (non-200), its message shows, nothing moves.
        ((EditText) a.findViewById(R.id.amount)).setText("25");
        a.findViewById(R.id.redeemBtn).performClick();
        // The server turns 25 into 2500 hundredths, finds that above the 1000 in the refer wallet
        // and refuses with that wallet's label. totalLabel gives the same text here because game
        // and bonus are zero for a new user.
        waitFor("the refusal", () -> shows(a.getWindow().getDecorView(),
                "You can redeem at most " + backend.wallet(userId).get("totalLabel") + " from this wallet."));
        // Waits before checking that no screen was started after the refusal.
        idleFor(2000);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("10.00", backend.wallet(userId).get("refer"));

        ((EditText) a.findViewById(R.id.amount)).setText("4");
        a.findViewById(R.id.redeemBtn).performClick();
        // The amount 4 becomes 400 hundredths, and 1000 − 400 leaves 6.00 in the refer wallet.
        waitFor("the redeem", () -> "6.00".equals(backend.wallet(userId).get("refer")));
        // The app stores the wallet from the reply, so the saved refer value follows the server's.
        waitFor("stored wallet", () -> "6.00".equals(UserPrefs.getInstance(context()).getWallet().refer));
        idleFor(1500);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameWallet.class.getName(), next.getComponent().getClassName());
        assertEquals("refer", next.getStringExtra("wallet"));
        // FLAG_ACTIVITY_CLEAR_TOP brings back a GameWallet already in the task instead of stacking
        // a second one on top.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
