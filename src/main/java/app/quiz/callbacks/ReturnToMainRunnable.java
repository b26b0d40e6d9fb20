/*
 * Wraps the quiz play screen's returnToMain call in a Runnable, so the switch can be queued and
 * run later rather than at once.
 */
package app.quiz.callbacks;

import quiz.game.show.earn.money.online.QuizPlayActivity;

/**
 * Running this returns to the main screen.
 */
public final class ReturnToMainRunnable implements Runnable {
    public final QuizPlayActivity activity;

    @Override
    public final void run() {
        this.activity.returnToMain();
    }
    public ReturnToMainRunnable(QuizPlayActivity quizPlayActivity){
        this.activity=quizPlayActivity;
    }

}
