package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.quiz.viewmodel.AppViewModel;
import quiz.game.show.earn.money.online.inc.model.Task;
import quiz.game.show.earn.money.online.ui.task.TaskFragment;

/** Job: the explore tab (ui.task.TaskFragment) and its list from /ajax/task/list.php. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest extends MainTestSupport {

    /**
     * Adds the fragment with commitNow, so its view exists as soon as this returns and requireView
     * can be called right away.
     */
    static AppCompatActivity host(androidx.fragment.app.Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void listsTasksShowsTheLockAndOpensATask() throws Exception {
        signIn(null);
        TaskFragment fragment = new TaskFragment();
        AppCompatActivity activity = host(fragment);
        View view = fragment.requireView();
        RecyclerView list = view.findViewById(R.id.taskList);
        // The lists come from an asynchronous request, so the test polls until the three tasks are
        // there instead of reading the adapter at once.
        waitFor("the task list", () -> list.getAdapter().getItemCount() == 3);
        idleFor(0);

        assertEquals(View.GONE, view.findViewById(R.id.loadingScreen).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.taskContainer).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.pendingTaskContainer).getVisibility());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ShopKart", ((TextView) row.findViewById(R.id.brandName)).getText().toString());
        assertEquals("Install", ((TextView) row.findViewById(R.id.actionBtn)).getText().toString());

        // The count MainActivity puts in notificationCount shows the "quiz locked" warning.
        new ViewModelProvider(activity).get(AppViewModel.class).notificationCount.setValue(2);
        TextView warning = view.findViewById(R.id.warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        // The warning is that string resource formatted with the count, so a count of 2 gives the
        // prompt filled in with 2.
        assertEquals(activity.getString(R.string.prompt_quiz_is_locked_explore_to_unlock, 2), warning.getText().toString());

        // Robolectric only records the intent that is started; the detail screen is not created,
        // so the test checks the intent and its "task" extra.
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("201", ((Task) started.getParcelableExtra("task")).taskId);
    }

    @Test
    public void aStartedTaskIsListedAsPending() throws Exception {
        signIn(null);
        // Opening the detail sends task/get.php, which marks task 201 as opened for this user.
        // Waiting for its two events makes sure that request was handled before the list loads.
        RecyclerView events = TaskDetailTest.openShopKart().findViewById(R.id.eventList);
        waitFor("the task to start", () -> events.getAdapter().getItemCount() == 2);

        TaskFragment fragment = new TaskFragment();
        host(fragment);
        View view = fragment.requireView();
        RecyclerView pending = view.findViewById(R.id.pendingTaskList);
        waitFor("the task list", () -> pending.getAdapter().getItemCount() == 1);
        idleFor(0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.pendingTaskContainer).getVisibility());
        // The opened task leaves the open list, so three tasks become two there while one is
        // pending.
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.taskList)).getAdapter().getItemCount());
        View row = pending.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ShopKart", ((TextView) row.findViewById(R.id.brandName)).getText().toString());
    }

    @Test
    public void eachVisitToTheTabLoadsTheListsAgain() throws Exception {
        signIn("en");
        MainActivity a = launch().get();
        BottomNavigationView tabs = a.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(R.id.nav_task);
        waitFor("the task list", () -> rows(a, R.id.taskList) == 3);

        // A task started between two visits is pending on the second.
        RecyclerView events = TaskDetailTest.openShopKart().findViewById(R.id.eventList);
        waitFor("the task to start", () -> events.getAdapter().getItemCount() == 2);
        // Switching to home and back makes the tab load again; without that reload the pending
        // list would keep what the first visit got.
        tabs.setSelectedItemId(R.id.nav_home);
        // Gives the switch to the home tab time to complete before returning to the task tab.
        idleFor(100);
        tabs.setSelectedItemId(R.id.nav_task);
        waitFor("the pending task", () -> rows(a, R.id.pendingTaskList) == 1);
        assertEquals(2, rows(a, R.id.taskList));
    }

    /**
     * Finds the list anew on every call, so a view rebuilt by a later visit to the tab is read
     * too.
     */
    private static int rows(MainActivity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void aRefusedReplyShowsTheEmptyPrompt() {
        // No session: the server answers status 401, the lists stay empty and loading ends.
        TaskFragment fragment = new TaskFragment();
        AppCompatActivity activity = host(fragment);
        View view = fragment.requireView();
        TextView loading = view.findViewById(R.id.loadingText);
        String empty = activity.getString(R.string.prompt_task_empty);
        // contentEquals compares the text whatever CharSequence type the TextView holds; the wait
        // ends once the refusal has been handled.
        waitFor("the reply", () -> empty.contentEquals(loading.getText()));

        assertEquals(View.VISIBLE, view.findViewById(R.id.loadingScreen).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.taskContainer).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.warning).getVisibility());
    }
}
