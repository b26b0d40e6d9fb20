/*
 * Forwards a click on a task row to the adapter's listener, passing the row's task and view. Kinds
 * 0 and 1 behave the same, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import quiz.game.show.earn.money.online.inc.model.Task;

import app.crypto.list.TaskListAdapter;

public final class TaskRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    @Override
    public final void onClick(final View v) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // The listener is read from the adapter at click time, so a listener swapped in later
            // is used from the next click on.
            app.callback.TaskClickListener listener = ((TaskListAdapter) this.owner).listener;
            TaskListAdapter.ViewHolder viewHolder = (TaskListAdapter.ViewHolder) this.holder;
            Task task = viewHolder.task;
            // The holder must have its task bound before it is clicked; an unset task throws
            // UninitializedPropertyAccessException.
            if (task != null) {
                listener.onTaskClick(task, viewHolder.view);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else {
            app.callback.TaskClickListener listener = ((TaskListAdapter) this.owner).listener;
            TaskListAdapter.ViewHolder viewHolder = (TaskListAdapter.ViewHolder) this.holder;
            Task task = viewHolder.task;
            if (task != null) {
                listener.onTaskClick(task, viewHolder.view);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        }
    }

    public TaskRowClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.holder = obj2;
    }
}
