/*
 * Reacts to the quiz list on the QuizGameOver screen. A tapped quiz opens QuizDetailActivity in
 * place of this screen, and banner ad rows are loaded when the adapter asks. List-ready and timer
 * events are ignored.
 */
package app.quiz.callbacks

import android.content.Intent
import com.tapdaq.sdk.TMBannerAdView
import com.tapdaq.sdk.common.TMBannerAdSizes
import com.tapdaq.sdk.listeners.TMAdListener
import app.crypto.list.QuizAdapter
import quiz.game.show.earn.money.online.QuizDetailActivity
import quiz.game.show.earn.money.online.QuizGameOver
import quiz.game.show.earn.money.online.inc.model.Ad
import quiz.game.show.earn.money.online.inc.model.Quiz

class QuizGameOverListener(private val gameOver: QuizGameOver) : QuizAdapter.QuizListener {
    override fun onQuizClicked(quiz: Quiz) {
        val intent = Intent(gameOver, QuizDetailActivity::class.java)
        // putExtra accepts the Quiz only as a Serializable or Parcelable value, so the detail
        // screen reads it back under the key "quiz".
        intent.putExtra("quiz", quiz)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        gameOver.startActivity(intent)
        // Finishing here means that back from the detail screen skips the game-over screen.
        gameOver.finish()
    }

    override fun onAdNeedsLoad(ad: Ad) {
        // Only TMBannerAdView ads are loaded, at full size with a default listener; any other ad
        // object is left untouched.
        if (ad.ad is TMBannerAdView) {
            (ad.ad as TMBannerAdView).load(gameOver, TMBannerAdSizes.FULL, TMAdListener())
        }
    }

    override fun onListReady() {}
    override fun onTimerFinished() {}
}
