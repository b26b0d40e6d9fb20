/*
 * Checks the referral prompt that MainActivity shows on resume while UserPrefs holds a referral
 * code. Dismissing it clears the code, applying it credits the code's owner and clears it, and
 * once the code is gone no prompt comes back. The stored code is the "h" value of a first sign-in,
 * and a second sign-in becomes the current user.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.prefs.UserPrefs;
import app.ui.ReferralCodeDialog;

@RunWith(RobolectricTestRunner.class)
public class ReferralPromptTest extends MainTestSupport {
    /**
     * The fragment tag the prompt is shown under; it must match the app's tag exactly.
     */
    private static final String TAG = "refefrral_code_update_dialog";

    private static Fragment prompt(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    @Test
    public void storedCodeIsOfferedDismissedOrAppliedAndThenCleared() throws Exception {
        JSONObject friend = signIn("en").getJSONObject("data");
        // The second sign-in becomes the current user, so the first one is a separate friend.
        signIn("en");
        UserPrefs.getInstance(context()).savePref(friend.getString("h"));

        ActivityController<MainActivity> controller = launch();
        idleFor(100);
        MainActivity a = controller.get();
        prompt(a).requireView().findViewById(R.id.dismissBtn).performClick();
        idleFor(100);
        assertNull(prompt(a));
        // Dismissing clears the stored code.
        assertEquals("", UserPrefs.getInstance(context()).getReferralCode());

        UserPrefs.getInstance(context()).savePref(friend.getString("h"));
        // Pause then resume runs the check again, now with the code saved once more.
        controller.pause().resume();
        idleFor(100);
        assertEquals(ReferralCodeDialog.class, prompt(a).getClass());
        prompt(a).requireView().findViewById(R.id.applyBtn).performClick();
        waitFor("applied", () -> "Referral code applied.".equals(ShadowToast.getTextOfLatestToast()));
        // The friend's "refer" wallet entry shows the credit.
        assertEquals("10.00", backend.wallet(friend.getString("u")).get("refer"));
        assertEquals("", UserPrefs.getInstance(context()).getReferralCode());

        // A third resume, with the code cleared.
        controller.pause().resume();
        idleFor(100);
        assertNull(prompt(a));
    }
}
