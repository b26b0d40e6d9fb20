/*
 * Observes a Boolean and updates the task screen's loading area. TRUE shows the empty-task prompt.
 * FALSE starts TaskFragment.requestTasks and shows the loading prompt. In both cases the loading
 * screen is then hidden if the view model's pending and regular task lists hold anything between
 * them, and shown otherwise. Both lists must already be non-null whenever this runs.
 */
package app.task.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.ui.task.TaskFragment;

import app.quiz.callbacks.ViewIds;

public final class LoadingObserver<T> implements Observer {
    public final TaskFragment fragment;
    public final View view;

    public LoadingObserver(TaskFragment taskFragment, View view) {
        this.fragment = taskFragment;
        this.view = view;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean loaded = (Boolean) obj;
        // A null value fails this check with a NullPointerException, so the observed LiveData must
        // always hold TRUE or FALSE.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaded, "it");
        if (loaded.booleanValue()) {
            TextView textView = (TextView) this.view.findViewById(ViewIds.loadingText);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "view.loadingText");
            textView.setText(this.view.getResources().getString(R.string.prompt_task_empty));
        } else {
            // FALSE triggers a new task fetch before the prompt is shown, so each FALSE emission
            // issues one request.
            TaskFragment.requestTasks(this.fragment);
            TextView textView2 = (TextView) this.view.findViewById(ViewIds.loadingText);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "view.loadingText");
            textView2.setText(this.view.getResources().getString(R.string.prompt_loading));
        }
        Object pending = this.fragment.getViewModel().pendingTasks.getValue();
        // Throws a NullPointerException if pendingTasks has never been set, and the same holds for
        // tasks below.
        kotlin.jvm.internal.Intrinsics.checkNotNull(pending);
        int size = ((ArrayList) pending).size();
        Object tasks = this.fragment.getViewModel().tasks.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(tasks);
        // For example, 0 pending and 0 tasks leave the loading screen visible with its prompt,
        // while 1 pending and 0 tasks hide it.
        if (size + ((ArrayList) tasks).size() > 0) {
            LinearLayout linearLayout = (LinearLayout) this.view.findViewById(ViewIds.loadingScreen);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "view.loadingScreen");
            linearLayout.setVisibility(View.GONE);
            return;
        }
        LinearLayout linearLayout2 = (LinearLayout) this.view.findViewById(ViewIds.loadingScreen);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout2, "view.loadingScreen");
        linearLayout2.setVisibility(View.VISIBLE);
    }
}
