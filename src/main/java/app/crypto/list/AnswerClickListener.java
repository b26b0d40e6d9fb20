/*
 * Forwards a tap on an answer row to the adapter's answer listener. The answer is read from the
 * holder when the tap happens, not when the listener is made, so a holder that has been rebound
 * reports its newer answer.
 */
package app.crypto.list;

import android.view.View;

import app.callback.AnswerListener;
import quiz.game.show.earn.money.online.inc.model.Answer;

public final class AnswerClickListener implements View.OnClickListener {
    public final AnswerAdapter adapter;
    public final AnswerAdapter.AnswerViewHolder holder;

    public AnswerClickListener(AnswerAdapter answerAdapter, AnswerAdapter.AnswerViewHolder answerViewHolder) {
        this.adapter = answerAdapter;
        this.holder = answerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnswerListener answerListener = this.adapter.listener;
        Answer answer = this.holder.answer;
        answerListener.onAnswer(answer);
    }
}
