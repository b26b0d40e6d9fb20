/*
 * A Gson TypeToken for ArrayList<Task>, so the element type survives erasure when decoding pending
 * tasks.
 */
package app.task.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.Task;

public final class PendingTaskListType extends TypeToken<ArrayList<Task>> {
}
