package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.crypto.list.AnswerAdapter;
import app.quiz.callbacks.ViewIds;

/**
 * Applies an animated colour to an answer row: kind 0 to the row's background, kind 1 to its text.
 */
public final class AnswerColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object holder;

    public AnswerColorUpdateListener(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // holder must be an AnswerAdapter.AnswerViewHolder, or the cast throws.
        AnswerAdapter.AnswerViewHolder answerViewHolder = (AnswerAdapter.AnswerViewHolder) this.holder;
        // The animator must produce Integer colours, for example from ValueAnimator.ofArgb; a
        // float animator would throw here.
        int color = (Integer) valueAnimator.getAnimatedValue();
        if (this.kind == 0) {
            answerViewHolder.view.setBackgroundColor(color);
        } else {
            ((TextView) answerViewHolder.view.findViewById(ViewIds.text)).setTextColor(color);
        }
    }
}
