/*
 * Parses the task endpoint's reply. When "status" is 200, it decodes "task" and "pending" into
 * lists of Task and sets them on the view model. It then sets `loaded` to TRUE for any status
 * value. A parse failure is only logged, and `loaded` keeps its old value.
 */
package app.task.ui;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.ui.task.TaskFragment;

public final class TaskResponseListener<T> implements Response.Listener<String> {
    public final TaskFragment fragment;

    public TaskResponseListener(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // Response.Listener
    public void onResponse(String obj) {
        String response = (String) obj;
        TaskFragment taskFragment = this.fragment;
        try {
            JSONObject json = new JSONObject(response);
            // A non-200 status skips both lists but still reaches the `loaded` update below.
            if (json.getInt("status") == 200) {
                taskFragment.getViewModel().tasks.setValue((ArrayList) new Gson().fromJson(json.getString("task"), new TaskListType().getType()));
                // If "pending" is missing or malformed, `tasks` has already been replaced, but
                // `pendingTasks` and `loaded` are left as they were.
                taskFragment.getViewModel().pendingTasks.setValue((ArrayList) new Gson().fromJson(json.getString("pending"), new PendingTaskListType().getType()));
            }
            taskFragment.getViewModel().loaded.setValue(Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
