/*
 * Error callback for quiz detail requests: the stack trace is printed and, only when the
 * activity's action button is found, a short Snackbar with the add-coin server error appears on
 * it.
 */
package app.quiz.callbacks;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import quiz.game.show.earn.money.online.QuizDetailActivity;
import quiz.game.show.earn.money.online.R;

public final class QuizDetailErrorListener implements com.android.volley.Response.ErrorListener {
  
  public final QuizDetailActivity activity;
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    QuizDetailActivity quizDetailActivity = this.activity;
    volleyError.printStackTrace();
    // A missing button leaves no anchor view, so the user sees nothing.
    if (quizDetailActivity.findViewById(ViewIds.actionBtn) != null)
      Snackbar.make(quizDetailActivity.findViewById(ViewIds.actionBtn), quizDetailActivity.getResources().getString(R.string.error_server_add_coin), Snackbar.LENGTH_SHORT).show(); 
  }
  
  public QuizDetailErrorListener(QuizDetailActivity quizDetailActivity) {
    this.activity = quizDetailActivity;
  }
}
