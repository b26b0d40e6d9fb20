/*
 * Handles the task events reply on the task detail screen: it flags completion in the view model,
 * and only on status 200 decodes the events field with Gson into a TaskEvent list.
 */
package app.quiz.callbacks;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import app.quiz.viewmodel.TaskViewModel;
import com.android.volley.Response;
import quiz.game.show.earn.money.online.TaskDetailActivity;

public final class TaskEventsResponseListener<T> implements Response.Listener<String> {
    public final TaskDetailActivity activity;
    @Override
    public void onResponse(String response) {
        TaskDetailActivity taskDetailActivity = this.activity;
        TaskViewModel taskViewModel = taskDetailActivity.viewModel;
        // Set before parsing, so completion is flagged even when the status is not 200 or the body
        // fails to parse.
        taskViewModel.isCompleted.setValue(true);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") != 200) {
                return;
            }
            String eventsJson = jsonObject.getString("events");
            ArrayList list = new Gson().fromJson(eventsJson, new EventListTypeToken().getType());
            TaskViewModel latestViewModel = taskDetailActivity.viewModel;
            latestViewModel.events.setValue(list);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public TaskEventsResponseListener(TaskDetailActivity taskDetailActivity){
        this.activity=taskDetailActivity;
    }
}
