/*
 * Runs one quiz session: it fetches the questions for a participation id passed in the launching
 * intent, shows them in a horizontal, center-zoomed, snapping list, scores each chosen answer and
 * finally posts the encrypted answers, time and score back to the server. Progress lives in
 * CounterViewModel LiveData values that observer objects watch, so answering, advancing and
 * scoring move through those values rather than through direct calls. loadQuestions must succeed
 * before setupQuestionList runs, and setupQuestionList must run before any answer can arrive.
 * isFinished marks the activity as leaving, so later retries do nothing.
 */
package quiz.game.show.earn.money.online

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import org.json.JSONObject

import app.quiz.callbacks.QuizIndexObserver
import app.quiz.callbacks.QuizPlayErrorListener
import app.quiz.callbacks.QuizPlayResponseListener
import app.quiz.callbacks.QuizPlayScrollListener
import app.quiz.callbacks.QuizQuestionListType
import app.quiz.callbacks.QuizRequest
import app.crypto.CryptoHelper
import app.callback.QuestionAnswerListener
import app.crypto.list.QuestionAdapter
import app.quiz.viewmodel.CounterViewModel

import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.Answer
import quiz.game.show.earn.money.online.inc.model.Question
import quiz.game.show.earn.money.online.inc.model.Quiz

import unnamed.FlagObserver
import unnamed.StrikeObserver

import kotlin.math.abs
import kotlin.math.min

class QuizPlayActivity : AppCompatActivity() {

    /**
     * Id of this play session, taken from the intent in onCreate; loadQuestions sends it and falls
     * back to the main screen when it is null.
     */
    @JvmField var participateId: String? = null
    @JvmField var quiz: Quiz? = null

    @JvmField var questions: ArrayList<Question>? = null
    private var quizTitle: String? = ""
    @JvmField var answerDuration: Int = 0
    @JvmField var rank: Int = 0

    /**
     * Maps each answered question id to the chosen answer id; saveResults serializes it to JSON
     * and encrypts it.
     */
    private val userAnswers: HashMap<String, String> = HashMap()
    @JvmField var timer: CountDownTimer? = null
    @JvmField val timeoutMillis = 100L

    /**
     * Set by returnToMain and onDestroy so that a later loadQuestions call, such as a retry tap,
     * does nothing.
     */
    private var isFinished = false

    val viewModel: CounterViewModel by lazy {
        ViewModelProvider(this).get(CounterViewModel::class.java)
    }

    /**
     * Scoring rules shared by every instance; the defaults hold until a status 200 question load
     * overwrites all four with server values.
     */
    companion object {
        var correctPoints = 20
        var wrongPoints = 10

        @JvmField val congratulationMessages = arrayOf("Congratulations!", "Wohoo!!!", "Great Work!!", "Good Job!!")

        /**
         * A streak length found here keeps the list on the current question instead of advancing
         * it; with these defaults a streak of 3 stops the automatic move.
         */
        @JvmField var strikeMilestones = intArrayOf(3, 5, 10, 25)
        @JvmField var pointMilestones = intArrayOf(10, 15, 20, 50)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_play)

        // Without a participation id there is nothing to load, so the activity goes back before
        // any view or observer setup; when the id is present, the quiz extra must also be present,
        // or the !! throws.
        if (intent.hasExtra("participateId")) {
            participateId = intent.getStringExtra("participateId")
            quiz = intent.getParcelableExtra("quiz")
            quizTitle = quiz!!.title
            answerDuration = quiz!!.answerDuration
        } else {
            returnToMain()
            return
        }

        Glide.with(this).load(R.drawable.background).into(findViewById<ImageView>(R.id.background))

        // The index argument tells each shared observer class which of the values it is attached
        // to.
        viewModel.isCountdownReset.observe(this, FlagObserver(0, this))
        viewModel.isQuestionAnswered.observe(this, FlagObserver(1, this))
        viewModel.currentQuestionPosition.observe(this, QuizIndexObserver(this))
        viewModel.accuratePointCount.observe(this, StrikeObserver(0, this))
        viewModel.consecutiveAnswerCount.observe(this, StrikeObserver(1, this))

        loadQuestions()
    }

    /**
     * The first back press only sets isCountdownReset, which also makes onAnswerSelected ignore
     * further taps; a press while it is already true leaves the screen. The !! needs this value to
     * be non-null.
     */
    override fun onBackPressed() {
        if (viewModel.isCountdownReset.value!!)
            super.onBackPressed()
        else
            viewModel.isCountdownReset.value = true
    }

    /**
     * isFinished is set first so that a retry arriving later does not start another load, and the
     * timer is cancelled so it cannot fire after the views are gone.
     */
    override fun onDestroy() {
        isFinished = true
        viewModel.currentQuestionPosition.removeObservers(this)
        viewModel.consecutiveAnswerCount.removeObservers(this)
        viewModel.accuratePointCount.removeObservers(this)
        viewModel.elapsedMillis.removeObservers(this)
        viewModel.isQuestionAnswered.removeObservers(this)
        viewModel.isCountdownReset.removeObservers(this)
        timer?.cancel()
        super.onDestroy()
    }

    fun loadQuestions() {

        // A null id means the session cannot be identified, so the user is sent back to the main
        // screen.
        participateId ?: run {
            returnToMain()
            return
        }

        if (isFinished)
            return

        // The loading overlay stays up and the quiz stays hidden until a status 200 reply swaps
        // them back.
        findViewById<FrameLayout>(R.id.loadingContainer).visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.quizLayout).visibility = View.GONE

        val params: HashMap<String, String> = CryptoHelper.buildParams(applicationContext)
        params["participateId"] = participateId!!

        val request: StringRequest = object : StringRequest(
                Request.Method.POST,
                "https://api.example/ajax/quiz/questions.php",
                Response.Listener<String> { response ->
                    try {
                        val json = JSONObject(response)

                        if (json.getInt("status") == 200) {
                            // A fresh list replaces any earlier one, so a repeated load does not
                            // append duplicates.
                            questions = ArrayList()

                            val newQuestions = Gson().fromJson<ArrayList<Question>>(
                                    json.getString("data"),
                                    QuizQuestionListType().type)

                            questions?.addAll(newQuestions)

                            // These writes change the companion values for every instance; a
                            // missing key throws, which the catch below only prints, leaving the
                            // loader visible.
                            correctPoints = json.getInt("correctAnswerPoints")
                            wrongPoints = json.getInt("wrongAnswerPoint")
                            strikeMilestones = Gson().fromJson(json.getString("strikes"), IntArray::class.java)
                            pointMilestones = Gson().fromJson(json.getString("points"), IntArray::class.java)

                            findViewById<FrameLayout>(R.id.loadingContainer).visibility = View.GONE
                            findViewById<ScrollView>(R.id.quizLayout).visibility = View.VISIBLE

                            setupQuestionList()
                        }

                        // The server message is shown whatever the status, so a non-200 reply can
                        // still explain itself; the list view anchors the Snackbar and is checked
                        // first.
                        if (json.has("msg")) {
                            val message = json.getString("msg")
                            if (!message.isNullOrEmpty() && findViewById<RecyclerView>(R.id.questionList) != null) {
                                Snackbar.make(findViewById(R.id.questionList),
                                        json.getString("msg"),
                                        Snackbar.LENGTH_SHORT).show()
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // A network or server error leaves the loader up and offers an indefinite
                    // Retry action that calls loadQuestions again.
                    if (findViewById<RecyclerView>(R.id.questionList) != null) {
                        Snackbar.make(findViewById(R.id.questionList),
                                resources.getString(R.string.error_server),
                                Snackbar.LENGTH_INDEFINITE).setAction(
                                resources.getString(R.string.action_retry),
                                LoadQuestionsRetryListener(this@QuizPlayActivity)).show()
                    }
                }
        ) {
            // Volley sends this map as the form-encoded POST body.
            override fun getParams(): MutableMap<String, String> {
                return params
            }
        }

        MySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    // Sends the encrypted answers, elapsed time and score to the server
    fun saveResults() {
        findViewById<ScrollView>(R.id.quizLayout).visibility = View.GONE
        // Marking the question answered makes onAnswerSelected ignore any taps while the save is
        // in flight.
        viewModel.isQuestionAnswered.value = true
        findViewById<FrameLayout>(R.id.loadingContainer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.loadingText).text = resources.getString(R.string.prompt_processing)
        showMessage(resources.getString(R.string.prompt_processing))

        val params: HashMap<String, String> = CryptoHelper.buildParams(applicationContext)
        // toString turns a null id into the text "null" instead of failing.
        params["id"] = participateId.toString()
        params["ans"] = CryptoHelper.encrypt(applicationContext, Gson().toJson(userAnswers))
        // The !! reads throw if elapsedMillis or accuratePointCount have no value yet.
        params["time"] = CryptoHelper.encrypt(applicationContext, viewModel.elapsedMillis.value!!.toString())
        params["score"] = CryptoHelper.encrypt(applicationContext, viewModel.accuratePointCount.value!!.toString())

        val request = QuizRequest(this, params, Request.Method.POST,
                "https://api.example/ajax/quiz/save.php",
                QuizPlayResponseListener(this),
                QuizPlayErrorListener(this))

        MySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    @JvmField var adapter: QuestionAdapter? = null

    private fun setupQuestionList() {

        // Copies the quiz title into each question before the adapter receives the list;
        // quizTitle!! relies on onCreate having set it.
        questions!!.forEach { q -> q.quizTitle = this.quizTitle!! }
        adapter = QuestionAdapter(questions!!, answerListener)

        // The manager is built vertical and switched to horizontal here, so only
        // scrollHorizontallyBy applies the center zoom.
        findViewById<RecyclerView>(R.id.questionList).layoutManager = CenterZoomLayoutManager(applicationContext).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // With the snap helper, a released swipe settles one card in the center.
        CenterSnapHelper().attachToRecyclerView(findViewById(R.id.questionList))

        findViewById<RecyclerView>(R.id.questionList).addOnScrollListener(QuizPlayScrollListener(this))
        findViewById<RecyclerView>(R.id.questionList).adapter = adapter
        // Publishing position 0 notifies QuizIndexObserver that the first question is current.
        viewModel.currentQuestionPosition.value = 0
    }

    private val answerListener = object : QuestionAnswerListener {
        override fun onAnswerSelected(question: Question, answer: Answer) {

            // Taps are ignored once the back-press flag is set or the current question already has
            // an answer.
            if (viewModel.isCountdownReset.value!!)
                return

            if (viewModel.isQuestionAnswered.value!!)
                return

            // Every answer is cleared first, then only the tapped one and the right one are
            // flagged, so a wrong tap leaves both the wrong choice and the right one marked
            // selected.
            question.answers.forEach { a ->
                a.isSelected = false
                a.isCorrect = false

                if (a.id == answer.id) {
                    a.isSelected = true
                    a.isCorrect = a.id == question.answerId

                    // Example with the defaults: a score of 40 and a streak of 2 become 60 and 3
                    // on a right answer, or 30 and 0 on a wrong one.
                    if (a.isCorrect) {
                        viewModel.accuratePointCount.value = viewModel.accuratePointCount.value!! + correctPoints
                        viewModel.consecutiveAnswerCount.value = viewModel.consecutiveAnswerCount.value!! + 1
                    } else {
                        viewModel.consecutiveAnswerCount.value = 0
                        // The deduction is posted, so the new score reaches observers on a later
                        // main-thread pass rather than at once.
                        viewModel.accuratePointCount.postValue(viewModel.accuratePointCount.value!! - wrongPoints)
                    }
                }

                if (a.id == question.answerId) {
                    a.isCorrect = true
                    a.isSelected = true
                }
            }

            adapter?.notifyDataSetChanged()
            viewModel.isQuestionAnswered.value = true

            // saveResults later sends this map of question id to answer id.
            userAnswers[question.id] = answer.id

            // When the streak lands on a milestone, the list is not advanced here; otherwise the
            // next position is published one second later. With the defaults, a streak of 4
            // advances and a streak of 5 does not.
            if (!(viewModel.consecutiveAnswerCount.value!! in strikeMilestones))
                Handler().postDelayed({ viewModel.currentQuestionPosition.postValue(viewModel.currentQuestionPosition.value!! + 1) }, 1000)

        }
    }

    /**
     * Flags the activity as finished before leaving so that pending retries stop, then opens the
     * main screen and closes this one.
     */
    fun returnToMain() {
        isFinished = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Scales each card by its distance from the list center while scrolling; the constructor sets
     * vertical orientation, which callers may change.
     */
    class CenterZoomLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

        private val minScale = 0.4f
        private val maxScale = 1.0f

        // Shrinks each child by its distance from the center, down to 1 - minScale
        override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            // Only the axis matching the orientation scrolls; the other reports zero movement.
            if (orientation == VERTICAL) {
                return 0
            }
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val mid = width / 2f
            val d0 = 0f
            val d1 = maxScale * mid
            val s0 = 1f
            val s1 = 1f - minScale
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                // Linear from 1 at the center down to 0.6 at half the width away. Example: width
                // 1000 gives mid 500 and d1 500; a child 250 px off center gets 250 * -0.4 / 500 +
                // 1 = 0.8, and one 600 px off is clamped to 500 and gets 0.6.
                val scale = (min(d1, abs(mid - childMid)) - d0) * (s1 - s0) / (d1 - d0) + s0
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        }

        override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            if (orientation == HORIZONTAL) {
                return 0
            }
            val scrolled = if (orientation == HORIZONTAL) 0 else super.scrollVerticallyBy(dy, recycler, state)
            val mid = height / 2f
            val d0 = 0f
            val d1 = maxScale * mid
            val s0 = 1f
            val s1 = 1f - minScale
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childMid = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f
                // Same interpolation along the height: with height 800, a child 200 px from the
                // middle gets 200 * -0.4 / 400 + 1 = 0.8.
                val scale = (min(d1, abs(mid - childMid)) - d0) * (s1 - s0) / (d1 - d0) + s0
                child.scaleX = scale
                child.scaleY = scale
            }

            return scrolled
        }

    }

    inner class CenterSnapHelper : LinearSnapHelper() {
        /**
         * Ignores the fling velocity and returns the adapter position of the view that
         * findSnapView picks, so a fling lands on the card nearest the center instead of skipping
         * ahead. It returns NO_POSITION when the manager cannot give scroll vectors or no view is
         * found.
         */
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
            return if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider)
                RecyclerView.NO_POSITION
            else findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION

        }
    }

    /**
     * Maps view ids to the views found for them and is built lazily on the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // A cached null is treated as a miss, so an id with no view is searched again on each
        // call.
        return viewCache!![viewId] ?: findViewById<View>(viewId).also {
            viewCache!![viewId] = it
        }
    }

    fun showMessage(s: String) {
        // The Snackbar is anchored on the rank view and is skipped when the current layout has no
        // such view.
        if (findViewById<TextView>(R.id.mRank) == null) {
            return
        }

        Snackbar.make(findViewById(R.id.mRank),
                s,
                Snackbar.LENGTH_SHORT).show()
    }
}
