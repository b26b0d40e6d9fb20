/*
 * Error callback for quiz detail requests that only prints the stack trace; the stored activity is
 * never used, so the user sees no message.
 */
package app.quiz.callbacks;

import com.android.volley.VolleyError;

import quiz.game.show.earn.money.online.QuizDetailActivity;

public final class QuizDetailErrorLogger implements com.android.volley.Response.ErrorListener {
  
  public final QuizDetailActivity activity;
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    volleyError.printStackTrace();
  }
  
  public QuizDetailErrorLogger(QuizDetailActivity quizDetailActivity) {
    this.activity = quizDetailActivity;
  }
}
