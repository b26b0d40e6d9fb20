/*
 * Keeps a TaskFragment's two task lists in step with LiveData, with kind 0 for the main list and
 * kind 1 for the pending list. Each branch shows its container only when the list has items,
 * replaces the contents of the fragment's list, and tells the matching adapter to redraw. The
 * containers are looked up in the given view on every change.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import quiz.game.show.earn.money.online.ui.task.TaskFragment;

import app.quiz.callbacks.ViewIds;

public final class TaskListObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;
    public final Object view;

    @Override
    public final void onChanged(Object t) {

        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // A null value throws at size(). With one or more items the pending container is
            // shown, and with none it is hidden.
            ArrayList arrayList = (ArrayList) t;

            if (arrayList.size() > 0) {
                LinearLayout linearLayout = (LinearLayout) ((View) this.view).findViewById(ViewIds.pendingTaskContainer);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "view.pendingTaskContainer");
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                LinearLayout linearLayout2 = (LinearLayout) ((View) this.view).findViewById(ViewIds.pendingTaskContainer);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "view.pendingTaskContainer");
                linearLayout2.setVisibility(View.GONE);
            }
            ((TaskFragment) this.fragment).pendingTasks.clear();
            ((TaskFragment) this.fragment).pendingTasks.addAll(arrayList);
            // pendingAdapter must be set before the first change, or this throws
            // UninitializedPropertyAccessException; kind 0 has the same rule for adapter.
            RecyclerView.Adapter pendingAdapter = ((TaskFragment) this.fragment).pendingAdapter;
            if (pendingAdapter != null) {
                pendingAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pendingAdapter");
                throw null;
            }
        } else {
            ArrayList arrayList3 = (ArrayList) t;
            if (arrayList3.size() > 0) {
                LinearLayout linearLayout3 = (LinearLayout) ((View) this.view).findViewById(ViewIds.taskContainer);
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "view.taskContainer");
                linearLayout3.setVisibility(View.VISIBLE);
            } else {
                LinearLayout linearLayout4 = (LinearLayout) ((View) this.view).findViewById(ViewIds.taskContainer);
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "view.taskContainer");
                linearLayout4.setVisibility(View.GONE);
            }
            ((TaskFragment) this.fragment).tasks.clear();
            ((TaskFragment) this.fragment).tasks.addAll(arrayList3);
            RecyclerView.Adapter adapter = ((TaskFragment) this.fragment).adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    /**
     * obj2 must be a View containing both container ids; findViewById returns null otherwise and
     * the null check throws.
     */
    public TaskListObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.fragment = obj;
        this.view = obj2;
    }
}
