/*
 * Handles a Volley string reply for the CoinWallet screen. With a status of 200, the Gson-parsed
 * "wallet" object is saved to UserPrefs before refreshWallet is called, so the refresh reads the
 * saved value. A non-empty "msg" is then shown in a short Snackbar, whatever the status. Any JSON
 * or parse exception ends handling with nothing shown.
 */
package app.quiz.callbacks

import com.android.volley.Response
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.json.JSONObject
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.CoinWallet
import quiz.game.show.earn.money.online.inc.model.Wallet

class CoinWalletResponse<T>(private val wallet: CoinWallet) : Response.Listener<T> {
    override fun onResponse(response: T) {
        // The listener is generic, but this cast expects a String body; any other type throws
        // here, before the try block.
        val body = response as String
        val w: CoinWallet = wallet
        try {
            val jsonObject = JSONObject(body)
            if (jsonObject.getInt("status") == 200) {
                val jStr = jsonObject.getString("wallet")
                val wallet: Wallet = Gson().fromJson<Wallet>(jStr, Wallet::class.java)
                val userPrefs: UserPrefs = UserPrefs.getInstance(w.applicationContext)
                userPrefs.saveWallet(wallet)
                w.refreshWallet()
            }
            if (jsonObject.has("msg")) {
                val msg = jsonObject.getString("msg")
                if (msg.length > 0) {
                    // The Snackbar needs an anchor view, so when ViewIds.actionBtn is not in the
                    // current layout the message is dropped.
                    if (w.findViewById<MaterialButton?>(ViewIds.actionBtn) != null) {
                        Snackbar.make(
                            w.findViewById<MaterialButton>(ViewIds.actionBtn),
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
