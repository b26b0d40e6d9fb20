/*
 * Handles the server's reply to a sign-in token check on LoginActivity. The loading indicator is
 * hidden first, then any non-empty "msg" is shown in an indefinite Snackbar on the binding's
 * anchor view. A status of 200 logs a success event, copies the "data" fields into LoginPrefs and
 * UserPrefs, saves the Gson-parsed wallet and replaces the login screen with MainActivity. Any
 * exception logs a server-error event and shows the error_server string instead.
 */
package app.quiz.callbacks

import android.os.Bundle
import android.content.Intent
import com.android.volley.Response
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.json.JSONObject
import app.prefs.LoginPrefs
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.LoginActivity
import quiz.game.show.earn.money.online.MainActivity
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.model.Wallet

class LoginResponse<T>(private val activity: LoginActivity)  : Response.Listener<T> {
    override fun onResponse(response: T) {
        val body = response as String?
        activity.hideLoading()
        try {
            val jsonObject = JSONObject(body)
            if (jsonObject.has("msg")) {
                val msg = jsonObject.getString("msg")
                if (msg.length > 0) {
                    if (LoginActivity.binding(activity).anchor != null) {
                        Snackbar.make(
                            LoginActivity.binding(activity)
                                .anchor, jsonObject.getString("msg"),
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .show()
                    }
                }
            }
            // The message is shown before this check, so a 200 reply that carries a msg displays
            // it and then leaves the screen.
            if (jsonObject.getInt("status") == 200) {
                LoginActivity.analytics(activity).logEvent("LoginScreenValidateSignInTokenSuccess", Bundle())
                // Each field is read just before its own write. A missing key throws part way
                // through and leaves the earlier keys saved; for example, isLoggedIn is already
                // true when reading "h" fails.
                val data: JSONObject = jsonObject.getJSONObject("data")
                val login: LoginPrefs = LoginPrefs.getInstance(activity.applicationContext)
                // Each key gets its own edit and apply. apply updates the in-memory preferences at
                // once, so the values are readable by the time MainActivity starts.
                login.prefs.edit()
                    .putString("userId", data.getString("u")).apply()
                login.prefs.edit()
                    .putString("loginKey", data.getString("k")).apply()
                login.prefs.edit()
                    .putBoolean("isLoggedIn", true).apply()
                val userPrefs: UserPrefs = UserPrefs.getInstance(activity.applicationContext)
                userPrefs.prefs.edit()
                    .putString("handle", data.getString("h")).apply()
                userPrefs.prefs.edit()
                    .putString("referLink", data.getString("l")).apply()
                userPrefs.prefs.edit()
                    .putString("referAmount", data.getString("a")).apply()
                userPrefs.saveWallet(Gson().fromJson(jsonObject.getString("wallet"), Wallet::class.java))
                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TOP together with finish removes the login screen, so pressing back from
                // MainActivity does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                activity.startActivity(intent)
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unparseable JSON, a missing field or a bad wallet string all reach this branch.
            LoginActivity.analytics(activity).logEvent("LoginScreenValidateSignInTokenServerError", Bundle())
            if (LoginActivity.binding(activity).anchor != null) {
                Snackbar.make(
                    LoginActivity.binding(activity).anchor,
                    activity.applicationContext.getString(R.string.error_server),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

}
