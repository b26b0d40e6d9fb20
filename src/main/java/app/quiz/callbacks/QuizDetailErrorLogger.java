package app.quiz.callbacks;

import com.android.volley.VolleyError;

import quiz.game.show.earn.money.online.QuizDetailActivity;

/**
 * Detail request error listener that only logs and shows nothing.
 */
public final class QuizDetailErrorLogger implements p.c.c.k.a {
  
  public final QuizDetailActivity activity;
  
  @Override
  public final void a(VolleyError volleyError) {
    volleyError.printStackTrace();
  }
  
  public QuizDetailErrorLogger(QuizDetailActivity quizDetailActivity) {
    this.activity = quizDetailActivity;
  }
}
