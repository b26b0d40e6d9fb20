/*
 * Handles the similar-quiz reply on the game-over screen: on status 200 it appends the decoded
 * quizzes to the activity's feed, inserts an ad item at feed position 1 when more than one quiz
 * arrived, hides the container when none did, and refreshes the adapter.
 */
package app.quiz.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import quiz.game.show.earn.money.online.QuizGameOver;
import quiz.game.show.earn.money.online.inc.model.Ad;
import app.crypto.list.QuizAdapter;

public final class SimilarQuizLoadListener
    implements com.android.volley.Response.Listener<String> {

    public final QuizGameOver quizGameOver;
    public final QuizAdapter quizAdapter;

    public SimilarQuizLoadListener(final QuizGameOver activity, final QuizAdapter listAdapter) {
        this.quizGameOver = activity;
        this.quizAdapter = listAdapter;
    }

    @Override
    public void onResponse(String response) {
        QuizGameOver activity = this.quizGameOver;
        try {
            JSONObject result = new JSONObject(response);
            if (result.getInt("status") == 200) {
                Gson gson = new Gson();
                ArrayList list = gson.fromJson(result.getString("quiz"), new QuizListType().getType());
                ArrayList<Object> feedItems = this.quizGameOver.feedItems;
                if(feedItems != null) {
                    feedItems.addAll(list);
                }
                // Place an ad after the first similar quiz
                if (list.size() > 1) {
                    ArrayList<Object> feedItems1 = this.quizGameOver.feedItems;
                    if(feedItems1 != null) {
                        // Example: an empty feed and three quizzes A, B, C give A, ad, B, C; the
                        // index counts from the start of the whole feed, so items already in it
                        // move where the ad lands.
                        feedItems1.add(1, new Ad("1", 3, 0, null, false));
                    }
                }

                // An empty list hides the section but the adapter is still notified; any parse
                // failure skips all of this and only prints the stack trace.
                if (list.size() == 0) {
                    LinearLayout similarQuizContainer = (LinearLayout) activity.findCachedView(ViewIds.similarQuizContainer);
                    similarQuizContainer.setVisibility(View.GONE);
                }
                this.quizAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
