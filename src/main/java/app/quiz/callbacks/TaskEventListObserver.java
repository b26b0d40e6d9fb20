/*
 * Copies each new event list into the activity's events list in place and tells the event adapter
 * to redraw.
 */
package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.TaskDetailActivity;

public final class TaskEventListObserver<T>
    implements androidx.lifecycle.Observer<Object> {

    public final TaskDetailActivity taskDetailActivity;

    public TaskEventListObserver(final TaskDetailActivity activity) {
        this.taskDetailActivity = activity;
    }

    @Override
    public void onChanged(Object value) {
        ArrayList list = (ArrayList) value;
        // The list is cleared before addAll, so a null value leaves it empty and then throws.
        this.taskDetailActivity.events.clear();
        this.taskDetailActivity.events.addAll(list);
        this.taskDetailActivity.eventAdapter.notifyDataSetChanged();
    }
}
