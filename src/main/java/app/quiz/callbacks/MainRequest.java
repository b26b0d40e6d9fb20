package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.MainActivity;

/**
 * A string request tied to the main screen that sends the caller-supplied params as its form body.
 */
public final class MainRequest extends StringRequest {
    public final MainActivity activity;
    public final HashMap requestParams;

    @Override
    protected Map<String,String> getParams() {
        // The stored map itself is returned, with no copy made.
        return this.requestParams;
    }

    public MainRequest(MainActivity mainActivity,HashMap hashMap,int method,String url, Response.Listener<String> listener,Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.activity=mainActivity;
        this.requestParams = hashMap;
    }
}
