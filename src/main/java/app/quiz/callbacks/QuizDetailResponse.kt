/*
 * Handles a Volley string reply on QuizDetailActivity. A status of 200 saves the Gson-parsed
 * "wallet" to UserPrefs and sets the view model's wallet from the stored copy. Any non-empty "msg"
 * is then shown in a short Snackbar on ViewIds.actionBtn. JSON or parse exceptions end handling
 * with nothing shown.
 */
package app.quiz.callbacks

import com.android.volley.Response
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.json.JSONObject
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.QuizDetailActivity
import quiz.game.show.earn.money.online.inc.model.Wallet

class QuizDetailResponse<T>(private val activity: QuizDetailActivity) : Response.Listener<T> {
    override fun onResponse(response: T) {
        val body = response as String
        try {
            val jsonObject = JSONObject(body)
            if (jsonObject.getInt("status") == 200) {
                val userPrefs: UserPrefs = UserPrefs.getInstance(activity.applicationContext)
                val wallet: Wallet =
                    Gson().fromJson(jsonObject.getString("wallet"), Wallet::class.java)
                userPrefs.saveWallet(wallet)
                // setValue must run on the main thread, which is where Volley delivers responses
                // by default. The value is read back from UserPrefs.wallet rather than reusing the
                // parsed object.
                activity.viewModel.wallet
                    .setValue(UserPrefs.getInstance(activity.applicationContext).wallet)
            }
            if (jsonObject.has("msg")) {
                val msg = jsonObject.getString("msg")
                if (msg.length > 0) {
                    if (activity.findViewById<MaterialButton?>(ViewIds.actionBtn) != null) {
                        Snackbar.make(
                            activity.findViewById<MaterialButton>(ViewIds.actionBtn),
                            jsonObject.getString("msg"),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
