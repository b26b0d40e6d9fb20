/*
 * The button opens Google's sign-in screen. onActivityResult keeps the account, shows the spinner
 * and asks Firebase for the instance id, whose result goes to LoginTokenCompleteListener.
 * loginWithToken runs a TokenTask, whose background step reads the account and token from this
 * activity's fields and queues a LoginRequest answered by LoginResponse or LoginErrorListener.
 */
package quiz.game.show.earn.money.online

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId

import app.prefs.UserPrefs
import app.quiz.callbacks.LoginErrorListener
import app.quiz.callbacks.LoginRequest
import app.quiz.callbacks.LoginResponse
import app.quiz.callbacks.LoginTokenCompleteListener
import quiz.game.show.earn.money.online.inc.MySingleton
import ui.binding.LoginLayoutBinding

/*
 * This activity signs the user in with Google, then with the app's server
 * */
class LoginActivity : AppCompatActivity() {

    lateinit var binding: LoginLayoutBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // Push token, set by LoginTokenCompleteListener before TokenTask runs
    @JvmField
    var token: String? = null

    private lateinit var googleSignInClient: GoogleSignInClient
    private var account: GoogleSignInAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        binding = LoginLayoutBinding(
            findViewById(R.id.rootLayout), findViewById(R.id.logo), findViewById(R.id.contentLayout),
            findViewById(R.id.progressBar), findViewById(R.id.signInButton), findViewById(R.id.messageText)
        )

        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

        // requestEmail makes the account carry the email that TokenTask sends, and DEFAULT_SIGN_IN
        // brings the basic profile with the display name.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(this, options)
        binding.signInButton.setOnClickListener {
            startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
        }
    }

    /*
     * Google sign-in result: fetch the push token, which then starts the server login
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes pass through untouched.
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, so the
                // spinner and token fetch run only for a signed-in account.
                account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                showLoading()
                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(LoginTokenCompleteListener<Any>(this))
            } catch (e: ApiException) {
                // showLoading was not reached, so the sign-in button is still visible for another
                // try.
                binding.messageText.setText(R.string.login_sign_in_failed)
            }
        }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.signInButton.visibility = View.GONE
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.signInButton.visibility = View.VISIBLE
    }

    /*
     * Sends the signed-in account, the push token and any referral code to the server
     * */
    class TokenTask(private val activity: LoginActivity) : AsyncTask<Void, Void, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            // Values come from the activity's shared state; a missing account or token is stored
            // as a null value rather than left out.
            val headers = HashMap<String, String?>()
            headers["email"] = activity.account?.email
            headers["name"] = activity.account?.displayName
            headers["token"] = activity.token
            // From Android 8 on, ANDROID_ID differs per app signing key and user on the same
            // device.
            headers["dId"] = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            val referralCode = UserPrefs.getInstance(activity.applicationContext).referralCode
            // A null or empty stored code leaves the referralCode key out entirely.
            if (!referralCode.isNullOrEmpty()) {
                headers["referralCode"] = referralCode
            }
            val loginRequest = LoginRequest(
                activity, headers, activity.token, Request.Method.POST,
                "https://appserver.example/login/login.php",
                LoginResponse<String>(activity), LoginErrorListener(activity)
            )
            // Only the queuing happens on the background thread; Volley sends the request and
            // calls the listeners itself.
            MySingleton.getInstance(activity.applicationContext).addToRequestQueue(loginRequest)
            return null
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the sign-in result.
         */
        private const val RC_SIGN_IN = 9001

        fun binding(activity: LoginActivity): LoginLayoutBinding = activity.binding

        fun analytics(activity: LoginActivity): FirebaseAnalytics = activity.firebaseAnalytics

        /**
         * Each call runs a new TokenTask; execute uses AsyncTask's default serial executor.
         */
        @JvmStatic
        fun loginWithToken(activity: LoginActivity, manager: ReviewManager, task: Task<*>) {
            TokenTask(activity).execute()
        }
    }
}
