package unnamed;

import androidx.lifecycle.Observer;

import app.quiz.callbacks.QuizPlayCountdownTimer;

import quiz.game.show.earn.money.online.QuizPlayActivity;

/**
 * Drives the quiz play loop. Kind 0 observes isCountdownReset: once the quiz is over the countdown
 * stops and the answers are saved. Kind 1 observes isQuestionAnswered: an answer stops the
 * countdown, and a newly shown question starts its own.
 */
public final class FlagObserver implements Observer<Boolean> {
    public final int kind;
    public final Object activity;

    public FlagObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void onChanged(Boolean flag) {
        QuizPlayActivity quizPlayActivity = (QuizPlayActivity) this.activity;
        // Kind 0 acts only when the flag turns true; false is ignored and the timer keeps running.
        if (this.kind == 0 && !flag) {
            return;
        }
        // Every other case stops the running countdown first, so two timers never tick at once.
        if (quizPlayActivity.timer != null) {
            quizPlayActivity.timer.cancel();
        }
        if (this.kind == 0) {
            quizPlayActivity.saveResults();
        } else if (!flag) {
            // Kind 1 with true only cancels. answerDuration is in seconds and is widened to long
            // before scaling: 10 becomes 10000 ms.
            quizPlayActivity.timer = new QuizPlayCountdownTimer(quizPlayActivity,
                    quizPlayActivity.answerDuration * 1000L, quizPlayActivity.timeoutMillis).start();
        }
    }
}
