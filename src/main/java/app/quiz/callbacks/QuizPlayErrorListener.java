/*
 * Handles a failed save from the quiz play screen: the stack trace is printed and, if the rank
 * view exists, a short Snackbar anchored on it reports that the answer could not be saved.
 */
package app.quiz.callbacks;


import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import quiz.game.show.earn.money.online.QuizPlayActivity;
import quiz.game.show.earn.money.online.R;

public final class QuizPlayErrorListener implements com.android.volley.Response.ErrorListener {
  
  public final QuizPlayActivity activity;
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    QuizPlayActivity quizPlayActivity = this.activity;
    volleyError.printStackTrace();
    if (quizPlayActivity.findCachedView(ViewIds.mRank) != null) {
      Snackbar snackbar = Snackbar.make(quizPlayActivity.findCachedView(ViewIds.mRank), quizPlayActivity.getResources().getString(R.string.error_server_save_answer), Snackbar.LENGTH_SHORT);
      // The retry action calls saveResults on the activity again through RetryClickListener.
      snackbar.setAction(quizPlayActivity.getResources().getString(R.string.action_retry), new RetryClickListener(quizPlayActivity));
      snackbar.show();
    } 
  }
  
  public QuizPlayErrorListener(QuizPlayActivity quizPlayActivity) {
    this.activity = quizPlayActivity;
  }
}
