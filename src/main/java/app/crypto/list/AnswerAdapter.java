/*
 * Shows a quiz question's answers as a list and forwards taps to an answer listener. Binding
 * stores the answer in its holder and sets its text. For a selected answer it also animates the
 * row from the default white-and-dark look to a success or danger color. Each enabled row gets a
 * click listener that reads the holder's current answer, so the listener gets the answer the row
 * shows at tap time. Disabled rows have their listener removed.
 */
package app.crypto.list;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.Answer;

import app.quiz.callbacks.ViewIds;
import app.callback.AnswerListener;
import unnamed.AnswerColorUpdateListener;

public final class AnswerAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, not a copy, so the count and the bound items follow its contents
     * once the adapter is notified of a change.
     */
    public final ArrayList<Answer> answers;
    public final AnswerListener listener;

    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public Answer answer;
        public final View view;

        public AnswerViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public AnswerAdapter(ArrayList<Answer> arrayList, AnswerListener answerListener) {
        this.answers = arrayList;
        this.listener = answerListener;
    }

    @Override
    public int getItemCount() {
        return this.answers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
        Answer answer = this.answers.get(position);
        answerViewHolder.answer = answer;
        TextView textView = (TextView) answerViewHolder.view.findViewById(ViewIds.text);
        Answer answer2 = answerViewHolder.answer;
        textView.setText(answer2.answer);
        // Background and text colors show whether the selected answer is right
        int i2 = R.color.colorWhite;
        int i3 = R.color.colorDark;
        Answer answer3 = answerViewHolder.answer;
        // Unselected answers keep the defaults; for example, a selected answer whose isCorrect is
        // false takes colorDanger with colorWhite.
        if (answer3.isSelected && answer3.isCorrect) {
            i2 = R.color.colorSuccess;
            i3 = R.color.colorWhite;
        } else {
            if (answer3.isSelected && !answer3.isCorrect) {
                i2 = R.color.colorDanger;
                i3 = R.color.colorWhite;
            }
        }
        // Only a color that differs from its default is animated, going from the default to the
        // target over 200 ms, so an unselected answer starts no animator.
        if (R.color.colorWhite != i2) {
            ValueAnimator ofArgb = ValueAnimator.ofArgb(androidx.core.content.ContextCompat.getColor(answerViewHolder.view.getContext(), R.color.colorWhite), androidx.core.content.ContextCompat.getColor(answerViewHolder.view.getContext(), i2));
            ofArgb.setDuration(200L);
            // The index 0 here and 1 below tell the shared update listener class which of the two
            // animators it is serving.
            ofArgb.addUpdateListener(new AnswerColorUpdateListener(0, answerViewHolder));
            ofArgb.start();
        }
        if (R.color.colorDark != i3) {
            ValueAnimator ofArgb2 = ValueAnimator.ofArgb(androidx.core.content.ContextCompat.getColor(answerViewHolder.view.getContext(), R.color.colorDark), androidx.core.content.ContextCompat.getColor(answerViewHolder.view.getContext(), i3));
            ofArgb2.setDuration(200L);
            ofArgb2.addUpdateListener(new AnswerColorUpdateListener(1, answerViewHolder));
            ofArgb2.start();
        }
        Answer answer4 = answerViewHolder.answer;
        // Disabled answers get a null listener so that a recycled row cannot still report the
        // answer it showed before.
        if (!answer4.isDisabled) {
            answerViewHolder.view.setOnClickListener(new AnswerClickListener(this, answerViewHolder));
        } else {
            answerViewHolder.view.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_answer, viewGroup, false);
        return new AnswerViewHolder(inflate);
    }
}
