/*
 * Supplies a caller-built map as the form parameters Volley encodes into the request body; the
 * same map object is returned, not a copy, so entries added before the request is sent still go
 * out.
 */
package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.TaskDetailActivity;

/**
 * A string request bound to the task detail screen that sends caller-supplied form params.
 */
public final class TaskRequest extends StringRequest {
    public final TaskDetailActivity activity;
    public final HashMap requestParams;

    @Override
    protected Map<String,String> getParams() {
        return this.requestParams;
    }

    public TaskRequest(TaskDetailActivity taskDetailActivity,HashMap hashMap,int method,String url, Response.Listener<String> listener,Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.activity=taskDetailActivity;
        this.requestParams = hashMap;
    }


}
