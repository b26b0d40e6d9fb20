/*
 * Covers the free-coin game list and FreeCoinPracticeQuizActivity. Game rows load from the
 * backend, and a tap opens the practice quiz with the chosen FreeCoinGame. Answers are scored, and
 * a score above zero is saved as two coins per point, while a zero score finishes without saving.
 * Failed or unreadable replies show error_server. startPractice and answer are static so
 * DailyMissionTest can play the same game. logged searches the analytics events, which
 * AppTestSupport clears before each test.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;
import quiz.game.show.earn.money.online.ui.freeCoin.FreeCoinGameList;

/** Jobs: the free-coin game rows (/ajax/freecoin/gameList.php) and the practice quiz. */
@RunWith(RobolectricTestRunner.class)
public class FreeCoinTest extends AppTestSupport {

    @Test
    public void rowsOfGamesOpenThePracticeQuiz() throws Exception {
        signIn(null);
        FreeCoinGameList fragment = new FreeCoinGameList();
        // Hosting the fragment in an activity creates its view, which requireView below depends
        // on.
        AppCompatActivity activity = TaskTabTest.host(fragment);
        RecyclerView rows = fragment.requireView().findViewById(R.id.freeCoinGameRowList);
        // The backend returns two game rows.
        waitFor("the game rows", () -> rows.getAdapter().getItemCount() == 2);
        idleFor(0);

        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Maths", ((TextView) row.findViewById(R.id.title)).getText().toString());
        RecyclerView games = row.findViewById(R.id.gameList);
        assertEquals(2, games.getAdapter().getItemCount());
        // Position 1 is the second game, whose id "2" is checked below.
        games.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeCoinPracticeQuizActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", ((FreeCoinGame) started.getParcelableExtra("quiz")).id);
        assertTrue(logged("PracticeQuizOpenBtnClicked"));
    }

    @Test
    public void rowsThatCannotBeReadShowTheServerError() throws Exception {
        signIn(null);
        ArrayList<String> asked = new ArrayList<>();
        // data is a string where rows are expected, so the reply cannot be read as rows.
        HttpServer server = answerEveryRequestWith("{\"status\":200,\"data\":\"rows\"}", asked);
        try {
            FreeCoinGameList fragment = new FreeCoinGameList();
            TaskTabTest.host(fragment);
            String error = fragment.getString(R.string.error_server);
            waitFor("the error", () -> error.equals(ShadowToast.getTextOfLatestToast()));
            // Shows that the list request was made, so the error comes from reading the reply.
            assertTrue(asked.contains("/ajax/freecoin/gameList.php"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void practiceScoresTheAnswersAndSavesTheScore() throws Exception {
        String user = signIn(null).getJSONObject("data").getString("u");
        // The starting balance is read from the backend rather than assumed.
        long coins = Long.parseLong(backend.wallet(user).get("coin"));
        FreeCoinPracticeQuizActivity quiz = startPractice("1");
        waitFor("the questions", () -> quiz.findViewById(R.id.gameContainer).getVisibility() == View.VISIBLE);
        idleFor(0);
        assertEquals("Addition Quiz", text(quiz, R.id.gameTitle));
        assertEquals("7 + 8 = ?", text(quiz, R.id.questionText));

        answer(quiz, 1); // right
        assertEquals(quiz.getString(R.string.x_points, 1), text(quiz, R.id.scoreValue));
        assertEquals("12 + 19 = ?", text(quiz, R.id.questionText));
        answer(quiz, 0); // wrong
        answer(quiz, 0); // right
        assertEquals(quiz.getString(R.string.x_points, 2), text(quiz, R.id.scoreValue));

        waitFor("the score to be saved", quiz::isFinishing);
        // Two points at two coins a point.
        assertEquals(coins + 4, Long.parseLong(backend.wallet(user).get("coin")));
        assertTrue(logged("practiceQuizSaveScoreSuccess"));
    }

    @Test
    public void aZeroScoreEndsWithoutSaving() throws Exception {
        String user = signIn(null).getJSONObject("data").getString("u");
        String coins = backend.wallet(user).get("coin");
        FreeCoinPracticeQuizActivity quiz = startPractice("1");
        waitFor("the questions", () -> quiz.findViewById(R.id.gameContainer).getVisibility() == View.VISIBLE);
        idleFor(0);

        answer(quiz, 0);
        answer(quiz, 0);
        answer(quiz, 1);

        // Checked without waitFor: with a score of zero there is no save request to wait on.
        assertTrue(quiz.isFinishing());
        // No "initiated" event means the save never started.
        assertFalse(logged("practiceQuizSaveScoreInitiated"));
        // The balance is compared as a string and must not change.
        assertEquals(coins, backend.wallet(user).get("coin"));
    }

    @Test
    public void aRefusedLoadShowsTheServerError() throws Exception {
        signIn(null);
        // The backend refuses game "999", so the error appears in the loading text and the game
        // stays hidden.
        FreeCoinPracticeQuizActivity quiz = startPractice("999");
        String error = quiz.getString(R.string.error_server);
        waitFor("the reply", () -> error.equals(text(quiz, R.id.loadingText)));
        assertEquals(View.GONE, quiz.findViewById(R.id.gameContainer).getVisibility());
    }

    static FreeCoinPracticeQuizActivity startPractice(String gameId) {
        Intent intent = new Intent(context(), FreeCoinPracticeQuizActivity.class)
                .putExtra("quiz", new FreeCoinGame(gameId, gameId.equals("1") ? "Addition Quiz" : "Unknown", null));
        return Robolectric.buildActivity(FreeCoinPracticeQuizActivity.class, intent).setup().get();
    }

    /** Taps an answer of the current question and lets the next one come up. */
    static void answer(FreeCoinPracticeQuizActivity quiz, int position) {
        RecyclerView answers = quiz.findViewById(R.id.answerList);
        answers.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The next question comes up after a delay. Running a second of delayed work means the
        // next call sees its answers.
        idleFor(1000);
    }

    private static boolean logged(String event) {
        // Matches an event by name among everything logged since the last reset.
        return FirebaseAnalytics.getInstance(context()).getLoggedEvents().stream().anyMatch(e -> e.name.equals(event));
    }
}
