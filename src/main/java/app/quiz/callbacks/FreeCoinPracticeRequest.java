package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;

/**
 * Request for the free-coin practice quiz that sends the supplied headers.
 */
public final class FreeCoinPracticeRequest extends com.android.volley.toolbox.StringRequest {
  
  public final HashMap headers;
  
  public final FreeCoinPracticeQuizActivity activity;
  
  public FreeCoinPracticeRequest(FreeCoinPracticeQuizActivity activity, HashMap headers, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.headers = headers;
  } 
  
  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    return this.headers;
  }
}
