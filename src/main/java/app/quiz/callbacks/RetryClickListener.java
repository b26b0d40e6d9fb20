/*
 * Retry click handler that asks the quiz play activity to save its results again by calling
 * saveResults.
 */
package app.quiz.callbacks;

import android.view.View;

import quiz.game.show.earn.money.online.QuizPlayActivity;

public final class RetryClickListener implements View.OnClickListener {
  
  public final QuizPlayActivity activity;
  
  @Override
  public final void onClick(View view) {
    this.activity.saveResults();
  }
  
  public RetryClickListener(QuizPlayActivity quizPlayActivity) {
    this.activity = quizPlayActivity;
  }
}
