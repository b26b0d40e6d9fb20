/*
 * Scrolls the quiz question list to a position captured at construction; the list is found through
 * the screen's cached view lookup when run, not when built.
 */
package app.quiz.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import quiz.game.show.earn.money.online.QuizPlayActivity;

public final class ScrollToPositionRunnable implements Runnable{
    public final QuizPlayActivity activity;
    public final int position;

    @Override
    public final void run() {
        ((RecyclerView) this.activity.findCachedView(ViewIds.questionList)).scrollToPosition(this.position);
    }

    public ScrollToPositionRunnable(QuizPlayActivity quizPlayActivity, int i){
        this.activity=quizPlayActivity;
        this.position=i;
    }
}
