/*
 * Reports a failed question-load request for the free coin practice quiz to Firebase Analytics,
 * tagging the event with the current game's id and title. The VolleyError itself is not inspected
 * and nothing on screen changes.
 */
package app.quiz.callbacks;

import android.os.Bundle;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

/**
 * Free Coin quiz game questions loaded error listener
 */
public final class FreeCoinLoadErrorListener
    implements com.android.volley.Response.ErrorListener {

    /**
     * Activity whose view model and analytics instance are read when the error arrives.
     */
    public final FreeCoinPracticeQuizActivity freeCoinActivity;

    public FreeCoinLoadErrorListener(final FreeCoinPracticeQuizActivity activity) {
        this.freeCoinActivity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        FreeCoinPracticeQuizActivity activity = this.freeCoinActivity;

        FirebaseAnalytics firebaseAnalytics = FreeCoinPracticeQuizActivity.getAnalytics(activity);
        // The bundle carries only the game's id and title; no detail from the VolleyError is
        // logged.
        Bundle bundle = new Bundle();
        // game must already be set, because a null value throws here and nothing catches it.
        bundle.putString("id",  ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).id);
        bundle.putString("title",  ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).title);
        firebaseAnalytics.logEvent("practiceQuizLoadQuestionsServerConnection", bundle);
    }
}
