/*
 * Opens QuizDetailActivity as a list tap would, with a Quiz parcelable in the intent and a coin
 * balance saved in UserPrefs. It then checks what the screen shows and what its action button
 * does. The button's label and effect depend on the quiz and the balance: start the quiz, watch a
 * video and then start, or earn coins when the fee cannot be paid. A successful join ends by
 * starting QuizPlayActivity with the quiz and a participation id. A refusal shows the server's
 * message in a snackbar.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.UserPrefs;
import app.quiz.callbacks.UrlLoadingWebViewClient;
import quiz.game.show.earn.money.online.inc.model.Quiz;
import quiz.game.show.earn.money.online.inc.model.Wallet;

/** Jobs: the quiz detail screen (details, rank breakup, rules), join, and a video for coins. */
@RunWith(RobolectricTestRunner.class)
public class QuizDetailTest extends QuizTestSupport {

    @Test
    public void showsTheQuizTheChecklistTheBalanceAndTheRankBreakup() throws Exception {
        signIn("en");
        // Quiz 102 with 50 coins saved can pay its fee of 20, so the button offers to start.
        QuizDetailActivity detail = open(quiz("102"), "50");

        assertEquals("Science Coin Challenge", text(detail, R.id.mTitle));
        assertEquals(quiz("102").prizeAmount, text(detail, R.id.prizeAmount));
        // contains is used because the balance text has words around the number.
        assertTrue(text(detail, R.id.coinBalance).contains(" 50 coins"));
        assertEquals(detail.getString(R.string.action_start_quiz), text(detail, R.id.actionBtn));
        RecyclerView checklist = detail.findViewById(R.id.checklist);
        // The checklist has three rows, and the third states the entry fee.
        assertEquals(3, checklist.getAdapter().getItemCount());
        assertEquals(detail.getString(R.string.prompt_entree_fee_x_coins, "20"), text(checklist.getChildAt(2), R.id.text));

        RecyclerView ranks = detail.findViewById(R.id.rankBreakupListView);
        // The rank breakup loads from the backend, so the test waits for its two rows and then
        // lets them lay out.
        waitFor("the rank breakup", () -> ranks.getAdapter().getItemCount() == 2);
        idleFor(100);
        assertEquals("Rank 1", text(ranks.getChildAt(0), R.id.title));
        assertEquals("500", text(ranks.getChildAt(0), R.id.payout));
    }

    @Test
    public void rulesOpenInADialogThatCloses() throws Exception {
        signIn("en");
        QuizDetailActivity detail = open(quiz("101"), "50");

        detail.findViewById(R.id.quizRuleBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rules page is a WebView, the first child of the dialog's custom view area.
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertTrue(shadowOf(page).getWebViewClient() instanceof UrlLoadingWebViewClient);
        // The positive button dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void joiningPaysTheFeeAndOpensPlayWithTheParticipation() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        QuizDetailActivity detail = open(quiz("102"), "50");

        detail.findViewById(R.id.actionBtn).performClick();
        // The test peeks so the started intent stays queued for the checks below.
        waitFor("the join reply", () -> shadowOf(detail).peekNextStartedActivity() != null);

        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuizPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("102", ((Quiz) play.getParcelableExtra("quiz")).id);
        // The participation id must match what join("102") reports for this quiz.
        assertEquals(join("102"), play.getStringExtra("participateId"));
        // The fee of 20 is taken on the server, leaving 30 in the backend wallet.
        assertEquals("30", backend.wallet(userId).get("coin"));
        // The detail screen finishes once play has started.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aVideoQuizIsJoinedAfterTheVideoCloses() throws Exception {
        signIn("en");
        QuizDetailActivity detail = open(quiz("103"), "50");
        // Quiz 103 asks for a video before joining, as its label shows.
        assertEquals(detail.getString(R.string.action_watch_video_start_quiz), text(detail, R.id.actionBtn));

        detail.findViewById(R.id.actionBtn).performClick();
        waitFor("the join reply", () -> shadowOf(detail).peekNextStartedActivity() != null);

        assertEquals(join("103"), shadowOf(detail).getNextStartedActivity().getStringExtra("participateId"));
    }

    @Test
    public void aRefusedJoinShowsTheServerMessage() throws Exception {
        signIn("en");
        // A quiz with id 999 and fee 0, built from JSON, so the join reaches the server and is
        // refused there.
        Quiz gone = new Gson().fromJson("{\"quizId\":\"999\",\"title\":\"Old quiz\",\"category\":\"1\","
                + "\"entreeFee\":\"0\",\"entreeFeeType\":\"0\",\"prizeAmount\":\"10\",\"prizeType\":\"2\","
                + "\"playing\":\"1\",\"ruleId\":\"1\"}", Quiz.class);
        QuizDetailActivity detail = open(gone, "50");

        detail.findViewById(R.id.actionBtn).performClick();
        View root = detail.getWindow().getDecorView();
        // snackbars collects the snackbar texts under the decor view; the server's message must be
        // among them.
        waitFor("the refusal", () -> snackbars(root).contains("Unknown quiz."));
        // Nothing is started after a refusal.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void withTooFewCoinsAVideoEarnsCoinsAndRefreshesTheWallet() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        // 5 coins cannot pay the fee of 20, so the button offers to earn 10 coins by video.
        QuizDetailActivity detail = open(quiz("102"), "5");
        assertEquals(detail.getString(R.string.action_earn_x_coins, 10), text(detail, R.id.actionBtn));

        detail.findViewById(R.id.actionBtn).performClick();
        // The screen follows the server rather than adding locally: the backend's 50 plus the
        // reward of 10 gives 60, not the device's 5 + 10.
        waitFor("the reward", () -> text(detail, R.id.coinBalance).contains(" 60 coins"));

        assertEquals("60", backend.wallet(userId).get("coin"));
        assertEquals("60", UserPrefs.getInstance(context()).getWallet().coin);
        // With 60 coins the fee can be paid, so the label goes back to start.
        assertEquals(detail.getString(R.string.action_start_quiz), text(detail, R.id.actionBtn));
    }

    /** Opens the detail of the quiz as a list tap does, with this coin balance stored on the device. */
    private static QuizDetailActivity open(Quiz quiz, String coins) {
        // Only the coin field varies between tests; the other wallet fields are fixed.
        UserPrefs.getInstance(context()).saveWallet(new Wallet(coins, "0.00", "0.00", "0.00", ""));
        Intent intent = new Intent(context(), QuizDetailActivity.class).putExtra("quiz", quiz);
        // setup runs the activity through resume, and the idle lets its first posted work settle.
        QuizDetailActivity detail = Robolectric.buildActivity(QuizDetailActivity.class, intent).setup().get();
        idleFor(100);
        return detail;
    }
}
