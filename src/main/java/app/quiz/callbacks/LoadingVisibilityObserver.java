/*
 * Toggles the task detail screen's progress bar from an observed boolean, hiding it when the value
 * is true and showing it when false.
 */
package app.quiz.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import quiz.game.show.earn.money.online.TaskDetailActivity;

public final class LoadingVisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    public final TaskDetailActivity activity;
    @Override
    public void onChanged(Boolean it) {
        // Unboxing with booleanValue throws on a null value, so whatever is observed must hold
        // true or false.
        if(it.booleanValue()) {
            ProgressBar progressBar = TaskDetailActivity.getBinding(this.activity).loadingText;
            progressBar.setVisibility(View.GONE);
        } else {
            ProgressBar progressBar = TaskDetailActivity.getBinding(this.activity).loadingText;
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public LoadingVisibilityObserver(TaskDetailActivity taskDetailActivity){
        this.activity=taskDetailActivity;
    }
}
