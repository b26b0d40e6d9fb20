/*
 * Handles a failed score-save request for the free coin practice quiz: it logs a
 * connection-failure event with the game's id and title to Firebase Analytics, then shows the
 * connection error string in the loading text.
 */
package app.quiz.callbacks;

import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

/**
 * Free Coin game score saved to server error listener
 */
public final class FreeCoinSaveScoreErrorListener
    implements com.android.volley.Response.ErrorListener {

    public final FreeCoinPracticeQuizActivity freeCoinActivity;

    public FreeCoinSaveScoreErrorListener(final FreeCoinPracticeQuizActivity activity) {
        this.freeCoinActivity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        FreeCoinPracticeQuizActivity activity = this.freeCoinActivity;
        // Everything is wrapped so a missing game or binding cannot crash the error path; such
        // failures pass silently.
        try {
            FirebaseAnalytics firebaseAnalytics = FreeCoinPracticeQuizActivity.getAnalytics(activity);
            Bundle bundle = new Bundle();
            // Analytics is logged before the text update, so when game is null the cast throws
            // first and the loading text is left unchanged.
            bundle.putString("id", ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).id);
            bundle.putString("title", ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).title);
            firebaseAnalytics.logEvent("practiceQuizSaveScoreServerConnection", bundle);

            TextView loadingText = FreeCoinPracticeQuizActivity.getBinding(activity).loadingText;
            // Uses the connection error string, unlike the load success path, which shows the
            // general server error.
            loadingText.setText(activity.getString(R.string.error_server_connection));
        } catch (Exception e) {}
    }
}
