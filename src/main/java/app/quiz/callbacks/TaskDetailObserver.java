/*
 * Shows a task on the task detail screen each time the observed value changes: it loads the
 * thumbnail with Glide and fills in the brand, title, call-to-action and HTML description. It then
 * sends a request for the task's events, whose reply goes to TaskEventsResponseListener, through
 * the app's shared request queue.
 */
package app.quiz.callbacks;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;

import java.util.HashMap;

import quiz.game.show.earn.money.online.TaskDetailActivity;
import quiz.game.show.earn.money.online.inc.MySingleton;
import quiz.game.show.earn.money.online.inc.model.Task;
import app.crypto.CryptoHelper;

public final class TaskDetailObserver<T>
    implements androidx.lifecycle.Observer<Object> {

    public final TaskDetailActivity taskDetailActivity;

    public TaskDetailObserver(final TaskDetailActivity activity) {
        this.taskDetailActivity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The value must be a Task with a non-null brand; otherwise the cast or brand.title throws
        // and nothing after it is set.
        Task task = (Task) value;
        com.bumptech.glide.Glide.with(TaskDetailActivity.getBinding(this.taskDetailActivity).image).load(task.thumbnail)
                .into(TaskDetailActivity.getBinding(this.taskDetailActivity).image);
        TextView brandName = TaskDetailActivity.getBinding(this.taskDetailActivity).brandName;
        brandName.setText(task.brand.title);
        TextView title = TaskDetailActivity.getBinding(this.taskDetailActivity).title;
        title.setText(task.title);
        Button cta = TaskDetailActivity.getBinding(this.taskDetailActivity).cta;
        cta.setText(task.ctaLong);
        TextView shortDesc = TaskDetailActivity.getBinding(this.taskDetailActivity).shortDesc;
        String shortDescHtml = task.shortDesc;
        Spanned spanned;
        // FROM_HTML_MODE_COMPACT needs API 24; older devices use the single-argument form, which
        // takes no mode flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(shortDescHtml, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(shortDescHtml);
        }
        shortDesc.setText(spanned);
        // A new click listener replaces the old one on each change, so the button always acts on
        // the latest task.
        TaskDetailActivity.getBinding(taskDetailActivity).cta.setOnClickListener(new TaskCtaClickListener(this, task));
        TaskDetailActivity activity = this.taskDetailActivity;

        String taskId = task.taskId;

        // Parameters start from the map that CryptoHelper builds for the app context, then taskId
        // is added; each change sends a fresh request.
        HashMap<String, String> map = CryptoHelper.Companion.buildParams(activity
                .getApplicationContext());
        map.put("taskId", taskId);

        // Failures are dropped by the ignoring listener.
        TaskRequest request = new TaskRequest(activity, map,
                Request.Method.POST, "https://api.example/ajax/task/get.php",
                new TaskEventsResponseListener<T>(activity), IgnoreErrorListener.INSTANCE);
        MySingleton instance = MySingleton.Companion.getInstance(activity.getApplicationContext());
        instance.addToRequestQueue(request);
    }
}
