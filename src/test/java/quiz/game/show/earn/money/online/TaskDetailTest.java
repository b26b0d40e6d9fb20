/*
 * Launches TaskDetailActivity on a hand-built Task parcel for ShopKart, signed in so the server's
 * task/get.php accepts the request. It then checks the header texts taken from the parcel, the two
 * event rows and their completed marks once the reply arrives, and that the call-to-action button
 * starts a view intent on the task's link. TaskTabTest reuses openShopKart, because opening the
 * detail is what starts the task on the server.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quiz.game.show.earn.money.online.inc.model.Task;
import quiz.game.show.earn.money.online.inc.model.TaskBrand;
import quiz.game.show.earn.money.online.inc.model.TaskCategory;

/** Job: TaskDetailActivity, its events from /ajax/task/get.php and the call to action. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends AppTestSupport {

    /**
     * The link goes into the Task parcel and must come back unchanged as the data of the intent
     * the call-to-action starts.
     */
    static final String LINK = "https://play.google.com/store/apps/details?id=com.example.shopkart";

    /** Opens the detail of task 201 of the server's data. */
    static TaskDetailActivity openShopKart() {
        Task task = new Task("201", new TaskBrand("11", "ShopKart"), "Install ShopKart and sign in", "",
                new TaskCategory("21", "Shopping"), "<b>Install</b> ShopKart", "10.00", "Install",
                "Install ShopKart", LINK, "2", true, false);
        Intent intent = new Intent(context(), TaskDetailActivity.class).putExtra("task", task);
        return Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTaskItsEventsAndOpensTheLink() throws Exception {
        // Without a session the server refuses the events request with status 401, so no event
        // rows would ever load.
        signIn(null);
        TaskDetailActivity activity = openShopKart();

        assertEquals("ShopKart", ((TextView) activity.findViewById(R.id.brandName)).getText().toString());
        assertEquals("Install ShopKart", ((TextView) activity.findViewById(R.id.cta)).getText().toString());
        assertEquals("Install ShopKart", ((TextView) activity.findViewById(R.id.shortDesc)).getText().toString());
        RecyclerView events = activity.findViewById(R.id.eventList);
        waitFor("the events", () -> events.getAdapter().getItemCount() == 2);
        // Runs the UI work queued with the reply before the loading view and the view holders are
        // looked at.
        idleFor(0);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingText).getVisibility());
        // Opening the task did its first event; the install is still to do.
        View first = events.findViewHolderForAdapterPosition(0).itemView;
        View second = events.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Open the offer", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.completedContainer).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.completedContainer).getVisibility());

        activity.findViewById(R.id.cta).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(LINK, opened.getDataString());
    }
}
