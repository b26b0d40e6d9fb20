/*
 * Runs the daily missions end to end. A practice game and three rewarded videos make missions
 * claimable, and the main screen's badge counts them. The test then opens the DailyCheckInDialog,
 * claims one mission and checks the rows for unfinished, claimable and credited missions. The
 * balance is traced throughout: 50 at sign-in, 54 after the practice game, 64, 74 and 84 after the
 * videos, and 99 after a 15-coin claim.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.DailyCheckInDialog;

@RunWith(RobolectricTestRunner.class)
public class DailyMissionTest extends MainTestSupport {

    @Test
    public void badgeCountsClaimableMissionsAndAClaimRefreshesBalanceAndBadge() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        // Mission 3: a free-coin game (two points, four coins).
        FreeCoinPracticeQuizActivity practice = FreeCoinTest.startPractice("1");
        waitFor("the questions", () -> practice.findViewById(R.id.gameContainer).getVisibility() == View.VISIBLE);
        idleFor(0);
        FreeCoinTest.answer(practice, 1);
        FreeCoinTest.answer(practice, 0);
        FreeCoinTest.answer(practice, 0);
        // The practice activity finishes once its score has been saved.
        waitFor("the score to be saved", practice::isFinishing);

        MainActivity a = launch().get();
        // 54 is the new user's 50 coins plus the 4 from the practice game.
        waitFor("balance", () -> "54".equals(text(a, R.id.coinBalance)));
        waitFor("badge", () -> a.findViewById(R.id.dailyMissionBadge).getVisibility() == View.VISIBLE);
        // Only the practice-game mission is claimable so far.
        assertEquals("1", text(a, R.id.dailyMissionBadgeText));

        // Mission 2 asks for three videos; the server takes one reward per second.
        for (int i = 1; i <= 3; i++) {
            // Sleeps to the start of the next wall-clock second, so each reward request lands in a
            // new second. At 12.300 s, for example, it sleeps 700 ms.
            Thread.sleep(1000 - System.currentTimeMillis() % 1000);
            // On the main screen, a tap on the balance earns a video reward.
            a.findViewById(R.id.coinBalance).performClick();
            // The expected balances are 64, 74 and 84 for i = 1, 2 and 3.
            String coins = String.valueOf(54 + 10 * i);
            waitFor("reward " + i, () -> coins.equals(text(a, R.id.coinBalance)));
        }
        // The broadcast has the main screen reload its missions. With three videos done, the video
        // mission is claimable too, so the badge shows 2.
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("daily_task_broadcast"));
        waitFor("badge", () -> "2".equals(text(a, R.id.dailyMissionBadgeText)));

        a.findViewById(R.id.dailyMissionBtn).performClick();
        idleFor(100);
        // Opening the missions hides the badge.
        assertEquals(View.GONE, a.findViewById(R.id.dailyMissionBadge).getVisibility());
        DailyCheckInDialog dialog = (DailyCheckInDialog) a.getSupportFragmentManager().findFragmentByTag("daily_checkin");
        RecyclerView list = dialog.listView;
        assertEquals(3, list.getAdapter().getItemCount());

        // An unfinished mission only tells the user to finish it.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.claimBtn).performClick();
        // Row 0 is unfinished, so its claim button only shows a toast.
        assertEquals(a.getString(R.string.error_task_not_completed), ShadowToast.getTextOfLatestToast());

        View video = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, video.findViewById(R.id.task_completed_container).getVisibility());
        // While the mission is claimable, a tap anywhere on the row claims it.
        video.performClick();
        waitFor("claim", () -> "15 coins added".equals(ShadowToast.getTextOfLatestToast()));
        // The open main screen reloads its balance and the missions: one left to claim.
        waitFor("balance after the claim", () -> "99".equals(text(a, R.id.coinBalance)));
        waitFor("badge after the claim", () -> a.findViewById(R.id.dailyMissionBadge).getVisibility() == View.VISIBLE);
        assertEquals("1", text(a, R.id.dailyMissionBadgeText));
        idleFor(100);
        // The holder is looked up again because the list rebinds after the claim.
        video = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, video.findViewById(R.id.task_uncomplete_container).getVisibility());
        assertEquals(a.getString(R.string.action_done), ((TextView) video.findViewById(R.id.claimBtn)).getText().toString());
        assertEquals("99", backend.wallet(userId).get("coin"));

        // The row took the claim's tap while claimable; credited, it takes none.
        assertFalse(video.performClick());
        video.findViewById(R.id.claimBtn).performClick();
        assertEquals(a.getString(R.string.error_task_already_credited), ShadowToast.getTextOfLatestToast());
        // Neither message closes the dialog.
        assertTrue(dialog.isAdded());
    }
}
