/*
 * Decides where the splash screen goes when this Runnable runs. Without the isLoggedIn flag, the
 * failure state is shown at once. Otherwise the saved login key, user id and device ANDROID_ID are
 * posted to the session validation endpoint through the shared request queue. One callback decides
 * the outcome: failure shows the failure state, and success opens MainActivity when a locale is
 * saved or ChangeLanguage when it is not.
 */
package app.quiz.callbacks

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import com.android.volley.Request
import java.util.HashMap
import app.crypto.CryptoHelper
import app.crypto.ErrorCallbackListener
import app.crypto.HeadersRequest
import app.crypto.TokenVerifier
import app.prefs.LoginPrefs
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.ChangeLanguage
import quiz.game.show.earn.money.online.MainActivity
import quiz.game.show.earn.money.online.SplashScreen
import quiz.game.show.earn.money.online.inc.MySingleton

class SplashStartup(private val screen: SplashScreen) : Runnable {
    override fun run() {
        val appContext: Context = screen.applicationContext
        val p: SharedPreferences = appContext.getSharedPreferences(
            "Login_PREF",
            Context.MODE_PRIVATE
        )
        // A missing flag counts as false, which skips the server call entirely.
        if (p.getBoolean("isLoggedIn", false)) {
            val cb: CryptoHelper.Companion.ResultCallback = object : CryptoHelper.Companion.ResultCallback {
                override fun onFailure() {
                    // Screen changes are wrapped in runOnUiThread so that they run on the UI
                    // thread whichever thread invokes the callback.
                    screen.runOnUiThread(Runnable { screen.showFailure() })
                }

                override fun onSuccess() {
                    screen.runOnUiThread(Runnable {
                        val prefs: UserPrefs = UserPrefs.getInstance(screen.applicationContext)
                        val locale: String? = prefs.getLocale()
                        val intent: Intent
                        // A null locale and an empty one both lead to ChangeLanguage, so a
                        // language is picked before the main screen is shown.
                        if (!locale.isNullOrEmpty()) {
                            intent = Intent(screen, MainActivity::class.java)
                        } else {
                            intent = Intent(screen, ChangeLanguage::class.java)
                        }
                        screen.startActivity(intent)
                        // Either way, the splash screen is finished so that back does not return
                        // to it.
                        screen.finish()
                    })
                }
            }
            // Validate the stored session with the server before continuing
            val validate: HashMap<String?, String?> = HashMap<String?, String?>()
            // The keys k, u and d are sent as they stand. The map allows null, so a missing login
            // key or user id is put in as null rather than skipped.
            validate.put("k", LoginPrefs.getInstance(appContext).getLoginKey())
            validate.put("u", LoginPrefs.getInstance(appContext).getUserId())
            val androidId: String =
                Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
            validate.put("d", androidId)
            // cb is handed to the request itself, to TokenVerifier and to ErrorCallbackListener.
            // Whichever of them reports through it chooses between showFailure and the next
            // screen.
            val validateTokenRequest: HeadersRequest = HeadersRequest(
                CryptoHelper.Companion,
                validate,
                appContext,
                cb,
                Request.Method.POST,
                "https://appserver.example/login/validateSession.php",
                TokenVerifier(appContext, cb),
                ErrorCallbackListener(cb)
            )
            MySingleton.Companion.getInstance(appContext).addToRequestQueue(validateTokenRequest)
        } else {
            // When the user is not logged in, no request is made and the splash screen shows its
            // failure state.
            screen.runOnUiThread(Runnable { screen.showFailure() })
        }
    }
}
