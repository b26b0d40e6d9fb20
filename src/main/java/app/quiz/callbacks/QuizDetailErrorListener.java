package app.quiz.callbacks;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import quiz.game.show.earn.money.online.QuizDetailActivity;
import quiz.game.show.earn.money.online.R;

/**
 * Network error on the quiz detail screen; shows a short snackbar without retry.
 */
public final class QuizDetailErrorListener implements p.c.c.k.a {
  
  public final QuizDetailActivity activity;
  
  @Override
  public final void a(VolleyError volleyError) {
    QuizDetailActivity quizDetailActivity = this.activity;
    volleyError.printStackTrace();
    // No snackbar unless the action button is present to anchor it.
    if ((MaterialButton)quizDetailActivity._$_findCachedViewById(ViewIds.actionBtn) != null)
      Snackbar.h((MaterialButton)quizDetailActivity._$_findCachedViewById(ViewIds.actionBtn), quizDetailActivity.getResources().getString(R.string.error_server_add_coin), -1).j(); 
  }
  
  public QuizDetailErrorListener(QuizDetailActivity quizDetailActivity) {
    this.activity = quizDetailActivity;
  }
}
