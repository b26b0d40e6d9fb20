package quiz.game.show.earn.money.online

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.json.JSONObject
import app.crypto.CryptoHelper
import app.prefs.UserPrefs
import app.quiz.callbacks.WalletOpenRunnable
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.Wallet

/**
 * Redeems an amount from one money wallet (extra "wallet"); after the server's confirmation it
 * goes back to that wallet's screen.
 */
class RedeemBalance : AppCompatActivity() {

    lateinit var wallet: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_balance)
        wallet = intent.getStringExtra("wallet")!!

        // Shows the stored copy of the wallet, not a fresh server value. It is replaced only after
        // a successful redeem.
        val stored = UserPrefs.getInstance(applicationContext).wallet
        // Any wallet value other than "game" or "refer" shows the bonus balance.
        findViewById<TextView>(R.id.balance).text = when (wallet) {
            "game" -> stored.game
            "refer" -> stored.refer
            else -> stored.bonus
        }
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }
        findViewById<MaterialButton>(R.id.redeemBtn).setOnClickListener {
            redeem()
        }
    }

    fun redeem() {
        val params = CryptoHelper.buildParams(applicationContext)
        params["wallet"] = wallet
        // The amount is sent exactly as typed. The server's reply "msg" reports whether it was
        // accepted.
        params["amount"] = findViewById<EditText>(R.id.amount).text.toString()
        val request = object : StringRequest(
            Request.Method.POST, "https://backend.example/ajax/wallet/redeem.php",
            RedeemCallback(this),
            Response.ErrorListener {
                Snackbar.make(findViewById<MaterialButton>(R.id.redeemBtn), getString(R.string.error_server), Snackbar.LENGTH_SHORT).show()
            }) {
            override fun getParams(): Map<String, String> = params
        }
        MySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    /**
     * The server's reply: its message is shown; on status 200 the new wallet is stored and the
     * wallet screen opens (WalletOpenRunnable) once the message has been seen.
     */
    class RedeemCallback(val outer: RedeemBalance) : Response.Listener<String> {
        override fun onResponse(response: String) {
            val json = JSONObject(response)
            // The message is shown for every status, success or not.
            Snackbar.make(outer.findViewById<MaterialButton>(R.id.redeemBtn), json.getString("msg"), Snackbar.LENGTH_SHORT).show()
            if (json.getInt("status") == 200) {
                // The returned wallet replaces the stored one, so screens reading UserPrefs see
                // the new balances.
                UserPrefs.getInstance(outer.applicationContext)
                    .saveWallet(Gson().fromJson(json.getString("wallet"), Wallet::class.java))
                // The 1500 ms delay lets the short snackbar be read before the wallet screen
                // opens.
                Handler(Looper.getMainLooper()).postDelayed(WalletOpenRunnable(this), 1500)
            }
        }
    }
}
