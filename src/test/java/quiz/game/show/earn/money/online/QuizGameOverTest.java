/*
 * Drives the game-over screen with a quiz that has already been played. played() builds that quiz
 * with rank 2, score 40 and a participation really joined on the server, and open() starts the
 * screen with or without the interstitial flag. The tests read the shown result, wait on
 * server-side counts and feedback, and follow the screen's clicks into the next activity or its
 * dialogs. Each test signs in first, since the joins and posts use the saved login.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.RankBreakupDialog;
import quiz.game.show.earn.money.online.inc.model.Quiz;

/** Jobs: the game-over screen (result, interstitial, similar quizzes, rank breakup, rating and feedback). */
@RunWith(RobolectricTestRunner.class)
public class QuizGameOverTest extends QuizTestSupport {

    @Test
    public void showsTheResultAndTheAdAndSimilarQuizzesOpenTheirDetail() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        Quiz quiz = played("101");
        QuizGameOver over = open(quiz, true);

        assertEquals("2", text(over, R.id.mRank));
        assertEquals("40", text(over, R.id.mScore));
        // The expected time uses the same pattern, with endTime taken as seconds and multiplied by
        // 1000 to give the milliseconds Date expects; contains() allows other text around it.
        String time = new SimpleDateFormat("KK:mm aaa", Locale.getDefault()).format(new Date(quiz.endTime * 1000));
        assertTrue(text(over, R.id.winnerAnouncementDate).contains(time));
        // Only this test opens the screen with showAd true, and the count for this user must reach
        // exactly one.
        waitFor("the interstitial to close", () -> backend.roiCount(userId, "2") == 1);

        // The first quiz the home list returns, to match against the first similar-quiz row.
        String first = post("/ajax/quiz/get.php", "id", "101").getJSONArray("quiz").getJSONObject(0).getString("quizId");
        RecyclerView list = over.findViewById(R.id.similarQuizList);
        waitFor("similar quizzes", () -> list.getAdapter().getItemCount() == 4);
        // Lets the list lay out, since findViewHolderForAdapterPosition gives null for a row with
        // no bound holder.
        idleFor(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(over).getNextStartedActivity();
        assertEquals(QuizDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first, ((Quiz) next.getParcelableExtra("quiz")).id);
        // Opening a similar quiz also finishes the game-over screen.
        assertTrue(over.isFinishing());
    }

    @Test
    public void rankBreakupDialogListsThePrizeRows() throws Exception {
        signIn("en");
        QuizGameOver over = open(played("101"), false);

        over.findViewById(R.id.viewRankBreakup).performClick();
        idleFor(100);
        // Looked up by the tag the screen shows it under; a null here fails with a
        // NullPointerException inside the wait below.
        RankBreakupDialog dialog = (RankBreakupDialog) over.getSupportFragmentManager().findFragmentByTag("rankBreakupDailog");
        waitFor("the rank breakup", () -> dialog.getListView().getAdapter() != null);
        idleFor(100);

        RecyclerView rows = dialog.getListView();
        // Three prize rows, and the second one covers ranks 2 to 3 in its title.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Rank 1", text(rows.getChildAt(0), R.id.title));
        assertEquals("Rank 2 - 3", text(rows.getChildAt(1), R.id.title));
        assertEquals("100", text(rows.getChildAt(2), R.id.payout));
    }

    @Test
    public void feedbackFromTheRatingDialogIsSentToTheServer() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        Quiz quiz = played("101");
        open(quiz, false);
        open(quiz, false);

        // The rating dialog comes on the second game over; a low rating asks for feedback.
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // One star is the low rating that turns the dialog to its feedback form; the text typed
        // there is what the server must receive.
        rating.getRatingBarView().setRating(1f);
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback))
                .setText("More science quizzes, please");
        rating.getFormSumbitTextView().performClick();

        waitFor("the feedback", () -> backend.feedback(userId).contains("More science quizzes, please"));
    }

    /** The quiz as the play screen hands it on after saving: rank 2, score 40. */
    private static Quiz played(String quizId) throws Exception {
        Quiz quiz = quiz(quizId);
        // A real join, so the participateId names a participation the server knows.
        quiz.participateId = join(quizId);
        quiz.rank = 2;
        quiz.score = 40;
        return quiz;
    }

    private static QuizGameOver open(Quiz quiz, boolean showAd) {
        Intent intent = new Intent(context(), QuizGameOver.class).putExtra("quiz", quiz).putExtra("show_ad", showAd);
        // setup() runs the activity through create, start and resume, so the screen has read its
        // extras before the asserts.
        return Robolectric.buildActivity(QuizGameOver.class, intent).setup().get();
    }
}
