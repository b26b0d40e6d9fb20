package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.QuizDetailActivity;

/**
 * Request for quiz details that sends the supplied headers.
 */
public final class QuizDetailRequest extends p.c.c.n.i {
  
  public final HashMap headers;
  public final QuizDetailActivity activity;
  
  public QuizDetailRequest(QuizDetailActivity activity, HashMap headers, int method, String url, p.c.c.k.b listener, p.c.c.k.a errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.headers = headers;
  } 
  
  /**
   * Returns the header map exactly as given to the constructor.
   */
  @Override
  public Map<String, String> h() {
    return this.headers;
  }
}
