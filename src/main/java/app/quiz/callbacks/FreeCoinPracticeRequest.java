/*
 * Volley string request for the free-coin practice screen whose body parameters are the map given
 * to the constructor; the listeners go to StringRequest, and the activity is only stored.
 */
package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;

/**
 * Request for the free-coin practice quiz that sends the supplied params.
 */
public final class FreeCoinPracticeRequest extends com.android.volley.toolbox.StringRequest {
  
  public final HashMap requestParams;
  
  public final FreeCoinPracticeQuizActivity activity;
  
  public FreeCoinPracticeRequest(FreeCoinPracticeQuizActivity activity, HashMap params, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.requestParams = params;
  } 
  
  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    // The same map object is returned on every call, so it should hold only string keys and
    // values.
    return this.requestParams;
  }
}
