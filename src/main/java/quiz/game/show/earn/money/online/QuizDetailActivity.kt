/*
 * Shows one quiz's details and decides how the player may enter it. The quiz comes in as a
 * Parcelable extra and, with the stored wallet, goes into a RankViewModel. Observers on the
 * wallet, quiz and rank-breakup LiveData all lead to refreshUi, which redraws the text, the
 * checklist and the action button and may queue a rank-breakup request. The Tapdaq SDK is started
 * in onCreate and, once ready, preloads a rewarded video and a banner. The flags videoRequested,
 * rewardRequested and joinAfterAd connect the ad callbacks to the reward request and to joinQuiz.
 */
package quiz.game.show.earn.money.online

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.tapdaq.sdk.TMBannerAdView
import com.tapdaq.sdk.Tapdaq
import com.tapdaq.sdk.common.TMAdError
import com.tapdaq.sdk.common.TMBannerAdSizes
import com.tapdaq.sdk.listeners.TMAdListener
import com.tapdaq.sdk.listeners.TMInitListener
import com.tapdaq.sdk.model.rewards.TDReward
import app.crypto.CryptoHelper
import quiz.game.show.earn.money.online.inc.MySingleton
import app.crypto.list.CheckListAdapter
import app.crypto.list.RankBreakupAdapter
import app.stats.RoiReporter
import quiz.game.show.earn.money.online.inc.model.AdConfig
import quiz.game.show.earn.money.online.inc.model.CheckList
import quiz.game.show.earn.money.online.inc.model.Quiz
import quiz.game.show.earn.money.online.inc.model.RankBreakup
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.inc.view.TextViewWithImages
import app.quiz.viewmodel.RankViewModel
import unnamed.QuizDetailClickListener
import app.quiz.callbacks.DismissDialogClickListener
import app.quiz.callbacks.QuizDetailErrorListener
import app.quiz.callbacks.JoinQuizErrorListener
import app.quiz.callbacks.QuizDetailErrorLogger
import app.quiz.callbacks.QuizDetailRequest
import app.quiz.callbacks.QuizDetailActionRequest
import app.quiz.callbacks.QuizDetailResponse
import app.quiz.callbacks.QuizDetailResponseListener
import app.quiz.callbacks.QuizDetailSuccessListener
import app.quiz.callbacks.UrlLoadingWebViewClient

class QuizDetailActivity : AppCompatActivity() {

    /**
     * Copy of viewModel.quiz taken at the start of each refreshUi; joinQuiz and startPlay
     * dereference it with !!, so refreshUi must have run after a quiz was loaded.
     */
    var quiz: Quiz? = null
    /**
     * Backing list held by rankBreakupAdapter; the observer clears and refills this same instance
     * instead of replacing it, because the adapter keeps the reference it was built with.
     */
    lateinit var rankBreakupItem: ArrayList<RankBreakup>
    lateinit var rankBreakupAdapter: RankBreakupAdapter

    /**
     * Fetched lazily from the activity's ViewModelProvider, so the first access must come once the
     * activity is attached, as it does in onCreate.
     */
    val viewModel: RankViewModel by lazy {
        ViewModelProvider(this).get(RankViewModel::class.java)
    }

    @JvmField var joinAfterAd = false

    //Ad
    @JvmField var rewardRequested = false
    /**
     * Set by showOrLoadVideo when no video was ready, so didLoad shows the video only for a user
     * request and not for the preload started after SDK init; didClose clears it together with
     * rewardRequested.
     */
    var videoRequested = false

    /**
     * Only a successful init preloads the rewarded video and loads the full-width banner; a failed
     * init leaves both unloaded.
     */
    private val initListener = object : TMInitListener() {
        override fun didInitialise() {
            super.didInitialise()
            loadRewardedVideo()
            findViewById<TMBannerAdView>(R.id.ad).load(this@QuizDetailActivity, TMBannerAdSizes.FULL, TMAdListener())
        }

        override fun didFailToInitialise(error: TMAdError) {
            super.didFailToInitialise(error)

        }
    }

    /**
     * One listener handles the load, show and reward stages. It is passed to loadRewardedVideo and
     * to both show calls, and didLoad reuses it through this.
     */
    private val rewardedVideoListener = object : TMAdListener() {
        override fun didLoad() {
            super.didLoad()
            if (videoRequested) {
                Tapdaq.getInstance().showRewardedVideo(this@QuizDetailActivity, resources.getString(R.string.tapdaq_watch_video_earn_coin), this)
            }
        }

        override fun didClose() {
            super.didClose()
            // Because both flags are reset on every close, a later preload won't auto-show and a
            // later verify won't post a reward unless the flags are set again.
            videoRequested = false
            rewardRequested = false

            if (joinAfterAd) {
                joinQuiz()
            }
        }

        override fun didVerify(reward: TDReward?) {
            super.didVerify(reward)
            // A verify posts the reward only while rewardRequested is set, so a verified video
            // watched without that flag credits nothing.
            if (rewardRequested) {

                val params = CryptoHelper.buildParams(applicationContext)

                // Unix time in whole seconds, for example 1234567 ms gives "1234". It is sent
                // encrypted under key e, next to the common params from buildParams.
                val time = (System.currentTimeMillis() / 1000).toString()
                params["e"] = CryptoHelper.encrypt(applicationContext, time)

                val request = QuizDetailRequest(
                    this@QuizDetailActivity,
                    params, Request.Method.POST,
                    "https://api.example/ajax/addReward.php",
                    QuizDetailResponse(this@QuizDetailActivity),
                    QuizDetailErrorListener(this@QuizDetailActivity)
                )
                // Queued on the shared Volley queue; the response and the error go to the listener
                // objects built with this activity.
                MySingleton.getInstance(applicationContext).addToRequestQueue(request)
            }
        }

        override fun didFailToLoad(error: TMAdError?) {
            super.didFailToLoad(error)

            // Snackbar needs an anchor view, so the message appears only for a user-requested load
            // and only when actionBtn exists.
            if (videoRequested && findViewById<View>(R.id.actionBtn) != null) {
                Snackbar.make(
                        findViewById(R.id.actionBtn),
                        resources.getString(R.string.error_load_video_ad),
                        Snackbar.LENGTH_SHORT).show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_detail)
        setSupportActionBar(findViewById(R.id.mToolbar))

        // Init runs asynchronously, so ad loading waits for initListener.didInitialise instead of
        // starting here.
        Tapdaq.getInstance().initialize(
            this,
            resources.getString(R.string.tapdaq_app_id),
            resources.getString(R.string.tapdaq_client_key),
            AdConfig(applicationContext),
            initListener)

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }

        rankBreakupItem = arrayListOf()
        // The adapter gets the list before any data arrives; later updates change the list's
        // contents and notify the adapter.
        rankBreakupAdapter = RankBreakupAdapter(rankBreakupItem)
        findViewById<RecyclerView>(R.id.rankBreakupListView).adapter = rankBreakupAdapter

        // Seeded before observing, so the wallet observer receives the stored wallet once the
        // activity starts.
        viewModel.wallet.value = UserPrefs.getInstance(applicationContext).wallet
        viewModel.wallet.observe(this, Observer { wallet ->
            val coinBalance = findViewById<TextViewWithImages>(R.id.coinBalance)
            coinBalance.text = resources.getString(R.string.prompt_your_current_balance_x_coins, wallet.coin)

            // The wallet and quiz observers both redraw through refreshUi. It returns early until
            // both values exist, so whichever arrives second triggers the first full draw.
            refreshUi()
        })

        viewModel.rankBreakups.observe(this, Observer { items ->
            rankBreakupItem.clear()
            rankBreakupItem.addAll(items)
            rankBreakupAdapter.notifyDataSetChanged()
        })

        viewModel.quiz.observe(this, Observer { quiz ->
            refreshUi()
        })

        // Without a quiz extra, viewModel.quiz stays unset and refreshUi never gets past its early
        // return.
        if (intent.hasExtra("quiz")) {
            val quizRaw: Quiz? = intent.getParcelableExtra("quiz")
            viewModel.quiz.value = quizRaw
        }
    }

    fun refreshUi() {
        quiz = viewModel.quiz.value
        if ((viewModel.wallet.value == null)
                || (quiz == null)) return

        // Listeners are attached again on every refresh; each button state passes its own integer
        // code to QuizDetailClickListener.
        findViewById<TextView>(R.id.quizRuleBtn).setOnClickListener(QuizDetailClickListener(0,this))
        findViewById<TextView>(R.id.mTitle).text = quiz!!.title

        //Thumbnail
        if (!quiz!!.thumbnail.isNullOrEmpty()) {
            Glide.with(this)
                .load(quiz!!.thumbnail)
                .placeholder(R.drawable.background)
                .into(findViewById<ImageView>(R.id.thumbnail))
        }





        findViewById<TextView>(R.id.prizeAmount)!!.text = quiz!!.prizeAmount
        // Coin prizes get a leading coin icon. Any other prize type clears the compound drawables,
        // so a reused view drops the icon left by an earlier refresh.
        if (quiz!!.prizeAmountType == Quiz.PRIZE_COIN) {

            findViewById<TextView>(R.id.prizeAmount).setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_coins
                ), null, null, null)
        }
        else {
            findViewById<TextView>(R.id.prizeAmount).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

        findViewById<TextView>(R.id.quizRuleBtn).paintFlags = findViewById<TextView>(R.id.quizRuleBtn).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Checklist rows are built from scratch on each refresh: answer time, the general rule,
        // then one entry-fee row chosen below.
        val items = ArrayList<CheckList>()
        val answerDurationItem = resources.getString(
            R.string.prompt_you_get_x_seconds,
            quiz!!.answerDuration.toString()
        )
        items.add(CheckList(answerDurationItem))

        items.add(CheckList(resources.getString(R.string.prompt_answer_as_many_question_you_can)))

        // Three entry modes: a video fee, a free quiz (fee exactly "0"), or a coin fee checked
        // against the wallet.
        if (quiz!!.entreeFeeType == Quiz.FEE_VIDEO) {
            val entreeFeeItem = resources.getString(R.string.prompt_entree_fee_x, resources.getString(
                R.string.prompt_watch_video
            ))
            items.add(CheckList(entreeFeeItem))

            // In video mode the fee is not paid in coins, so the balance line is hidden.
            findViewById<TextView>(R.id.tos).text = resources.getString(R.string.prompt_participate_in_quiz_watch_video)
            findViewById<TextViewWithImages>(R.id.coinBalance).visibility = View.GONE

            val actionBtn = findViewById<Button>(R.id.actionBtn)
            actionBtn.text = resources.getString(R.string.action_watch_video_start_quiz)
            findViewById<MaterialButton>(R.id.actionBtn).setOnClickListener(QuizDetailClickListener(1,this))
        }
        else {
            // This is a string comparison, so only "0" counts as free. Any other value goes
            // through toInt below, which throws NumberFormatException for non-numeric text.
            if (quiz!!.entreeFee == "0") {
                findViewById<TextView>(R.id.tos).visibility = View.GONE
                findViewById<TextViewWithImages>(R.id.coinBalance).visibility = View.GONE

                val actionBtn = findViewById<Button>(R.id.actionBtn)
                actionBtn.text = resources.getString(R.string.action_start_quiz)
                findViewById<MaterialButton>(R.id.actionBtn).setOnClickListener(QuizDetailClickListener(2,this))

                val entreeFeeItem = resources.getString(R.string.prompt_entree_fee_x, resources.getString(
                    R.string.prompt_free
                ))
                items.add(CheckList(entreeFeeItem))
            } else {
                // Example: wallet coin "5" with fee "10" gives 5 < 10, so the button offers to
                // earn coins; coin "10" with fee "10" is not less, so the quiz can start.
                if (viewModel.wallet.value!!.coin.toInt() < quiz!!.entreeFee.toInt()) {
                    val actionBtn = findViewById<Button>(R.id.actionBtn)
                    actionBtn.text = resources.getString(R.string.action_earn_x_coins, 10)
                    findViewById<TextView>(R.id.tos).text = resources.getString(R.string.prompt_you_do_not_have_enough_coins_to_play_quiz)
                    findViewById<MaterialButton>(R.id.actionBtn).setOnClickListener(QuizDetailClickListener(3,this))
                }
                else {
                    val actionBtn = findViewById<Button>(R.id.actionBtn)
                    actionBtn.text = resources.getString(R.string.action_start_quiz)
                    findViewById<TextView>(R.id.tos).text = resources.getString(R.string.prompt_tos_start_quiz, quiz!!.entreeFee)
                    findViewById<MaterialButton>(R.id.actionBtn).setOnClickListener(QuizDetailClickListener(4,this))
                }

                val entreeFeeItem = resources.getString(R.string.prompt_entree_fee_x_coins, quiz!!.entreeFee)
                items.add(CheckList(entreeFeeItem))
            }
        }

        // A new adapter is built on each refresh and replaces the previous checklist completely.
        val checklistAdapter = CheckListAdapter(items)
        findViewById<RecyclerView>(R.id.checklist).adapter = checklistAdapter

        // Fetched only when the list holds an empty value. A null value or a filled list skips the
        // request, so once results arrive, later refreshes don't request again.
        if ((viewModel.rankBreakups.value != null)
                && (viewModel.rankBreakups.value!!.size == 0)
                && (quiz != null)) {
            val params = CryptoHelper.buildParams(applicationContext)
            params["id"] = quiz!!.id
            val request = QuizDetailActionRequest(
                this,
                params,
                "https://api.example/ajax/quiz/rankBreakup.php",
                Request.Method.POST, "https://api.example/ajax/quiz/rankBreakup.php",
                QuizDetailResponseListener<String>(this),
                QuizDetailErrorLogger(this)
            )
            MySingleton.getInstance(applicationContext).addToRequestQueue(request)
        }
    }

    /**
     * Needs quiz to have been set by refreshUi. It shows a loading Snackbar when actionBtn exists,
     * then posts the quiz id to the join endpoint; the success and error listener objects handle
     * the result.
     */
    fun joinQuiz() {
        val params = CryptoHelper.buildParams(applicationContext)
        params["id"] = quiz!!.id

        if (findViewById<View>(R.id.actionBtn) != null) {
            Snackbar.make(
                    findViewById(R.id.actionBtn),
                    resources.getString(R.string.prompt_loading),
                    Snackbar.LENGTH_SHORT).show()
        }

        val request = QuizDetailActionRequest(
            this,
            params,
            "https://api.example/ajax/quiz/join.php",
            Request.Method.POST, "https://api.example/ajax/quiz/join.php",
            QuizDetailSuccessListener<String>(this),
            JoinQuizErrorListener(this)
        )
        MySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    /**
     * participateId may be null and is passed through as is. CLEAR_TOP clears any activities above
     * an existing QuizPlayActivity in the task, and finish removes this screen, so pressing back
     * from play doesn't return here.
     */
    fun startPlay(participateId: String?) {
        val intent = Intent(this, QuizPlayActivity::class.java)
        intent.putExtra("participateId", participateId)
        intent.putExtra("quiz", quiz!!)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    fun showRuleDialog() {
        val builder = AlertDialog.Builder(this)
        val webView = WebView(this)
        // Loads the rules with a POST whose form body is id=<ruleId>, for example ruleId 7 sends
        // "id=7"; viewModel.quiz must be non-null at this point.
        webView.postUrl("https://api.example/ajax/quiz/rule.php", "id=${viewModel.quiz.value!!.ruleId}".toByteArray())
        webView.webViewClient = UrlLoadingWebViewClient()
        builder.setView(webView)
            .setPositiveButton("Close", DismissDialogClickListener.INSTANCE)
            .show()
    }

    // Tapdaq rewarded video
    fun loadRewardedVideo() {
        // Uses the same placement string as the ready check and the show calls, so all three
        // address one rewarded slot.
        Tapdaq.getInstance().loadRewardedVideo(this, resources.getString(R.string.tapdaq_watch_video_earn_coin), rewardedVideoListener)
    }

    /**
     * Shows the video at once if Tapdaq has one ready. Otherwise it sets videoRequested, so
     * didLoad shows the video as soon as the reload finishes.
     */
    fun showOrLoadVideo() {
        RoiReporter.getInstance(applicationContext).reportRoi("3")
        if (Tapdaq.getInstance().isRewardedVideoReady(this, resources.getString(R.string.tapdaq_watch_video_earn_coin))) {
            Tapdaq.getInstance().showRewardedVideo(this, resources.getString(R.string.tapdaq_watch_video_earn_coin), rewardedVideoListener)
        }
        else {
            videoRequested = true

            if (findViewById<View>(R.id.actionBtn) != null) {
                Snackbar.make(
                        findViewById(R.id.actionBtn),
                        resources.getString(R.string.prompt_loading_video),
                        Snackbar.LENGTH_SHORT).show()
            }
            loadRewardedVideo()
        }
    }

    /**
     * Observers are detached before the superclass teardown runs.
     */
    override fun onDestroy() {
        viewModel.rankBreakups.removeObservers(this)
        viewModel.quiz.removeObservers(this)
        viewModel.wallet.removeObservers(this)
        super.onDestroy()
    }
}
