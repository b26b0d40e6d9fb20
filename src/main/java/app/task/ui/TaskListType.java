package app.task.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.Task;

/**
 * A Gson TypeToken for ArrayList<Task>, used to decode the regular task list with its element
 * type.
 */
public final class TaskListType extends TypeToken<ArrayList<Task>> {
}
