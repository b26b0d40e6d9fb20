package quiz.game.show.earn.money.online

import android.view.View

class RetryClickListener(private val activity: QuizPlayActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.loadQuestions()
    }
}
