package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.QuizDetailActivity;

/**
 * Request for quiz details that sends the supplied headers.
 */
public final class QuizDetailRequest extends com.android.volley.toolbox.StringRequest {
  
  public final HashMap headers;
  public final QuizDetailActivity activity;
  
  public QuizDetailRequest(QuizDetailActivity activity, HashMap headers, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.headers = headers;
  } 
  
  /**
   * Returns the header map exactly as given to the constructor.
   */
  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    return this.headers;
  }
}
