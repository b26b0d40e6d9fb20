/*
 * Observes wallet updates for MainActivity. Each change shows the total label and coin count in
 * the balance TextViews, then saves the wallet to the shared UserPrefs, creating that instance
 * first if none exists yet.
 */
package app.quiz.callbacks

import android.widget.TextView
import quiz.game.show.earn.money.online.inc.model.Wallet
import app.prefs.UserPrefs as User
import quiz.game.show.earn.money.online.MainActivity

class BalanceUpdater(private val activity: MainActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(result: Any?) {
        // A null or non-Wallet value makes this cast throw.
        val wallet = result as Wallet
        val gameBalance = activity.findViewById<TextView>(ViewIds.gameBalance)
        gameBalance.text = wallet.totalLabel
        val coinBalance = activity.findViewById<TextView>(ViewIds.coinBalance)
        coinBalance.text = wallet.coin
        // keep the shared user preferences in sync with the latest wallet
        if (User.instance == null) {
            // The application context is used so the shared instance does not refer to this
            // activity.
            User.instance = User(activity.applicationContext)
        }
        User.instance!!.saveWallet(wallet)
    }
}
