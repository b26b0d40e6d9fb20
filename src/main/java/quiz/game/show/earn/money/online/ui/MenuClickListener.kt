/*
 * Turns a fixed integer action code into one menu response. Code 0 restarts into language
 * selection. Codes 1, 7, 8 and 9 ask the fragment's navigator to show a named screen. Codes 2 to 6
 * open a web page through MenuFragment.openUrl. Any other code does nothing.
 */
package quiz.game.show.earn.money.online.ui

import android.view.View

class MenuClickListener(private val action: Int, private val fragment: MenuFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {

            0 -> MenuFragment.openLanguageSelection(fragment)

            // navigator is null once the fragment is detached, so a click after that is silently
            // dropped.
            1 -> fragment.navigator?.onNavigate("dailyTask")

            2 -> MenuFragment.openUrl(fragment, "https://trivia-rewards.example/pp.php")

            3 -> MenuFragment.openUrl(fragment, "https://trivia-rewards.example/terms.php")

            4 /*fb*/ -> MenuFragment.openUrl(fragment, "https://fb.com/TriviaRewardsOfficial")

            5 /*Instagram*/ -> MenuFragment.openUrl(
                fragment,
                "https://www.instagram.com/triviarewardsofficial/"
            )

            6 /*YouTube*/ -> MenuFragment.openUrl(
                fragment,
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/"
            )

            7 /*refer*/ -> fragment.navigator?.onNavigate("referEarn")

            8 /*coin wallet*/ -> fragment.navigator?.onNavigate("coinWallet")

            9 /*main wallet*/ -> fragment.navigator?.onNavigate("mainWallet")

        }
    }

}
