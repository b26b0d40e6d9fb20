/*
 * Single-method callback that passes a Question together with one Answer.
 */
package app.callback;

import quiz.game.show.earn.money.online.inc.model.Answer;
import quiz.game.show.earn.money.online.inc.model.Question;

public interface QuestionAnswerListener {
    void onAnswerSelected(Question question, Answer answer);

}
