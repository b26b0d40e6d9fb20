/*
 * Handles a Volley string reply for MainActivity's wallet. With status 200, the Gson-parsed
 * "wallet" is saved to UserPrefs and posted to the view model's wallet LiveData, whose observers
 * update the screen. A non-empty "msg" is shown in a short Snackbar on ViewIds.actionBtn, whatever
 * the status. Any JSON or parse exception ends handling silently.
 */
package app.quiz.callbacks

import com.android.volley.Response
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.json.JSONObject
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.MainActivity
import quiz.game.show.earn.money.online.inc.model.Wallet

class MainWalletResponse<T>(private val activity: MainActivity) : Response.Listener<T> {
    override fun onResponse(response: T) {
        val body = response as String
        val act: MainActivity = activity
        try {
            val jsonObject = JSONObject(body)
            if (jsonObject.getInt("status") == 200) {
                val jStr = jsonObject.getString("wallet")
                val wallet: Wallet = Gson().fromJson<Wallet>(jStr, Wallet::class.java)
                val userPrefs: UserPrefs = UserPrefs.getInstance(act.applicationContext)
                userPrefs.saveWallet(wallet)
                // postValue hands the value to the main thread later, so observers see it after
                // this callback returns; saving first keeps UserPrefs in step with what they
                // receive.
                act.viewModel.wallet.postValue(wallet)
            }
            if (jsonObject.has("msg")) {
                val msg = jsonObject.getString("msg")
                if (msg.length > 0) {
                    if (act.findViewById<MaterialButton?>(ViewIds.actionBtn) != null) {
                        Snackbar.make(
                            act.findViewById<MaterialButton>(ViewIds.actionBtn),
                            jsonObject.getString("msg"),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
