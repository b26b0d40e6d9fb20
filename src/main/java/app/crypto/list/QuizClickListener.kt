/*
 * Forwards a quiz-row tap to the adapter's listener with whatever item the holder holds at click
 * time.
 */
package app.crypto.list

import android.view.View

import quiz.game.show.earn.money.online.inc.model.Quiz

class QuizClickListener(val adapter: QuizAdapter, val holder: QuizAdapter.BaseHolder)
    : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onQuizClicked(holder.item as Quiz)
    }

}
