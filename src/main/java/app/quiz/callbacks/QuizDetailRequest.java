package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.QuizDetailActivity;

/**
 * Request for quiz details that sends the supplied params.
 */
public final class QuizDetailRequest extends com.android.volley.toolbox.StringRequest {
  
  public final HashMap requestParams;
  public final QuizDetailActivity activity;
  
  public QuizDetailRequest(QuizDetailActivity activity, HashMap params, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.requestParams = params;
  } 
  
  /**
   * Returns the params map exactly as given to the constructor.
   */
  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    return this.requestParams;
  }
}
