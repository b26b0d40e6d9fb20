/*
 * onCreate reads the wallet name, titles the screen after it and calls loadTransactions, which
 * posts the name with CryptoHelper's base params. On status 200, the reply's balance goes into the
 * balance view, and its data, parsed by Gson into WalletTransaction objects, goes into a new
 * WalletFragment. Any other status shows the reply's msg, and a network failure shows a server
 * error.
 */
package quiz.game.show.earn.money.online

import android.content.Intent
import android.os.Bundle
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
import app.quiz.callbacks.WalletTransactionListType
import app.wallet.ui.WalletFragment
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.WalletTransaction

/**
 * One money wallet (extra "wallet": game, refer or bonus): its balance and transactions from the
 * server, and the way to redeem it.
 */
class GameWallet : AppCompatActivity() {

    lateinit var wallet: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_wallet)
        // The caller must supply the wallet extra; without it the !! throws and the screen does
        // not open.
        wallet = intent.getStringExtra("wallet")!!

        // Any value other than game or refer gets the bonus title.
        findViewById<TextView>(R.id.mTitle).text = when (wallet) {
            "game" -> getString(R.string.title_game_wallet)
            "refer" -> getString(R.string.title_refer_wallet)
            else -> getString(R.string.title_bonus_wallet)
        }
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }
        findViewById<MaterialButton>(R.id.redeemBtn).setOnClickListener {
            startActivity(Intent(this, RedeemBalance::class.java).putExtra("wallet", wallet))
        }

        loadTransactions()
    }

    fun loadTransactions() {
        val params = CryptoHelper.buildParams(applicationContext)
        params["wallet"] = wallet
        val request = object : StringRequest(
            Request.Method.POST, "https://backend.example/ajax/wallet/transactions.php",
            Response.Listener { response ->
                val json = JSONObject(response)
                // The reply is parsed without a guard, so it must be a JSON object with an integer
                // status.
                if (json.getInt("status") == 200) {
                    findViewById<TextView>(R.id.balance).text = json.getString("balance")
                    // data holds the list as a JSON string and is parsed a second time.
                    // WalletTransactionListType supplies the generic list type Gson needs.
                    val transactions: ArrayList<WalletTransaction> =
                        Gson().fromJson(json.getString("data"), WalletTransactionListType().type)
                    // Replacing keeps a single fragment in the container if transactions load
                    // again. commitAllowingStateLoss lets the commit go through when the reply
                    // comes after the activity saved its state.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, WalletFragment.newInstance(transactions))
                        .commitAllowingStateLoss()
                } else {
                    Snackbar.make(findViewById<MaterialButton>(R.id.redeemBtn), json.getString("msg"), Snackbar.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener {
                Snackbar.make(findViewById<MaterialButton>(R.id.redeemBtn), getString(R.string.error_server), Snackbar.LENGTH_SHORT).show()
            }) {
            override fun getParams(): Map<String, String> = params
        }
        MySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }
}
