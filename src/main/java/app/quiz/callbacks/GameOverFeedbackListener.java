/*
 * Forwards the text a user submits in the rating dialog's feedback form to the game-over screen,
 * which sends it on; nothing else is done here.
 */
package app.quiz.callbacks;

import quiz.game.show.earn.money.online.QuizGameOver;

public final class GameOverFeedbackListener
    implements com.codemybrainsout.ratingdialog.RatingDialog.Builder.RatingDialogFormListener {

    public final QuizGameOver quizGameOver;

    public GameOverFeedbackListener(final QuizGameOver activity) {
        this.quizGameOver = activity;
    }

    @Override
    public final void onFormSubmitted(String feedback) {
        QuizGameOver quizGameOver = this.quizGameOver;
        quizGameOver.sendFeedback(feedback);
    }
}
