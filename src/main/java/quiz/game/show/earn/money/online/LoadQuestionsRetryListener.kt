/*
 * Retries the question download by calling loadQuestions on the given activity when clicked.
 */
package quiz.game.show.earn.money.online

import android.view.View

class LoadQuestionsRetryListener(private val activity: QuizPlayActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.loadQuestions()
    }
}
