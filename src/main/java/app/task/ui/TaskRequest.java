/*
 * A Volley StringRequest whose form parameters are the HashMap passed to the constructor.
 * getParams returns that same map object each time Volley builds the body, so changes made to it
 * before sending appear in the request.
 */
package app.task.ui;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.ui.task.TaskFragment;

public final class TaskRequest extends StringRequest {
    /**
     * A raw map returned as Map<String, String>, so its keys and values need to be Strings when
     * Volley encodes them.
     */
    public final HashMap requestParams;

    public TaskRequest(TaskFragment taskFragment, HashMap params, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.requestParams = params;
    }

    // Supplies the map given at construction.
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return this.requestParams;
    }
}
