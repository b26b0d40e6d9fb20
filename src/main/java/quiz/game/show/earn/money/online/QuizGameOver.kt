/*
 * Shows the result of a finished quiz, taking the quiz and a "show_ad" flag from the launching
 * intent, and sends the user back to MainActivity when there is no participation id. When there is
 * a result, it fills in rank, score and announcement time, and POSTs for similar quizzes whose
 * list the RecyclerView adapter shares with feedItems. Tapdaq is initialized here; an interstitial
 * is shown on init when the flag is set, and again whenever the rank breakup opens. adPending ties
 * showInterstitialAd to adListener so that a video that is not ready yet is shown once it loads.
 */
package quiz.game.show.earn.money.online

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.tapdaq.sdk.TMBannerAdView
import com.tapdaq.sdk.Tapdaq
import com.tapdaq.sdk.common.TMAdError
import com.tapdaq.sdk.listeners.TMAdListener
import com.tapdaq.sdk.listeners.TMInitListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.codemybrainsout.ratingdialog.RatingDialog
import app.crypto.CryptoHelper
import app.crypto.FeedbackRequest
import quiz.game.show.earn.money.online.inc.MySingleton
import app.crypto.list.QuizAdapter
import app.ui.RankBreakupDialog
import app.quiz.callbacks.DismissErrorListener
import app.quiz.callbacks.GameOverErrorListener
import app.quiz.callbacks.GameOverFeedbackListener
import app.quiz.callbacks.NoOpStringListener
import app.quiz.callbacks.QuizGameOverListener
import app.quiz.callbacks.QuizGameOverRequest
import app.quiz.callbacks.SimilarQuizLoadListener
import app.stats.RoiReporter as UserROI
import quiz.game.show.earn.money.online.inc.model.Ad
import quiz.game.show.earn.money.online.inc.model.AdConfig
import quiz.game.show.earn.money.online.inc.model.Quiz

class QuizGameOver : AppCompatActivity() {

    /**
     * Read only from the "show_ad" extra and checked in tapdaqInitListener.didInitialise, so the
     * ad waits until the SDK finishes initializing.
     */
    var shouldShowAd: Boolean = false
    @JvmField var feedItems: ArrayList<Any>? = null
    var quiz: Quiz? = null
    var rankBreakupDialog: RankBreakupDialog? = null

    /**
     * Created lazily by findCachedView and keyed by view resource id.
     */
    var viewCache: HashMap<Int, View?>? = null
    /**
     * Set when showInterstitialAd has to load the video first, so didLoad knows to show it;
     * cleared in adListener.didClose.
     */
    var adPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_game_over)

        if (intent.hasExtra("quiz")) {
            quiz = intent.getParcelableExtra("quiz")
        }

        if (intent.hasExtra("show_ad")) {
            shouldShowAd = intent.getBooleanExtra("show_ad", false)
        }

        // Without a quiz or a participation id there is no result to show, so the screen hands
        // back to MainActivity. finish() does not stop onCreate, so it returns before the ad setup
        // and rating dialog below.
        if (quiz == null || quiz!!.participateId.isNullOrEmpty()) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        } else {
            // A rank of 0 skips this block and leaves the layout's own text. endTime is in seconds
            // and the day test uses integer division: 90000 s left gives 1 and shows the full
            // date, 80000 s gives 0 and a past endTime gives a negative value, and both of those
            // show only the time.
            if (quiz!!.rank != 0) {
                // More than a day until the end: show the full date, otherwise only the time
                if ((quiz!!.endTime - System.currentTimeMillis() / 1000) / 86400 > 0) {
                    (findCachedView(R.id.winnerAnouncementDate) as TextView).text = resources.getString(
                        R.string.prompt_winner_for_this_quiz_announced_at_x,
                        SimpleDateFormat("EEE, d MMM yyyy hh:mm aaa", Locale.getDefault()).format(
                            Date(
                                quiz!!.endTime * 1000
                            )
                        )
                    )
                } else {
                    (findCachedView(R.id.winnerAnouncementDate) as TextView).text = resources.getString(
                        R.string.prompt_winner_for_this_quiz_announced_at_x,
                        SimpleDateFormat("hh:mm aaa", Locale.getDefault()).format(Date(quiz!!.endTime * 1000))
                    )
                }

                (findCachedView(R.id.mRank) as TextView).text = quiz!!.rank.toString()
                (findCachedView(R.id.mScore) as TextView).text = quiz!!.score.toString()
            }

            // feedItems starts empty, and the adapter is built over this same list instance, which
            // onDestroy later walks to release ads and timers.
            if (quiz != null) {
                feedItems = ArrayList()

                val adapter = QuizAdapter(feedItems!!, QuizGameOverListener(this))
                (findCachedView(R.id.similarQuizList) as RecyclerView).adapter = adapter

                // The request carries CryptoHelper's common params plus the quiz id.
                // SimilarQuizLoadListener receives the adapter for the response, and
                // GameOverErrorListener handles failures.
                val params = CryptoHelper.buildParams(applicationContext)
                params["id"] = quiz!!.id

                MySingleton.getInstance(applicationContext)
                    .addToRequestQueue(
                        QuizGameOverRequest(
                            this,
                            params,
                            adapter,
                            Request.Method.POST,
                            "https://trivia-backend.example/ajax/quiz/get.php",
                            SimilarQuizLoadListener(this, adapter),
                            GameOverErrorListener(this)
                        )
                    )
            }
        }

        // tapdaqInitListener is a property initialized during construction, so it already exists
        // when it is passed here.
        Tapdaq.getInstance().initialize(
            this,
            resources.getString(R.string.tapdaq_app_id),
            resources.getString(R.string.tapdaq_client_key),
            AdConfig(applicationContext),
            tapdaqInitListener
        )

        (findCachedView(R.id.viewPerformanceBtn) as TextView).paintFlags =
            (findCachedView(R.id.viewPerformanceBtn) as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        (findCachedView(R.id.viewRankBreakup) as TextView).paintFlags =
            (findCachedView(R.id.viewRankBreakup) as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (findCachedView(R.id.viewRankBreakup) as TextView).setOnClickListener {
            showRankBreakup()
        }

        // The rating dialog from RatingDialog.Builder is built and shown on every onCreate that has a
        // result, with the listener handling the user's response.
        val ratingDialogBuilder = RatingDialog.Builder(this)
        ratingDialogBuilder.threshold(3.0f)
        ratingDialogBuilder.session(2)
        ratingDialogBuilder.onRatingBarFormSumbit(GameOverFeedbackListener(this))
        val ratingDialog = ratingDialogBuilder.build()
        ratingDialog.show()
    }

    /**
     * On the redirect path feedItems was never created, so nothing is released. Otherwise each Ad
     * of type 3 that holds a TMBannerAdView is destroyed, and each Quiz timer is cancelled before
     * the activity goes away.
     */
    override fun onDestroy() {
        feedItems?.let { items ->
            for (item in items) {
                if (item is Ad && item.type == 3) {
                    val ad = item.ad
                    if (ad != null && ad is TMBannerAdView) {
                        ad.destroy(applicationContext)
                    }
                }
                if (item is Quiz) {
                    item.timer?.cancel()
                }
            }
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Opening the breakdown passes the quiz id as userId and then also triggers an interstitial
     * attempt.
     */
    private fun showRankBreakup() {
        rankBreakupDialog = RankBreakupDialog()
        rankBreakupDialog!!.userId = quiz?.id!!
        rankBreakupDialog?.show(supportFragmentManager, "rankBreakupDailog")
        showInterstitialAd()
    }

    /**
     * Every call reports "1" through the UserROI singleton, creating it first if needed. A ready
     * video is shown at once; otherwise adPending is set and a load starts, and adListener.didLoad
     * calls back in here, which reports "1" a second time.
     */
    fun showInterstitialAd() {
        applicationContext.let {
            if (UserROI.instance == null) {
                UserROI.instance = UserROI(it)
            }

            UserROI.instance.reportRoi("1")
        }

        if (Tapdaq.getInstance()
                .isVideoReady(this, resources.getString(R.string.tapdaq_quiz_interstitial))
        ) {
            Tapdaq.getInstance().showVideo(
                this,
                resources.getString(R.string.tapdaq_quiz_interstitial),
                adListener
            )
        } else {
            adPending = true
            Tapdaq.getInstance()
                .loadVideo(this, resources.getString(R.string.tapdaq_quiz_interstitial), adListener)
        }
    }

    /**
     * A failed initialization only reaches super, so no ad is tried. Success shows the
     * interstitial only for intents that asked for it.
     */
    val tapdaqInitListener = object : TMInitListener() {
        override fun didFailToInitialise(error: TMAdError) {
            super.didFailToInitialise(error)
        }

        override fun didInitialise() {
            super.didInitialise()
            if (shouldShowAd) {
                showInterstitialAd()
            }
        }
    }

    /**
     * Shared by showVideo and loadVideo, so one listener handles both loading and closing for the
     * quiz interstitial placement.
     */
    val adListener = object : TMAdListener() {
        // Each close reports "2" and clears adPending, so a later load does not reopen the ad on
        // its own.
        override fun didClose() {
            super.didClose()
            applicationContext.let {
                if (UserROI.instance == null) {
                    UserROI.instance = UserROI(it)
                }

                UserROI.instance.reportRoi("2")
            }
            adPending = false
        }

        override fun didLoad() {
            super.didLoad()
            if (adPending) {
                showInterstitialAd()
            }
        }
    }

    /**
     * Returns the cached view, otherwise calls findViewById and stores the result. A stored null
     * reads the same as a missing entry under ?:, so an id with no view is looked up again on
     * every call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        return viewCache!![viewId] ?: findViewById<View>(viewId).also {
            viewCache!![viewId] = it
        }
    }

    /**
     * Empty feedback sends nothing. Otherwise the text goes with CryptoHelper's common params in a
     * POST whose response and errors go to the shared no-op and dismiss listeners, so the caller
     * gets no result back.
     */
    fun sendFeedback(feedback: String) {
        if (feedback.isEmpty()) {
            return
        }

        val params = CryptoHelper.buildParams(applicationContext)
        params["feedback"] = feedback

        MySingleton.getInstance(applicationContext).addToRequestQueue(
            FeedbackRequest(
                params, Request.Method.POST,
                "https://trivia-backend.example/ajax/user/feedback.php", NoOpStringListener.INSTANCE,
                DismissErrorListener.INSTANCE
            )
        )
    }
}
