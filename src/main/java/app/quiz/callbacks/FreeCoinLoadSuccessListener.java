/*
 * Parses the server's JSON reply to a free coin practice question load, stores the decoded
 * questions in the activity's view model and logs the outcome to Firebase Analytics. A status of
 * 200 fills the questions, marks the load as done and logs success. Any exception in parsing or in
 * the success branch is logged as a server-error event instead.
 */
package app.quiz.callbacks;

import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

/**
 * Free Coin quiz game questions loaded listener
 */
public final class FreeCoinLoadSuccessListener<T>
    implements com.android.volley.Response.Listener<String> {

    public final FreeCoinPracticeQuizActivity freeCoinActivity;

    public FreeCoinLoadSuccessListener(final FreeCoinPracticeQuizActivity activity) {
        this.freeCoinActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        FreeCoinPracticeQuizActivity activity = this.freeCoinActivity;
        try {
            JSONObject result = new JSONObject(response);

            // A non-empty msg switches the loading text to the server error string whatever the
            // status is, and the status check below still runs, so one reply can carry both a msg
            // and status 200.
            if(result.has("msg")) {
                String msg = result.getString("msg");
                if(!msg.isEmpty()) {
                    TextView loadingText = FreeCoinPracticeQuizActivity.getBinding(activity).loadingText;
                    loadingText.setText(activity.getString(R.string.error_server));
                }
            }

            if (result.getInt("status") == 200) {
                Gson gson = new Gson();
                // Gson builds the list from the "data" string using the Type that
                // QuestionsListType supplies; questions is set before loadedState, so an observer
                // reacting to the loaded flag can already read the list.
                ArrayList list = gson.fromJson(result.getString("data"), new QuestionsListType().getType());
                FreeCoinPracticeQuizActivity.getViewModel(activity).questions.setValue(list);
                FreeCoinPracticeQuizActivity.getViewModel(activity).loadedState.setValue(true);

                FirebaseAnalytics firebaseAnalytics = FreeCoinPracticeQuizActivity.getAnalytics(activity);
                Bundle bundle = new Bundle();
                // Assumes game already holds a FreeCoinGame; a null value throws here and is
                // caught below.
                bundle.putString("id", ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).id);
                bundle.putString("title", ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).title);
                firebaseAnalytics.logEvent("practiceQuizLoadQuestionsSuccess", bundle);
            }
        } catch (Exception e) {
            // Bad JSON, a missing "status" or "data" key, or a null game in the success branch all
            // land here and are logged under a separate server-error event.
            e.printStackTrace();

            FirebaseAnalytics firebaseAnalytics = FreeCoinPracticeQuizActivity.getAnalytics(activity);
            Bundle bundle = new Bundle();
            bundle.putString("id", ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).id);
            bundle.putString("title", ((FreeCoinGame) FreeCoinPracticeQuizActivity.getViewModel(activity).game.getValue()).title);
            firebaseAnalytics.logEvent("practiceQuizLoadQuestionsServerError", bundle);
        }
    }
}
