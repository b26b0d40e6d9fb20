package quiz.game.show.earn.money.online

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.prefs.LoginPrefs
import app.prefs.UserPrefs
import app.quiz.callbacks.DynamicLinkListener
import app.quiz.callbacks.SplashFailureListener
import app.quiz.callbacks.SplashStartup

/**
 * The launcher screen: reads a pending referral link, then runs the session check
 * ([SplashStartup]), which opens the next screen.
 */
class SplashScreen : AppCompatActivity() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        // Reads any pending dynamic link from the launch intent. The success and failure outcomes
        // go to the two listeners.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(DynamicLinkListener<Any>(this))
            .addOnFailureListener(SplashFailureListener(this))
    }

    /**
     * No valid session: the user is logged out and signs in, after choosing a language when none
     * is saved yet.
     */
    fun showFailure() {
        // Clears isLoggedIn first, so a later launch does not treat the old session as valid.
        LoginPrefs.getInstance(applicationContext).prefs.edit().putBoolean("isLoggedIn", false).apply()
        val locale = UserPrefs.getInstance(applicationContext).getLocale()
        startActivity(
            if (locale.isNullOrEmpty()) Intent(this, ChangeLanguage::class.java)
            else Intent(this, LoginActivity::class.java)
        )
        // Finishing the splash keeps Back from returning to it.
        finish()
    }

    companion object {
        /** How long the splash shows before the session check runs. */
        const val SPLASH_DELAY_MS = 1000L

        @JvmStatic
        fun openNextScreen(screen: SplashScreen) {
            // Posted on the main looper, so SplashStartup runs on the UI thread after 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed(SplashStartup(screen), SPLASH_DELAY_MS)
        }
    }
}
