/*
 * Maps toolbar clicks to MainActivity actions by a fixed index: 0 opens the daily check-in, 1
 * navigates to the account screen, and any other index does nothing.
 */
package quiz.game.show.earn.money.online

import android.view.View

internal class ToolbarClickListener(private val index: Int, private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                activity.showDailyCheckIn()
            }

            1 -> {
                activity.onNavigate("account")
            }
        }
    }
}
