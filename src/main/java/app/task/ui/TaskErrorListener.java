package app.task.ui;

import com.android.volley.VolleyError;

import p.c.c.k;

import quiz.game.show.earn.money.online.ui.task.TaskFragment;

/**
 * Network errors are ignored, so loaded is never set and the loading prompt remains.
 */
public final class TaskErrorListener implements k.a {
    public final TaskFragment fragment;

    public TaskErrorListener(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // p.c.c.k.a
    public final void a(VolleyError volleyError) {
    }
}
