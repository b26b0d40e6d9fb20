package app.quiz.callbacks;

import quiz.game.show.earn.money.online.QuizPlayActivity;

/**
 * Sends the answers again; posted with a delay after the server did not save them.
 */
public final class DelayedRetryRunnable implements Runnable {
    /**
     * Held strongly until the delayed post runs or is removed from its handler.
     */
    public final QuizPlayActivity activity;

    @Override
    public final void run() {
        this.activity.saveResults();
    }

    public DelayedRetryRunnable(QuizPlayActivity quizPlayActivity) {
        this.activity = quizPlayActivity;
    }
}
