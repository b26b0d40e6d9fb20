package app.quiz.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.TaskDetailActivity;
import quiz.game.show.earn.money.online.inc.model.Task;

/**
 * The task detail's call to action: opens the task's link (ctaAction).
 */
public final class TaskCtaClickListener implements View.OnClickListener {
    public final TaskDetailObserver observer;
    public final Task task;

    public TaskCtaClickListener(TaskDetailObserver taskDetailObserver, Task task) {
        this.observer = taskDetailObserver;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        // The activity comes from the observer that built this listener.
        TaskDetailActivity activity = this.observer.taskDetailActivity;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does no validation, so a bad ctaAction fails only at startActivity, inside the
        // catch below.
        intent.setData(Uri.parse(this.task.ctaAction));
        // As in the menu's links: no app for the link shows a toast instead of crashing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.error_browser_not_found), Toast.LENGTH_SHORT).show();
        }
    }
}
