package app.quiz.callbacks;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import quiz.game.show.earn.money.online.QuizDetailActivity;
import quiz.game.show.earn.money.online.R;

public final class QuizDetailSuccessListener<T>
    implements com.android.volley.Response.Listener<String> {

    public final QuizDetailActivity detailActivity;

    public QuizDetailSuccessListener(final QuizDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        QuizDetailActivity activity = this.detailActivity;
        try {
            JSONObject result = new JSONObject(response);
            // A non-200 reply shows the server's msg text; missing msg throws and falls to the
            // generic error.
            if (result.getInt("status") == 200) {
                String data = result.getString("data");
                // data is forwarded as a raw string; parsing it is left to startPlay.
                activity.startPlay(data);
            } else {
                MaterialButton fab = activity.findViewById(ViewIds.actionBtn);
                // The button can be absent, for example after the layout is torn down, and a
                // Snackbar needs a view to anchor on.
                if(fab != null) {
                    Snackbar.make(fab,
                            result.getString("msg"), Snackbar.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MaterialButton fab = activity.findViewById(ViewIds.actionBtn);
            // Same guard as above, because the parse failure may happen when the button is gone.
            if(fab != null) {
                Snackbar.make(fab, activity
                        .getApplicationContext().getString(R.string.error_server), Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
