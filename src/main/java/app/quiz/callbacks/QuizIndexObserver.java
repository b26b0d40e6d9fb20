/*
 * Reacts to changes of the current question index in the quiz play screen: it updates the question
 * counter label and the progress bar, refreshes the question list, scrolls it to the current
 * question and clears the answered flag. When the index equals the question count it also sets the
 * countdown reset flag.
 */
package app.quiz.callbacks;

import android.os.Build;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import quiz.game.show.earn.money.online.QuizPlayActivity;
import quiz.game.show.earn.money.online.R;

/**
 * Quiz Index value change Observer
 */
public final class QuizIndexObserver
    implements androidx.lifecycle.Observer<Object> {

    public final QuizPlayActivity quizActivity;

    public QuizIndexObserver(final QuizPlayActivity activity) {
        this.quizActivity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The value must be a Number; null or any other type throws here before any flag is
        // changed.
        int index = ((Number) value).intValue();
        if (this.quizActivity.questions != null && index < this.quizActivity.questions.size()) {
            TextView questionIndexText = (TextView) this.quizActivity.findCachedView(ViewIds.mQuestionIndexText);
            // Example: with 10 questions and index 3 the label gets 4 and 10, the progress max is
            // 10 and progress is 4; with index 10 this whole block is skipped.
            questionIndexText.setText(this.quizActivity.getResources().getString(R.string.prompt_question_x_by_y, index + 1, this.quizActivity.questions.size()));
            ProgressBar progressBar = (ProgressBar) this.quizActivity.findCachedView(ViewIds.progressBar);
            progressBar.setMax(this.quizActivity.questions.size());
            // The two-argument setProgress that animates the change exists only from API 24, so
            // older devices set the progress without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //API 24
                ((ProgressBar) this.quizActivity.findCachedView(ViewIds.progressBar)).setProgress(index + 1, true);
            } else {
                ProgressBar progressBar1 = (ProgressBar) this.quizActivity.findCachedView(ViewIds.progressBar);
                progressBar1.setProgress(index + 1);
            }
            if (this.quizActivity.adapter != null) {
                this.quizActivity.adapter.notifyDataSetChanged();
            }
            final RecyclerView questionList = (RecyclerView) this.quizActivity.findCachedView(ViewIds.questionList);
            // The scroll is posted to the list rather than run at once, so it happens after this
            // callback returns.
            questionList.post(new ScrollToPositionRunnable(this.quizActivity, index));
        }
        this.quizActivity.getViewModel().isQuestionAnswered.setValue(false);
        // An index one past the last question means the quiz is over
        if (this.quizActivity.questions != null && index == this.quizActivity.questions.size()) {
            this.quizActivity.getViewModel().isCountdownReset.setValue(true);
        }
    }
}
