/*
 * Shows the user's game, refer and bonus balances and puts a Tapdaq interstitial video in front of
 * each wallet button. A tap on a wallet button sets that wallet's pending flag and calls
 * showInterstitial. showInterstitial either shows a ready video or sets waitingForVideo and starts
 * a load. The shared adListener finishes the flow: didLoad shows an awaited video, and didClose or
 * didFailToLoad opens the pending wallet in GameWallet. The first video preload and the banner
 * wait for initListener, so nothing ad-related starts before the SDK reports it is initialised.
 */
package quiz.game.show.earn.money.online

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.tapdaq.sdk.TMBannerAdView
import com.tapdaq.sdk.Tapdaq
import com.tapdaq.sdk.common.TMAdError
import com.tapdaq.sdk.common.TMBannerAdSizes
import com.tapdaq.sdk.listeners.TMAdListener
import com.tapdaq.sdk.listeners.TMInitListener
import app.quiz.callbacks.BannerAdFallbackListener
import app.stats.RoiReporter as UserROI
import quiz.game.show.earn.money.online.inc.model.AdConfig
import quiz.game.show.earn.money.online.inc.model.Wallet
import app.prefs.UserPrefs as User

class WalletList : AppCompatActivity() {
    // Set when the video was requested but not ready yet; it is shown once loaded.
    var waitingForVideo: Boolean = false
    // Which wallet to open once the video is closed or fails to load.
    var gamePending: Boolean = false
    var referPending: Boolean = false
    var bonusPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_list)

        // The video preload and banner load do not run here; they wait for
        // initListener.didInitialise.
        Tapdaq.getInstance().initialize(
                this,
                this.resources!!.getString(R.string.tapdaq_app_id),
                this.resources!!.getString(R.string.tapdaq_client_key),
                AdConfig(this.applicationContext),
                initListener
        )

        // Balances are read once at creation and do not refresh while this screen stays open.
        val user: User = User.getInstance(this.applicationContext)
        val wallet: Wallet = user.wallet
        val gameBalance: TextView = this.findViewById(R.id.gameBalance)
        gameBalance.text = wallet.game
        val referBalance: TextView = this.findViewById(R.id.referBalance)
        referBalance.text = wallet.refer
        val bonusBalance: TextView = this.findViewById(R.id.bonusBalance)
        bonusBalance.text = wallet.bonus

        // The int given to ButtonClickListener picks the action: 0 for game, 1 for refer, 2 for
        // bonus and 3 for back.
        val openGameWalletBtn: MaterialButton = this.findViewById(R.id.gameWalletBtn)!!
        openGameWalletBtn.setOnClickListener(ButtonClickListener(0, this))
        val openReferWalletBtn: MaterialButton = this.findViewById(R.id.referWalletBtn)!!
        openReferWalletBtn.setOnClickListener(ButtonClickListener(1, this))
        val openBonusWalletBtn: MaterialButton = this.findViewById(R.id.bonusWalletBtn)!!
        openBonusWalletBtn.setOnClickListener(ButtonClickListener(2, this))
        val backBtn: ImageView = this.findViewById(R.id.backBtn)!!
        backBtn.setOnClickListener(ButtonClickListener(3, this))
    }

    val initListener: TMInitListener = object : TMInitListener() {
        // A failed initialisation is only passed to the base class, so neither the video preload
        // nor the banner load runs.
        override fun didFailToInitialise(error: TMAdError) {
            super.didFailToInitialise(error)
        }
        override fun didInitialise() {
            super.didInitialise()
            // Preloads the video so that showInterstitial's isVideoReady check can pass on a later
            // tap.
            loadInterstitial()
            val adView: TMBannerAdView = this@WalletList.findViewById(R.id.ad)!!
            adView.load(this@WalletList, TMBannerAdSizes.FULL, BannerAdFallbackListener(this@WalletList))
        }
    }

    val adListener: TMAdListener = object : TMAdListener() {
        override fun didClose() {
            super.didClose()
            // Reports "2" when the video closes, while showInterstitial reports "1" on every show
            // attempt.
            UserROI.getInstance(this@WalletList.applicationContext).reportRoi("2")
            this@WalletList.waitingForVideo = false
            // At most one wallet opens, checked in game, refer, bonus order: if both game and
            // refer were pending, only the game wallet opens.
            if (this@WalletList.gamePending) {
                openGameWallet()
            } else if (this@WalletList.referPending) {
                openReferWallet()
            } else if (this@WalletList.bonusPending) {
                openBonusWallet()
            }
            this@WalletList.gamePending = false
            this@WalletList.referPending = false
        }

        // A failed load still opens the pending wallet, so a tap leads somewhere even when no
        // video is available.
        override fun didFailToLoad(error: TMAdError?) {
            super.didFailToLoad(error)
            if (this@WalletList.gamePending) {
                openGameWallet()
            } else if (this@WalletList.referPending) {
                openReferWallet()
            } else if (this@WalletList.bonusPending) {
                openBonusWallet()
            }
        }

        // Shows the video only if a tap asked for it while it was not ready; the preload from
        // didInitialise alone just leaves it loaded.
        override fun didLoad() {
            super.didLoad()
            if (this@WalletList.waitingForVideo) {
                this@WalletList.showInterstitial()
            }
        }
    }

    /**
     * Uses the same placement string and adListener as showInterstitial, so this load also reports
     * through didLoad and didFailToLoad.
     */
    fun loadInterstitial() {
        Tapdaq.getInstance().loadVideo(this,
            this.resources!!.getString(R.string.tapdaq_wallet_interstitial), adListener)
    }

    /**
     * A ready video is shown at once, and the wallet then opens from didClose. Otherwise
     * waitingForVideo is set, a loading snackbar appears and a fresh load starts, and didLoad or
     * didFailToLoad carries on.
     */
    fun showInterstitial() {
        UserROI.getInstance(this.applicationContext).reportRoi("1")
        if (Tapdaq.getInstance().isVideoReady(this, this.resources!!.getString(R.string.tapdaq_wallet_interstitial))) {
            Tapdaq.getInstance().showVideo(this, this.resources!!.getString(R.string.tapdaq_wallet_interstitial), adListener)
        } else {
            this.waitingForVideo = true
            // The snackbar is anchored to the refer button and skipped when that view is absent.
            if (this@WalletList.findViewById<MaterialButton>(R.id.referWalletBtn) != null) {
                Snackbar.make(this@WalletList.findViewById<MaterialButton>(R.id.referWalletBtn)!!, this.resources!!.getString(R.string.prompt_loading), Snackbar.LENGTH_SHORT).show()
            }
            Tapdaq.getInstance().loadVideo(this, this.resources!!.getString(R.string.tapdaq_wallet_interstitial), adListener)
        }
    }

    /**
     * activity is typed Any? and cast to WalletList on every click, so it must be a WalletList
     * instance.
     */
    class ButtonClickListener(val clickType: Int, val activity: Any?): View.OnClickListener {
        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    (activity as WalletList).gamePending = true
                    (activity as WalletList).showInterstitial()
                }
                1 -> {
                    (activity as WalletList).referPending = true
                    (activity as WalletList).showInterstitial()
                }
                2 -> {
                    (activity as WalletList).bonusPending = true
                    (activity as WalletList).showInterstitial()
                }
                // Type 3 goes back without any video, and any value outside 0 to 3 throws.
                3 -> (activity as WalletList).onBackPressed()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * All three openers differ only in the "wallet" extra (game, refer or bonus). Each one
     * finishes this activity, so back does not return to the list.
     */
    fun openGameWallet() {
        val i: Intent = Intent(this, GameWallet::class.java)
        i.putExtra("wallet", "game")
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(i)
        finish()
    }

    fun openReferWallet() {
        val i: Intent = Intent(this, GameWallet::class.java)
        i.putExtra("wallet", "refer")
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(i)
        finish()
    }

    fun openBonusWallet() {
        val i: Intent = Intent(this, GameWallet::class.java)
        i.putExtra("wallet", "bonus")
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(i)
        finish()
    }
}
