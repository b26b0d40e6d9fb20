package app.quiz.callbacks;

import quiz.game.show.earn.money.online.QuizGameOver;

public final class GameOverFeedbackListener
    implements p.e.a.i.a.a_2 {

    public final QuizGameOver quizGameOver;

    public GameOverFeedbackListener(final QuizGameOver activity) {
        this.quizGameOver = activity;
    }

    @Override
    public final void a(String feedback) {
        QuizGameOver quizGameOver = this.quizGameOver;
        // Passes the user's feedback text on unchanged.
        QuizGameOver.sendFeedback(quizGameOver, feedback);
    }
}
