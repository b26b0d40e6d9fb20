/*
 * Sends a string request from the login screen with HTTP headers taken from a map the caller
 * builds.
 */
package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import quiz.game.show.earn.money.online.LoginActivity;

public final class LoginRequest extends StringRequest {
    public final LoginActivity activity;
    public final HashMap headers;

    @Override
    public Map<String,String> getHeaders() {
        return this.headers;
    }

    public LoginRequest(LoginActivity loginActivity,HashMap hashMap,String value,int method,String url, Response.Listener<String> listener,Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.activity=loginActivity;
        this.headers = hashMap;
    }


}
