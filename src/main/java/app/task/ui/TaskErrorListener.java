/*
 * A Volley error callback for the task request. It holds the fragment it was created for, and its
 * empty body leaves the view model and the loading state unchanged on failure.
 */
package app.task.ui;

import com.android.volley.VolleyError;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.ui.task.TaskFragment;

public final class TaskErrorListener implements Response.ErrorListener {
    public final TaskFragment fragment;

    public TaskErrorListener(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
