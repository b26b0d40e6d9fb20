package app.quiz.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

/**
 * Free Coin game score saved to server listener
 */
public final class FreeCoinSaveScoreSuccessListener<T>
    implements p.c.c.k.b {

    public final FreeCoinPracticeQuizActivity freeCoinActivity;

    public FreeCoinSaveScoreSuccessListener(final FreeCoinPracticeQuizActivity activity) {
        this.freeCoinActivity = activity;
    }

    @Override
    public void a(Object response) {
        FreeCoinPracticeQuizActivity activity = this.freeCoinActivity;
        FirebaseAnalytics firebaseAnalytics = FreeCoinPracticeQuizActivity.getAnalytics(activity);
        Bundle bundle = new Bundle();
        // gameData must be non-null, otherwise this throws before finishPractice runs.
        bundle.putString("id",  ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).gameData.d()).id);
        bundle.putString("title",  ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).gameData.d()).title);
        firebaseAnalytics.logEvent("practiceQuizSaveScoreSuccess", bundle);
        // Finishing comes after logging, so the event is recorded before the activity closes.
        activity.finishPractice();
    }
}
