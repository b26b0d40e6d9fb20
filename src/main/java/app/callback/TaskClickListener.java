/*
 * Single-method callback that passes a Task and the View involved.
 */
package app.callback;

import android.view.View;

import quiz.game.show.earn.money.online.inc.model.Task;

public interface TaskClickListener {
    void onTaskClick(Task task, View view);
}
