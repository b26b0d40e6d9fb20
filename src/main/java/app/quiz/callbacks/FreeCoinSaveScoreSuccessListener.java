/*
 * Runs when the score-save request succeeds: it logs a success event with the game's id and title
 * to Firebase Analytics and then ends the practice through the activity. The response body is
 * never read, so any reply that Volley delivers as a success counts.
 */
package app.quiz.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

/**
 * Free Coin game score saved to server listener
 */
public final class FreeCoinSaveScoreSuccessListener<T>
    implements com.android.volley.Response.Listener<String> {

    public final FreeCoinPracticeQuizActivity freeCoinActivity;

    public FreeCoinSaveScoreSuccessListener(final FreeCoinPracticeQuizActivity activity) {
        this.freeCoinActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        FreeCoinPracticeQuizActivity activity = this.freeCoinActivity;
        FirebaseAnalytics firebaseAnalytics = FreeCoinPracticeQuizActivity.getAnalytics(activity);
        Bundle bundle = new Bundle();
        // game must be non-null, otherwise this throws before finishPractice runs.
        bundle.putString("id",  ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).id);
        bundle.putString("title",  ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).title);
        firebaseAnalytics.logEvent("practiceQuizSaveScoreSuccess", bundle);
        // Reached only after the event is logged, so the practice ends on every successful reply
        // for which game is set.
        activity.finishPractice();
    }
}
