package app.quiz.callbacks;

import quiz.game.show.earn.money.online.QuizPlayActivity;

/**
 * Despite the name, running this returns to the main screen.
 */
public final class QuizPlayStartRunnable implements Runnable {
    public final QuizPlayActivity activity;

    @Override
    public final void run() {
        this.activity.returnToMain();
    }
    public QuizPlayStartRunnable(QuizPlayActivity quizPlayActivity){
        this.activity=quizPlayActivity;
    }

}
