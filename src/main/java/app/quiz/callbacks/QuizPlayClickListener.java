/*
 * Click handler for the quiz play screen that calls its saveResults on every tap of the view it is
 * attached to.
 */
package app.quiz.callbacks;

import android.view.View;

import quiz.game.show.earn.money.online.QuizPlayActivity;

public final class QuizPlayClickListener implements View.OnClickListener {
    public final QuizPlayActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.saveResults();
    }

    public QuizPlayClickListener(QuizPlayActivity quizPlayActivity){
        this.activity=quizPlayActivity;
    }
}
