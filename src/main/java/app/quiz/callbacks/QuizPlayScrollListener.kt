/*
 * Stops the question list on QuizPlayActivity from scrolling ahead of the current question held in
 * its view model.
 */
package app.quiz.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quiz.game.show.earn.money.online.QuizPlayActivity

class QuizPlayScrollListener(private val activity: QuizPlayActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The list is looked up by id rather than taken from recyclerView. The cast throws if the
        // view is missing or its layout manager is not a LinearLayoutManager.
        val manager = (activity.findViewById<RecyclerView?>(ViewIds.questionList)
            ?.getLayoutManager() as LinearLayoutManager)
        val position = manager.findFirstVisibleItemPosition()
        // Scroll back when the list has moved past the current question
        if (position > activity.viewModel.currentQuestionPosition.value!!) {
            activity.findViewById<RecyclerView>(ViewIds.questionList)
                .scrollToPosition(activity.viewModel.currentQuestionPosition.value!!)
        }
    }
}
