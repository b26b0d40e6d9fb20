/*
 * onCreate starts the Tapdaq SDK, and initListener loads the first rewarded video once the SDK is
 * ready. A tap shows a ready video, or else sets videoRequested and loads one. didLoad shows the
 * video only while that flag is set, and a close or a failed load clears it. didVerify posts an
 * encrypted timestamp through CoinWalletRequest.
 */
package quiz.game.show.earn.money.online

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.tapdaq.sdk.Tapdaq
import com.tapdaq.sdk.common.TMAdError
import com.tapdaq.sdk.listeners.TMAdListener
import com.tapdaq.sdk.listeners.TMInitListener
import com.tapdaq.sdk.model.rewards.TDReward
import app.crypto.CryptoHelper
import app.prefs.UserPrefs
import app.quiz.callbacks.CoinWalletErrorListener
import app.quiz.callbacks.CoinWalletRequest
import app.quiz.callbacks.CoinWalletResponse
import app.stats.RoiReporter
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.AdConfig

/**
 * The coin balance; the action button plays a rewarded video, and a verified reward is posted to
 * the server, whose reply (CoinWalletResponse) stores the wallet and calls refreshWallet.
 */
class CoinWallet : AppCompatActivity() {

    // Set when the user asked for a video that was not loaded yet; didLoad then shows it.
    var videoRequested = false

    private val initListener = object : TMInitListener() {
        override fun didInitialise() {
            super.didInitialise()
            loadRewardedVideo()
        }
    }

    private val rewardedVideoListener = object : TMAdListener() {
        override fun didLoad() {
            super.didLoad()
            // The preload started from didInitialise is not shown on its own; it waits for a tap.
            if (videoRequested) {
                showOrLoadVideo()
            }
        }

        override fun didClose() {
            super.didClose()
            // Clearing the flag keeps a later didLoad from opening a video without a tap.
            videoRequested = false
        }

        override fun didVerify(reward: TDReward?) {
            super.didVerify(reward)
            val params = CryptoHelper.buildParams(applicationContext)
            // e is the current time in whole seconds, encrypted by CryptoHelper; for example,
            // 5000123 ms gives "5000" before encryption.
            params["e"] = CryptoHelper.encrypt(applicationContext, (System.currentTimeMillis() / 1000).toString())

            // Each verified reward queues its own request. Success goes to CoinWalletResponse and
            // failure to CoinWalletErrorListener, both holding this activity.
            val request = CoinWalletRequest(
                this@CoinWallet,
                params, Request.Method.POST,
                "https://backend.example/ajax/addReward.php",
                CoinWalletResponse(this@CoinWallet),
                CoinWalletErrorListener(this@CoinWallet)
            )
            MySingleton.getInstance(applicationContext).addToRequestQueue(request)
        }

        override fun didFailToLoad(error: TMAdError?) {
            super.didFailToLoad(error)
            // A failed preload stays silent; the error shows only when the user had asked for a
            // video.
            if (videoRequested) {
                videoRequested = false
                Snackbar.make(
                    findViewById<MaterialButton>(R.id.actionBtn),
                    resources.getString(R.string.error_load_video_ad),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_wallet)

        Tapdaq.getInstance().initialize(
            this,
            resources.getString(R.string.tapdaq_app_id),
            resources.getString(R.string.tapdaq_client_key),
            AdConfig(applicationContext),
            initListener
        )

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }
        findViewById<MaterialButton>(R.id.actionBtn).setOnClickListener {
            showOrLoadVideo()
        }

        // Shows the stored balance at once, before any reward is posted.
        refreshWallet()
    }

    /** Shows the coin balance of the stored wallet. */
    fun refreshWallet() {
        findViewById<TextView>(R.id.coinBalance).text = UserPrefs.getInstance(applicationContext).wallet.coin
    }

    fun loadRewardedVideo() {
        Tapdaq.getInstance().loadRewardedVideo(this, resources.getString(R.string.tapdaq_watch_video_earn_coin), rewardedVideoListener)
    }

    fun showOrLoadVideo() {
        // The report is sent on every tap, whether or not a video is ready.
        RoiReporter.getInstance(applicationContext).reportRoi("3")
        // Load, ready check and show all use the same placement string, so they refer to one
        // placement.
        if (Tapdaq.getInstance().isRewardedVideoReady(this, resources.getString(R.string.tapdaq_watch_video_earn_coin))) {
            Tapdaq.getInstance().showRewardedVideo(this, resources.getString(R.string.tapdaq_watch_video_earn_coin), rewardedVideoListener)
        } else {
            videoRequested = true
            Snackbar.make(
                findViewById<MaterialButton>(R.id.actionBtn),
                resources.getString(R.string.prompt_loading_video),
                Snackbar.LENGTH_SHORT
            ).show()
            // With the flag set, this load's didLoad shows the video without a second tap.
            loadRewardedVideo()
        }
    }
}
