/*
 * Runs the main screen: it wires the toolbar, bottom navigation and nav host, then keeps the
 * wallet and daily missions in a shared view model fresh through Volley POSTs. The response
 * listeners write into LiveData that BalanceUpdater and DailyMissionObserver render. Tapdaq
 * initialises asynchronously, and its init callback performs the first rewarded and interstitial
 * loads and decides on the startup ad. Each ad flow shares a flag with its listener: a show
 * request that finds no ready ad sets the flag and loads, and the listener's didLoad calls show
 * again. Local broadcasts and onResume trigger refreshes, and a verified reward is posted to the
 * backend.
 */
package quiz.game.show.earn.money.online

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import io.github.florent37.shapeofview.shapes.CircleView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tapdaq.sdk.Tapdaq
import com.tapdaq.sdk.common.TMAdError
import com.tapdaq.sdk.listeners.TMAdListener
import com.tapdaq.sdk.listeners.TMInitListener
import com.tapdaq.sdk.model.rewards.TDReward

import java.lang.reflect.Type

import org.json.JSONObject

import app.crypto.CryptoHelper
import quiz.game.show.earn.money.online.inc.MySingleton
import app.callback.StatusCallback
import app.stats.RoiReporter
import quiz.game.show.earn.money.online.inc.model.AdConfig
import quiz.game.show.earn.money.online.inc.model.Wallet
import app.prefs.LoginPrefs
import app.prefs.UserPrefs
import app.ui.DailyCheckInDialog
import app.ui.ReferralCodeDialog
import app.quiz.viewmodel.AppViewModel as MainActivityViewModel
import app.quiz.callbacks.BalanceUpdater
import app.quiz.callbacks.DailyMissionObserver
import app.quiz.callbacks.DailyMissionTypeToken
import app.quiz.callbacks.MainErrorListener
import app.quiz.callbacks.MainRequest
import app.quiz.callbacks.MainWalletResponse
import app.quiz.callbacks.ReviewFlowSuccessListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hosts the bottom-navigation screens and drives the ad flows, wallet refresh and daily missions;
 * it also acts as the StatusCallback that its fragments navigate through.
 */
class MainActivity : AppCompatActivity(), StatusCallback {
    /**
     * Shared with the observers, receivers and callbacks built here; it is assigned in onCreate,
     * so nothing may read it before that.
     */
    lateinit var viewModel: MainActivityViewModel
    /**
     * Epoch millis of the last onPause. It is zero until the first pause, so the first onResume
     * always sees a gap far over 30 seconds and reloads the missions that onCreate just requested.
     */
    private var lastPauseTime: Long = 0

    private lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * When set, the interstitial listener starts CoinWallet after its ad closes or fails to load.
     * Both of those paths clear this flag and openWalletList again.
     */
    private var openCoinWallet = false
    /**
     * Same role as openCoinWallet, but for WalletList.
     */
    private var openWalletList = false

    /**
     * Set by showStartupAd when the startup ad is not ready, so that startupAdListener.didLoad
     * shows it. It is cleared only when that ad closes.
     */
    private var startupAdPending = false
    /**
     * Same role for the rewarded video: set when showRewardedAd has to load first, read by didLoad
     * and didFailToLoad, and cleared only in didClose.
     */
    private var rewardAdPending = false

    /**
     * Read by interstitialAdListener.didLoad to decide whether a freshly loaded interstitial is
     * shown at once. didClose resets it.
     */
    private var showInterstitialWhenLoaded = false

    private lateinit var analytics: FirebaseAnalytics

    /**
     * One dialog instance is reused for every open, which is why showDailyCheckIn can check
     * isAdded on it to avoid a second show.
     */
    @JvmField var dailyCheckInDialog: DailyCheckInDialog = DailyCheckInDialog()

    /**
     * Parent job for the lazy async block that syncData starts in GlobalScope.
     */
    internal val job = Job()

    /**
     * Registered in onCreate for the daily_task_broadcast action and unregistered in onDestroy.
     */
    private val dailyTaskReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Refresh the daily missions
            loadDailyMissions()
        }
    }

    /**
     * Handles transaction_broadcast: it reloads the wallet from the backend and resets the view
     * model's rewarded and loading flags to false.
     */
    private val transactionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadUserWallet()
            viewModel.isRewarded.value = false
            viewModel.isLoading.value = false
        }
    }

    /**
     * viewModel and navController are set before the observers, click handlers and receivers that
     * use them are attached. Tapdaq initialize only starts the SDK, and the ads are first loaded
     * from its init callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        analytics = FirebaseAnalytics.getInstance(applicationContext)
        // Analytics events from this install are tied to the stored login user id.
        analytics.setUserId(LoginPrefs.getInstance(applicationContext).userId)

        // Initialize the ViewModel
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)

        // Initialize BottomNavigationView
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        navController =
            findNavController(R.id.nav_host_fragment) // Initialize navController here
        NavigationUI.setupWithNavController(bottomNav, navController)
        // The bottom navigation's screens are the top-level destinations for up navigation.
        appBarConfiguration = AppBarConfiguration(bottomNav.menu)


        val tapdaqInstance = Tapdaq.getInstance()
        tapdaqInstance.initialize(
            this, resources.getString(R.string.tapdaq_app_id),
            resources.getString(R.string.tapdaq_client_key), AdConfig(applicationContext), tapdaqInitListener
        )


        // Observe the balance LiveData and update the UI
        viewModel.wallet.observe(this, BalanceUpdater(this))
        viewModel.dailyMissions.observe(this, DailyMissionObserver(this))
        // Tapping either balance view starts the rewarded video flow.
        findViewById<TextView>(R.id.gameBalance).setOnClickListener {
            showRewardedAd()
        }
        findViewById<TextView>(R.id.coinBalance).setOnClickListener {
            showRewardedAd()
        }

        // Check the store for an update that can be installed immediately
        val appUpdateManager = AppUpdateManagerFactory.create(baseContext)
        // appUpdateInfo is an asynchronous Play Core task. checkForUpdate reads its result, so it
        // is called only from the success listener, once that result exists.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener {
            checkForUpdate(appUpdateManager, appUpdateInfoTask)
        }

        // Ask the store for the in-app review flow; ReviewFlowSuccessListener launches it once ready
        val reviewManager = ReviewManagerFactory.create(this)
        val reviewRequest = reviewManager.requestReviewFlow()
        reviewRequest.addOnSuccessListener(ReviewFlowSuccessListener(this, reviewManager, reviewRequest))

        loadDailyMissions()

        val dailyMissionBtn = findViewById<ImageView>(R.id.dailyMissionBtn)
        // Index 0 makes ToolbarClickListener open the daily check-in dialog.
        dailyMissionBtn.setOnClickListener(ToolbarClickListener(index = 0, this))

        // Register the receiver
        val filter = IntentFilter("daily_task_broadcast")
        // Registering in onCreate and unregistering in onDestroy keeps both receivers active for
        // the whole activity lifetime, including while it is paused or stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(dailyTaskReceiver, filter)
        LocalBroadcastManager.getInstance(this).registerReceiver(transactionReceiver, IntentFilter("transaction_broadcast"));

        val logoView = findViewById<CircleView>(R.id.logo)
        // Index 1 makes ToolbarClickListener navigate to the account screen.
        logoView.setOnClickListener(ToolbarClickListener(index = 1, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // appBarConfiguration makes the bottom-navigation screens top-level, so up from them is
        // not handled by the nav controller and falls through to the default behavior.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The unregistering pairs with onCreate. Without it, LocalBroadcastManager would keep
     * references to this destroyed activity through the two receivers.
     */
    override fun onDestroy() {

        viewModel.dailyMissions.removeObservers(this)
        viewModel.wallet.removeObservers(this)
        viewModel.notificationCount.removeObservers(this);
        // Unregister the receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dailyTaskReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(transactionReceiver)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Record the time when the app goes into the background
        lastPauseTime = System.currentTimeMillis()
    }

    /**
     * Every resume reloads the wallet. For example, a pause at 1000 ms and a resume at 31500 ms
     * give a gap of 30500, which is over 30000, so the missions reload; a resume at 31000 gives
     * exactly 30000, so they do not.
     */
    override fun onResume() {
        super.onResume()
        loadUserWallet()

        val userPrefs = UserPrefs.getInstance(applicationContext)
        val referralCode = userPrefs.referralCode

        // The dialog shows on every resume while a referral code is stored and it is not already
        // shown, so whatever clears that code stops the prompt.
        if (!referralCode.isNullOrEmpty() && supportFragmentManager.findFragmentByTag("refefrral_code_update_dialog") == null) {
            val dialog = ReferralCodeDialog()
            dialog.show(supportFragmentManager, "refefrral_code_update_dialog")
        }

        if (System.currentTimeMillis() - lastPauseTime > 30 * 1000) { // 30 seconds
            loadDailyMissions()
        }

        // syncData suspends until SyncUserApps.start returns or throws, and this launch is tied to
        // the view model's scope, not to the activity.
        viewModel.viewModelScope.launch {
            syncData()
        }

    }

    /**
     * Routes the menu and home screen keys to screens; unknown keys are ignored.
     */
    override fun onNavigate(screen: String) {
        // Nav-graph screens go through navController. The two wallets are separate activities
        // started with FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an existing
        // instance of them in the task.
        when (screen) {
            "explore" -> {
                navController.navigate(R.id.nav_task)
            }

            "coinWallet" -> {
                val intent = Intent(this, CoinWallet::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            "dailyTask" -> {
                showDailyCheckIn()
            }

            "account" -> {
                navController.navigate(R.id.nav_account)
            }

            "referEarn" -> {
                navController.navigate(R.id.nav_refer)
            }

            "mainWallet" -> {
                val intent = Intent(this, WalletList::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            else -> {
            }
        }
    }

    /**
     * StatusCallback hook for fragments: it ends the view model's loading state.
     */
    override fun onFinish() {
        viewModel.isLoading.value = false;
    }

    override fun onShowRewardedAd() {
        showRewardedAd();
    }

    /**
     * The first time the loginFirstTime preference is read, it is missing and defaults to true.
     * That call only stores false, so the startup interstitial is shown from the next successful
     * initialisation on.
     */
    private val tapdaqInitListener = object : TMInitListener() {

        override fun didFailToInitialise(error: TMAdError) {
            // A failed initialisation loads nothing here. Later rewarded requests still issue
            // their own loads through showRewardedAd.
            super.didFailToInitialise(error)
        }

        override fun didInitialise() {
            super.didInitialise()
            loadRewardedVideoAd()
            // Load the interstitial ad when initialization is complete
            val tapdaqInstance = Tapdaq.getInstance()
            tapdaqInstance.loadVideo(
                this@MainActivity,
                resources.getString(R.string.tapdaq_main_activity_interstitial), interstitialAdListener
            )

            val mLoginPrefs =
                LoginPrefs.getInstance(applicationContext)
            if (mLoginPrefs.prefs.getBoolean(
                    "loginFirstTime",
                    true
                )
            ) {
                mLoginPrefs.prefs.edit()
                    .putBoolean("loginFirstTime", false)
                    .apply()
            } else {
                showStartupAd()
            }


        }
    }

    /**
     * Called again by startupAdListener.didLoad while startupAdPending is set. Each call reports
     * code 1 to RoiReporter before checking readiness.
     */
    private fun showStartupAd() {
        RoiReporter.getInstance(applicationContext).reportRoi("1")
        val tapdaqInstance = Tapdaq.getInstance()
        if (tapdaqInstance.isVideoReady(this, resources.getString(R.string.tapdaq_main_activity_statup_interstitial))) {
            tapdaqInstance.showVideo(this, resources.getString(R.string.tapdaq_main_activity_statup_interstitial), startupAdListener)
        }  else {
            startupAdPending = true
            tapdaqInstance.loadVideo(this, resources.getString(R.string.tapdaq_main_activity_statup_interstitial), startupAdListener)
        }
    }

    // Create a TMAdListener for interstitial ads

    private val startupAdListener = object : TMAdListener() {
        override fun didLoad() {
            super.didLoad()
            // If an ad was pending to be loaded, show it
            if (startupAdPending) {
                showStartupAd()
            }
        }

        override fun didClose() {
            super.didClose()
            startupAdPending = false
        }

    }

    /**
     * Shared by the preload in didInitialise and by its own reloads. It shows on load only when
     * showInterstitialWhenLoaded is set, and after a close or a load failure it opens whichever
     * wallet the open flags request.
     */
    private val interstitialAdListener: TMAdListener = object : TMAdListener() {
        override fun didLoad() {
            super.didLoad()
            // If an ad was pending to be loaded, show it
            if (showInterstitialWhenLoaded) {
                RoiReporter.getInstance(applicationContext).reportRoi("1")
                val tapdaqInstance = Tapdaq.getInstance()
                if (tapdaqInstance.isVideoReady(this@MainActivity, resources.getString(R.string.tapdaq_main_activity_interstitial))) {

                    tapdaqInstance.showVideo(this@MainActivity, resources.getString(R.string.tapdaq_main_activity_interstitial), interstitialAdListener)


                } else {
                    // Interstitial not ready, try loading it
                    showInterstitialWhenLoaded = true
                    tapdaqInstance.loadVideo(this@MainActivity, resources.getString(R.string.tapdaq_main_activity_interstitial), interstitialAdListener)
                }

            }
        }

        override fun didFailToLoad(adError: TMAdError?) {
            super.didFailToLoad(adError)

            // If the ad failed to load, proceed to the intended activity
            if(openCoinWallet) {
                val intent = Intent(this@MainActivity, CoinWallet::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            if(openWalletList) {
                val intent = Intent(this@MainActivity, WalletList::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            openWalletList = false
            openCoinWallet = false
        }

        override fun didClose() {
            super.didClose()

            // After the ad closes, code 2 is reported, the requested wallet is opened, and all
            // three flags are reset so a later load does not repeat this flow.
            RoiReporter.getInstance(applicationContext).reportRoi("2")

            if(openCoinWallet) {
                val intent = Intent(this@MainActivity, CoinWallet::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            if(openWalletList) {
                val intent = Intent(this@MainActivity, WalletList::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            openWalletList = false
            openCoinWallet = false
            showInterstitialWhenLoaded = false
        }
    }

    /**
     * Shared by the background preload and by user-started requests. rewardAdPending tells the two
     * cases apart.
     */
    private val rewardedAdListener = object : TMAdListener() {

        override fun didLoad() {
            super.didLoad()
            // Only a load the user asked for is shown. A preload from loadRewardedVideoAd just
            // stays ready for the next tap.
            if(rewardAdPending) {
                showRewardedAd()
            }
        }

        override fun didFailToLoad(adError: TMAdError?) {
            super.didFailToLoad(adError)
            // The snackbar appears only for a user-started request. rewardAdPending stays set
            // after a failure, so a later successful load still shows the ad.
            if(rewardAdPending) {
                val bottomNav = findViewById<BottomNavigationView?>(R.id.bottomNavigationView)
                if (bottomNav != null) {
                    Snackbar.make(bottomNav, resources.getString(R.string.error_load_video_ad), Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        override fun didClose() {
            super.didClose()
            rewardAdPending = false
        }

        override fun didVerify(reward: TDReward?) {
            super.didVerify(reward)
            // didVerify is the SDK's reward confirmation, and each one leads to one addReward
            // request.
            reportReward()
        }
    }

    private fun showRewardedAd() {

        // Code 3 is reported on every tap, whether the ad is ready or still has to load.
        RoiReporter.getInstance(applicationContext).reportRoi("3")

        val tapdaqInstance = Tapdaq.getInstance()
        if (tapdaqInstance.isRewardedVideoReady(this, resources.getString(R.string.tapdaq_watch_video_earn_coin))) {
            tapdaqInstance.showRewardedVideo(this, resources.getString(R.string.tapdaq_watch_video_earn_coin), rewardedAdListener)
        } else {
            // The flag has to be set before loadRewardedVideo, because rewardedAdListener.didLoad
            // reads it to show the ad.
            rewardAdPending = true

            findViewById<BottomNavigationView?>(R.id.bottomNavigationView)?.let {
                Snackbar.make(it, resources.getString(R.string.prompt_loading_video), Snackbar.LENGTH_SHORT).show()
            }

            tapdaqInstance.loadRewardedVideo(this, resources.getString(R.string.tapdaq_watch_video_earn_coin), rewardedAdListener)
        }
    }

    /**
     * Adds "e" to the common CryptoHelper params: the current Unix time in whole seconds,
     * encrypted by CryptoHelper. For example, 1700000000123 ms becomes "1700000000" before
     * encryption. The reply goes to MainWalletResponse and errors go to MainErrorListener.
     */
    private fun reportReward() {
        val params = CryptoHelper.buildParams(applicationContext).apply {
            put("e", CryptoHelper.encrypt(applicationContext, (System.currentTimeMillis() / 1000).toString()))
        }

        val url = "https://backend.example/ajax/addReward.php"
        val verifyRequest = MainRequest(
            this, params, Request.Method.POST, url,
            MainWalletResponse(this), MainErrorListener(this)
        )
        MySingleton.getInstance(applicationContext).addToRequestQueue(verifyRequest)
    }

    /**
     * The missions are replaced only when the reply has status 200. Gson decodes data with
     * DailyMissionTypeToken's type so the generic target type is kept. Failed requests and
     * malformed JSON leave the current missions unchanged.
     */
    private fun loadDailyMissions() {
        val params = CryptoHelper.buildParams(applicationContext)
        val url = "https://backend.example/ajax/user/getDailyMission.php"
        val stringRequest = object : StringRequest(
            Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getInt("status")
                    if (status == 200) {
                        val data = jsonObject.getString("data")
                        val type: Type = DailyMissionTypeToken().type
                        // Volley delivers responses on the main thread, which is what makes
                        // setValue usable here.
                        viewModel.dailyMissions.value = Gson().fromJson(data, type);

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            NoOpErrorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                // params are built once, before the request is queued, so a Volley retry sends the
                // same values.
                return params
            }
        }

        // Access the RequestQueue through the singleton class.
        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }

    private fun loadUserWallet() {
        val stringRequest = object : StringRequest(Request.Method.POST,
            "https://backend.example/ajax/user.php",
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getInt("status")
                    if (status == 200) {
                        val wallet = jsonObject.getString("wallet");
                        // postValue is used for the wallet but setValue for the task count, so
                        // the count may update before the wallet.
                        viewModel.wallet.postValue(Gson().fromJson(wallet, Wallet::class.java))
                        viewModel.notificationCount.value = jsonObject.getInt("taskNeedToComplete");

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            LoggingErrorListener
        ) {
            override fun getParams(): Map<String, String> {
                // Unlike loadDailyMissions, the params are rebuilt on every getParams call.
                return CryptoHelper.buildParams(applicationContext)
            }
        }

        // Access the RequestQueue through the singleton class.
        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * The badge is hidden before the show attempt, so it stays hidden even when show throws. Such
     * exceptions, for example from showing after the state is saved, are only printed.
     */
    internal fun showDailyCheckIn() {
        // Clear the notification badge

        val dailyMissionBadge = findViewById<CircleView>(R.id.dailyMissionBadge)
        dailyMissionBadge.visibility = View.GONE
        try {
            // Check if the fragment is already added to avoid duplicate instances
            if (!dailyCheckInDialog.isAdded) {
                dailyCheckInDialog.show(supportFragmentManager, "daily_checkin")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Starts an immediate update when one is available or already in progress
    private fun checkForUpdate(appUpdateManager: AppUpdateManager, appUpdateInfoTask: Task<AppUpdateInfo>) {
        // Reads the result of the already completed task. It needs an available or already started
        // developer update, and IMMEDIATE must be allowed.
        if ((appUpdateInfoTask.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    || appUpdateInfoTask.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            && appUpdateInfoTask.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // 100 is the request code that the update flow's result comes back with.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask.result, AppUpdateType.IMMEDIATE, this, 100)
        }
    }

    /** Redraws the badge's circle after DailyMissionObserver has shown it with a new count. */
    fun refreshBadge() {
        findViewById<CircleView>(R.id.dailyMissionBadge)?.requiresShapeUpdate()
    }

    companion object {
        /** Launches the review flow that reviewRequest (from reviewManager) has made ready. */
        @JvmStatic
        fun showReviewFlow(activity: MainActivity, reviewManager: ReviewManager, reviewRequest: Task<*>) {
            // The caller must pass a request that completed successfully, since result is read
            // directly and cast to ReviewInfo.
            reviewManager.launchReviewFlow(activity, reviewRequest.result as ReviewInfo)
        }
    }

    /**
     * Preloads without setting rewardAdPending, so rewardedAdListener.didLoad does not show the
     * ad.
     */
    private fun loadRewardedVideoAd() {
        // Load the rewarded video ad
        val tapdaqInstance = Tapdaq.getInstance()
        tapdaqInstance.loadRewardedVideo(this, resources.getString(R.string.tapdaq_watch_video_earn_coin), rewardedAdListener)
    }

}
