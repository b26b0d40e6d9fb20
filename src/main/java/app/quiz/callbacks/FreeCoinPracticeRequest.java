package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;

/**
 * Request for the free-coin practice quiz that sends the supplied headers.
 */
public final class FreeCoinPracticeRequest extends p.c.c.n.i {
  
  public final HashMap headers;
  
  public final FreeCoinPracticeQuizActivity activity;
  
  public FreeCoinPracticeRequest(FreeCoinPracticeQuizActivity activity, HashMap headers, int method, String url, p.c.c.k.b listener, p.c.c.k.a errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.headers = headers;
  } 
  
  @Override
  public Map<String, String> h() {
    return this.headers;
  }
}
