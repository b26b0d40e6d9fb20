/*
 * Plays quizzes on QuizPlayActivity against the server: start() signs in, joins a quiz, opens the
 * play screen with its participateId and waits for the questions to show. answer() clicks an
 * answer on the current question and gives the screen 250 ms to mark it; gameOver() waits for the
 * save reply and returns the quiz passed on to QuizGameOver. The asserted scores fit one set of
 * rules: a right answer adds 10, a wrong one takes 2, three right in a row add a bonus of 10, and
 * a question that times out ends the quiz without changing the score. The play and participateId
 * fields carry what start() sets for the helpers.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.crypto.list.QuestionAdapter;
import quiz.game.show.earn.money.online.inc.model.Quiz;

/** Jobs: load a quiz's questions, play them (marks, score, streak bonus, countdown), save, errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuizPlayTest extends QuizTestSupport {

    /**
     * Set by start() or directly by a test; every helper reads from this activity.
     */
    private QuizPlayActivity play;
    /**
     * The participation start() joined, used to read the saved score and rank back from the
     * server.
     */
    private String participateId;

    @Test
    public void loadShowsTheFirstQuestionAndItsCountdown() throws Exception {
        start("101");

        assertEquals("Question 1 of 4", text(R.id.mQuestionIndexText));
        assertEquals("Which is the largest ocean on Earth?", text(row(0), R.id.title));
        assertEquals(View.GONE, play.findViewById(R.id.loadingContainer).getVisibility());
        // After 2 s more the countdown shows 12 or 13, allowing for the time already spent in
        // start().
        idleFor(2000);
        int left = Integer.parseInt(text(R.id.timerLeftText));
        assertTrue("seconds left " + left, left >= 12 && left <= 13);
    }

    @Test
    public void aRowReusedForAQuestionWithoutThumbnailShowsNoImage() throws Exception {
        start("101");
        // Gives the first question a local drawable as its thumbnail, so binding it loads an
        // image.
        play.questions.get(0).thumbnail = "android.resource://" + play.getPackageName() + "/" + R.drawable.refer_ad;
        RecyclerView.ViewHolder holder = ((RecyclerView) play.findViewById(R.id.questionList)).findViewHolderForAdapterPosition(0);
        ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnail);
        // Binding by hand makes this holder show question 0 with the thumbnail.
        play.adapter.onBindViewHolder((QuestionAdapter.ViewHolder) holder, 0);
        waitFor("the thumbnail", () -> thumbnail.getDrawable() != null);

        // Rebinding the same holder to question 1, which has no thumbnail, must clear the image
        // left from question 0.
        play.adapter.onBindViewHolder((QuestionAdapter.ViewHolder) holder, 1);
        assertNull(thumbnail.getDrawable());
    }

    @Test
    public void answersAreMarkedAndScoredAndAWrongOneBreaksTheStreak() throws Exception {
        start("101");

        answer(0, "Pacific");
        // The right answer turns to the success color; score 0 + 10 = 10.
        assertEquals(color(R.color.colorSuccess), background(0, "Pacific"));
        assertEquals("Score: 10", text(R.id.mScoreText));
        idleFor(1000);
        assertEquals("Question 2 of 4", text(R.id.mQuestionIndexText));
        // Right again: 10 + 10 = 20.
        answer(1, "Seven");
        idleFor(1000);
        answer(2, "Osaka");
        // A wrong pick is marked in the danger color, and the right answer is shown in the success
        // color beside it.
        assertEquals(color(R.color.colorDanger), background(2, "Osaka"));
        assertEquals(color(R.color.colorSuccess), background(2, "Tokyo"));
        // 20 − 2 = 18: a wrong answer costs 2.
        assertEquals("Score: 18", text(R.id.mScoreText));
        idleFor(1000);
        answer(3, "Mars");
        // The wrong answer on question 3 broke the streak, so this right one shows no bonus: 18 +
        // 10 = 28.
        assertEquals(View.GONE, play.findViewById(R.id.strikeLayout).getVisibility());
        assertEquals("Score: 28", text(R.id.mScoreText));
    }

    @Test
    public void streakBonusShowsThenTheLastAnswerSavesAndOpensGameOver() throws Exception {
        start("101");

        answer(0, "Pacific");
        idleFor(1000);
        answer(1, "Seven");
        idleFor(1000);
        answer(2, "Tokyo");
        idleFor(300);
        // Three right in a row show the bonus row with +10: 10 + 10 + 10 + 10 = 40.
        assertEquals(View.VISIBLE, play.findViewById(R.id.strikeLayout).getVisibility());
        assertEquals("+10", text(R.id.mStrikePoint));
        assertEquals("Score: 40", text(R.id.mScoreText));
        // The bonus row hides again before question 4 comes up.
        idleFor(2500);
        assertEquals(View.GONE, play.findViewById(R.id.strikeLayout).getVisibility());
        assertEquals("Question 4 of 4", text(R.id.mQuestionIndexText));
        answer(3, "Venus");
        idleFor(1000);

        Quiz result = gameOver();
        // Venus is wrong, so 40 − 2 = 38, and the server holds the same score and the rank handed
        // to game over.
        assertEquals(38, result.score);
        assertEquals(Integer.valueOf(38), backend.participationScore(participateId));
        assertEquals(backend.participationRank(participateId).intValue(), result.rank);
        assertEquals(participateId, result.participateId);
    }

    @Test
    public void timeRunningOutOnAQuestionSavesTheQuiz() throws Exception {
        start("101");

        answer(0, "Pacific");
        idleFor(1000);
        assertEquals("Question 2 of 4", text(R.id.mQuestionIndexText));
        // Waits out question 2, a little over 15 s, with nothing clicked.
        idleFor(15100);

        // The timeout keeps the 10 from question 1 and costs nothing.
        assertEquals(10, gameOver().score);
        assertEquals(Integer.valueOf(10), backend.participationScore(participateId));
    }

    @Test
    public void aNon200ReplyOnLoadShowsTheServersMessage() throws Exception {
        signIn("en");
        // A participateId the server doesn't know, so the question load gets a non-200 reply.
        Intent intent = new Intent(context(), QuizPlayActivity.class)
                .putExtra("participateId", "999999").putExtra("quiz", quiz("101"));
        play = Robolectric.buildActivity(QuizPlayActivity.class, intent).setup().get();

        waitFor("the message", () -> snackbars(play.getWindow().getDecorView()).contains("Unknown participation."));
        // On that error the loading view stays and the quiz layout never shows.
        assertEquals(View.VISIBLE, play.findViewById(R.id.loadingContainer).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.quizLayout).getVisibility());
    }

    @Test
    public void aRefusedSaveIsRetriedAndAFailedOneOffersRetry() throws Exception {
        start("104");
        answer(0, "Mercury");
        // The login of the user who joined, kept so it can be restored after the second sign-in.
        SharedPreferences login = context().getSharedPreferences("Login_PREF", 0);
        String userId = login.getString("userId", null);
        String loginKey = login.getString("loginKey", null);
        // Signing in again replaces the saved login, so the save goes out as a user who doesn't
        // own this participation.
        signIn("en");

        // Back ends the quiz; the server refuses the other user's save (a non-200 reply).
        play.onBackPressed();
        waitFor("the refusal", () -> snackbars(play.getWindow().getDecorView()).contains("Unknown participation."));
        // No game-over screen while the save is refused.
        assertNull(shadowOf(play).getNextStartedActivity());

        // 3 s later it is sent again; now the server can't be reached, and Retry is offered.
        login.edit().putString("userId", userId).putString("loginKey", loginKey).commit();
        // A loopback port the retry can't connect to; the real URL is set back below, so the Retry
        // click reaches the server again.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        idleFor(3000);
        waitFor("the error", () -> snackbars(play.getWindow().getDecorView())
                .contains(play.getString(R.string.error_server_save_answer)));
        System.setProperty("backend.url", backend.url());
        // Retry on the snackbar sends the save once more, now with the owner's login and the real
        // server.
        play.findViewById(com.google.android.material.R.id.snackbar_action).performClick();

        // Only question 1 was answered, so the score is 10.
        assertEquals(10, gameOver().score);
        assertEquals(Integer.valueOf(10), backend.participationScore(participateId));
    }

    private void start(String quizId) throws Exception {
        signIn("en");
        Quiz quiz = quiz(quizId);
        participateId = join(quizId);
        Intent intent = new Intent(context(), QuizPlayActivity.class)
                .putExtra("participateId", participateId).putExtra("quiz", quiz);
        play = Robolectric.buildActivity(QuizPlayActivity.class, intent).setup().get();
        // The quiz layout turning visible marks the end of the question load.
        waitFor("the questions", () -> play.findViewById(R.id.quizLayout).getVisibility() == View.VISIBLE);
        idleFor(100);
    }

    /** Waits for the save reply; the quiz handed to the game-over screen. */
    private Quiz gameOver() {
        // peek leaves the intent in place, so the get on the next line still reads it.
        waitFor("the game-over screen", () -> shadowOf(play).peekNextStartedActivity() != null);
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(QuizGameOver.class.getName(), next.getComponent().getClassName());
        // After a play, the game-over intent asks for the ad.
        assertTrue(next.getBooleanExtra("show_ad", false));
        assertTrue(play.isFinishing());
        return next.getParcelableExtra("quiz");
    }

    private View row(int question) {
        RecyclerView list = play.findViewById(R.id.questionList);
        return list.findViewHolderForAdapterPosition(question).itemView;
    }

    private View answerView(int question, String text) {
        RecyclerView answers = row(question).findViewById(R.id.answers);
        for (int i = 0; i < answers.getChildCount(); i++) {
            // Matches on the answer's shown text, scanning only the laid-out children of the
            // answer list.
            if (text.equals(text(answers.getChildAt(i), R.id.text))) {
                return answers.getChildAt(i);
            }
        }
        // fail throws, so the null below is never returned.
        fail("no answer " + text);
        return null;
    }

    private void answer(int question, String text) {
        // Fails early if the screen isn't on this question, instead of clicking a row that is no
        // longer current.
        assertTrue(text(R.id.mQuestionIndexText).startsWith("Question " + (question + 1) + " of"));
        answerView(question, text).performClick();
        idleFor(250);
    }

    private int background(int question, String text) {
        // Works only while the answer's background is a plain ColorDrawable; any other drawable
        // throws ClassCastException.
        return ((ColorDrawable) answerView(question, text).getBackground()).getColor();
    }

    private int color(int id) {
        return ContextCompat.getColor(play, id);
    }

    private String text(int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }
}
