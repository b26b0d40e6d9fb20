/*
 * onCreate puts the quiz extra into a QuizViewModel and attaches observers to its game, score,
 * currentIndex, isFinished, loadedState and isLoading, which fill the Binding views. It then sets
 * isLoading to true. answerListener marks the tapped and right answers, adds to score and moves
 * currentIndex on a second later. The companion getters give Java code static access to the
 * binding, model and analytics.
 */
package quiz.game.show.earn.money.online

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callback.AnswerListener
import app.crypto.list.AnswerAdapter
import app.quiz.callbacks.FreeCoinGameObserver
import app.quiz.viewmodel.QuizViewModel
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import quiz.game.show.earn.money.online.inc.model.Answer
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame
import unnamed.PracticeQuizObserver
import unnamed.QuestionObserver

/**
 * Practice round of a free-coin game (the "quiz" extra): loads its questions, plays them one by
 * one (a point for each right answer) and saves the score when the last one is answered.
 */
class FreeCoinPracticeQuizActivity : AppCompatActivity() {

    lateinit var binding: Binding
    lateinit var viewModel: QuizViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @JvmField var answerAdapter: AnswerAdapter? = null

    @JvmField val answerListener: AnswerListener = object : AnswerListener {
        override fun onAnswer(answer: Answer) {
            // isAnswered is true for the second an answer is shown, so taps during that time are
            // ignored. It must hold a value before the first tap.
            if (viewModel.isAnswered.value!!)
                return

            val question = viewModel.questions.value!![viewModel.currentIndex.value!!]
            // Both checks can hit the same answer. Example: with answers 1, 2 and 3 and answerId
            // 2, picking 3 marks 3 as selected but not correct and 2 as selected and correct, so
            // both are shown; picking 2 marks only 2.
            question.answers.forEach { a ->
                if (a.id == answer.id) {
                    a.isSelected = true
                    a.isCorrect = a.id == question.answerId
                }
                if (a.id == question.answerId) {
                    a.isSelected = true
                    a.isCorrect = true
                }
            }
            if (answer.id == question.answerId)
                viewModel.score.value = viewModel.score.value!! + 1

            // The flags are changed on the answer objects in place, so the whole list is redrawn
            // to show them.
            answerAdapter?.notifyDataSetChanged()
            viewModel.isAnswered.value = true

            // After 1000 ms the lock is lifted and the index moves on; the currentIndex observer
            // then receives the new index.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.isAnswered.value = false
                viewModel.currentIndex.value = viewModel.currentIndex.value!! + 1
            }, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_coin_practice_quiz)
        binding = Binding(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // ViewModelProvider keeps the same model for this activity across configuration changes
        // such as rotation.
        viewModel = ViewModelProvider(this).get(QuizViewModel::class.java)

        // Without the extra, game keeps whatever the model already held.
        intent.getParcelableExtra<FreeCoinGame>("quiz")?.let { viewModel.game.value = it }

        // The same observer classes serve several LiveData and are told apart by their first
        // argument.
        viewModel.game.observe(this, FreeCoinGameObserver<Any>(this))
        viewModel.score.observe(this, QuestionObserver<Any>(0, this))
        viewModel.currentIndex.observe(this, QuestionObserver<Any>(1, this))
        viewModel.isFinished.observe(this, PracticeQuizObserver<Any>(0, this))
        viewModel.loadedState.observe(this, PracticeQuizObserver<Any>(1, this))
        viewModel.isLoading.observe(this, PracticeQuizObserver<Any>(2, this))

        // This is set after the observers are attached; LiveData passes the value to the isLoading
        // observer once the activity is started.
        viewModel.isLoading.value = true
    }

    fun finishPractice() {
        finish()
    }

    /** The views of activity_free_coin_practice_quiz the observers fill. */
    class Binding(activity: FreeCoinPracticeQuizActivity) {
        /**
         * Each lookup runs once, when Binding is built, so it must follow setContentView as
         * onCreate does; a missing id makes construction fail.
         */
        @JvmField val gameTitle: TextView = activity.findViewById<TextView>(R.id.gameTitle)
        @JvmField val gameContainer: ScrollView = activity.findViewById<ScrollView>(R.id.gameContainer)
        @JvmField val loadingContainer: RelativeLayout = activity.findViewById<RelativeLayout>(R.id.loadingContainer)
        @JvmField val loadingText: TextView = activity.findViewById<TextView>(R.id.loadingText)
        @JvmField val scoreValue: TextView = activity.findViewById<TextView>(R.id.scoreValue)
        @JvmField val scoreAnimation: LottieAnimationView = activity.findViewById<LottieAnimationView>(R.id.scoreAnimation)
        @JvmField val mQuestionIndexText: TextView = activity.findViewById<TextView>(R.id.mQuestionIndexText)
        @JvmField val questionThumbnail: ImageView = activity.findViewById<ImageView>(R.id.questionThumbnail)
        @JvmField val questionText: TextView = activity.findViewById<TextView>(R.id.questionText)
        @JvmField val answerList: RecyclerView = activity.findViewById<RecyclerView>(R.id.answerList)
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: FreeCoinPracticeQuizActivity): Binding = activity.binding

        @JvmStatic
        fun getViewModel(activity: FreeCoinPracticeQuizActivity): QuizViewModel = activity.viewModel

        @JvmStatic
        fun getAnalytics(activity: FreeCoinPracticeQuizActivity): FirebaseAnalytics = activity.firebaseAnalytics
    }
}
