package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A string request without an owning screen that sends the given map as its form body, as is.
 */
public final class GameOverFeedbackRequest  extends StringRequest {
    public final HashMap requestParams;

    @Override
    protected Map<String,String> getParams() {
        return this.requestParams;
    }

    public GameOverFeedbackRequest(HashMap hashMap,int method,String url, Response.Listener<String> listener,Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.requestParams = hashMap;
    }
}
