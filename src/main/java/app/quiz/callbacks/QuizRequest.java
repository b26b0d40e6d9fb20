package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.QuizPlayActivity;

/**
 * A string request tied to the quiz play screen that sends the given map as its form body.
 */
public final class QuizRequest extends StringRequest {
    public final QuizPlayActivity activity;
    public final HashMap requestParams;

    @Override
    protected Map<String,String> getParams() {
        // Later changes to the caller's map are sent, since the map is not copied.
        return this.requestParams;
    }

    public QuizRequest(QuizPlayActivity quizPlayActivity,HashMap hashMap,int method,String url, Response.Listener<String> listener,Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.activity=quizPlayActivity;
        this.requestParams = hashMap;
    }


}
