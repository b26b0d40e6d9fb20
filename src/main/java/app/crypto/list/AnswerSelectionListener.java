/*
 * Passes a tapped answer inside one question row on to the question adapter's listener, along with
 * the question that the row's holder currently shows.
 */
package app.crypto.list;

import androidx.annotation.NonNull;

import quiz.game.show.earn.money.online.inc.model.Answer;
import quiz.game.show.earn.money.online.inc.model.Question;

import app.callback.AnswerListener;

public final class AnswerSelectionListener implements AnswerListener {


    public final QuestionAdapter adapter;

    public final QuestionAdapter.ViewHolder holder;

    public AnswerSelectionListener(QuestionAdapter adapter, QuestionAdapter.ViewHolder holder) {


        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onAnswer(@NonNull Answer answer) {

        // Only the first answer to a question is passed on
        final Question question = holder.getQuestion();
        if (question.isSelected) {
            return;
        }

        // The flag is stored on the Question object itself, so it stays set when the row is
        // rebound to that question and keeps blocking further answers to it.
        holder.getQuestion().isSelected = true;

        adapter.listener.onAnswerSelected(holder.getQuestion(), answer);

    }
}
