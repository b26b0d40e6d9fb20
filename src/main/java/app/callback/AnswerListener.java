/*
 * Single-method callback that hands an Answer to whoever implements onAnswer.
 */
package app.callback;

import quiz.game.show.earn.money.online.inc.model.Answer;

public interface AnswerListener {
    void onAnswer(Answer answer);
}
