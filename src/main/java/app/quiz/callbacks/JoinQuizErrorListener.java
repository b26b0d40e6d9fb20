/*
 * Handles a failed join-quiz request on the quiz detail screen by showing the general server error
 * in a short Snackbar anchored to the action button.
 */
package app.quiz.callbacks;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import quiz.game.show.earn.money.online.QuizDetailActivity;
import quiz.game.show.earn.money.online.R;

public final class JoinQuizErrorListener
    implements com.android.volley.Response.ErrorListener {

    public final QuizDetailActivity detailActivity;

    public JoinQuizErrorListener(final QuizDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        QuizDetailActivity activity = this.detailActivity;
        // The button lookup is checked first because Snackbar.make needs a view to anchor to;
        // without the button only the stack trace is printed.
        if(activity.findViewById(ViewIds.actionBtn) != null) {
            Snackbar.make(activity.findViewById(ViewIds.actionBtn), activity
                            .getApplicationContext().getString(R.string.error_server), Snackbar.LENGTH_SHORT)
                    .show();
        }
        error.printStackTrace();
    }
}
