/*
 * Opens the practice quiz for a free coin game picked in FreeCoinGameRowView. It first logs a
 * PracticeQuizOpenBtnClicked event with the game's id and title to the host's FirebaseAnalytics.
 * It then starts FreeCoinPracticeQuizActivity from the stored context, with the game under the
 * "quiz" extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.callback.FreeCoinGameListener;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;
import quiz.game.show.earn.money.online.inc.view.FreeCoinGameRowView;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeQuizOpener implements FreeCoinGameListener {

    public final Context context;
    public final FreeCoinGameRowView host;

    public PracticeQuizOpener(FreeCoinGameRowView host, Context context) {
        this.host = host;
        this.context = context;
    }


    @Override
    public void onGameSelected(FreeCoinGame freeCoinGame) {
        Intrinsics.checkNotNullParameter(freeCoinGame, "item");
        FirebaseAnalytics firebaseAnalytics = this.host.analytics;
        // An unset analytics field throws UninitializedPropertyAccessException, so in that case
        // neither the event is logged nor the quiz opened.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", freeCoinGame.id);
        bundle.putString("title", freeCoinGame.title);
        firebaseAnalytics.logEvent("PracticeQuizOpenBtnClicked", bundle);
        Intent intent = new Intent(this.context, FreeCoinPracticeQuizActivity.class);

        // The whole FreeCoinGame travels in the intent, and the receiving activity must read it
        // under the same "quiz" key.
        intent.putExtra("quiz", freeCoinGame);
        this.context.startActivity(intent);
    }

}
