/*
 * Tests the CoinWallet screen against a wallet of 50 coins set up by signInWithWallet. A tap on
 * the action button earns a reward that updates the screen, the backend and UserPrefs. A refused
 * reward shows the server's message and leaves the balance as it was.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.LoginPrefs;
import app.prefs.UserPrefs;

/** Job: the coin wallet (CoinWallet, CoinWalletRequest/Response/ErrorListener). */
@RunWith(RobolectricTestRunner.class)
public class CoinWalletTest extends WalletTestSupport {

    @Test
    public void showsTheBalanceAndARewardedVideoAddsCoins() throws Exception {
        String userId = signInWithWallet();
        CoinWallet a = Robolectric.buildActivity(CoinWallet.class).setup().get();
        assertEquals("50", text(a, R.id.coinBalance));

        a.findViewById(R.id.actionBtn).performClick();
        // 50 plus a reward of 10 gives 60, and the same amount then shows as the "+10 coins"
        // message.
        waitFor("new balance", () -> "60".equals(text(a, R.id.coinBalance)));
        assertEquals("60", backend.wallet(userId).get("coin"));
        assertEquals("60", UserPrefs.getInstance(context()).getWallet().coin);
        assertTrue(shows(a.getWindow().getDecorView(), "+10 coins"));
    }

    @Test
    public void aRefusedRewardShowsTheServerMessageAndKeepsTheBalance() throws Exception {
        String userId = signInWithWallet();
        // With the stored userId replaced by "0", the backend refuses the reward with "Please log
        // in again.".
        LoginPrefs.getInstance(context()).prefs.edit().putString("userId", "0").apply();
        CoinWallet a = Robolectric.buildActivity(CoinWallet.class).setup().get();

        a.findViewById(R.id.actionBtn).performClick();
        waitFor("the refusal", () -> shows(a.getWindow().getDecorView(), "Please log in again."));
        assertEquals("50", text(a, R.id.coinBalance));
        // The real user's wallet on the backend is unchanged.
        assertEquals("50", backend.wallet(userId).get("coin"));
    }
}
