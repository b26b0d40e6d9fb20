package app.quiz.callbacks

import android.widget.TextView
import quiz.game.show.earn.money.online.inc.model.Wallet
import quiz.game.show.earn.money.online.inc.pref.User

class BalanceUpdater<T>(private val activity: MainActivity) : o.r.r_2 {
    override fun a(result: Any?) {
        val wallet = result as Wallet
        val gameBalance = activity.findViewById<TextView>(ViewIds.gameBalance)
        gameBalance.text = wallet.totalLabel
        val coinBalance = activity.findViewById<TextView>(ViewIds.coinBalance)
        coinBalance.text = wallet.coin
        // keep the shared user preferences in sync with the latest wallet
        if (User.user == null) {
            User.user = User(activity.applicationContext)
        }
        User.user!!.saveWallet(wallet)
    }
}
