/*
 * Reports a failed request on the main screen by printing the stack trace and, when the action
 * button is present, showing a short add-coin server error snackbar on it.
 */
package app.quiz.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import quiz.game.show.earn.money.online.MainActivity;
import quiz.game.show.earn.money.online.R;

public final class MainErrorListener implements Response.ErrorListener {
    public final MainActivity activity;
    @Override
    public final void onErrorResponse(VolleyError error) {
        MainActivity mainActivity = this.activity;
        error.printStackTrace();
        // findViewById gives null when the button is absent, and a snackbar needs a real view.
        if (mainActivity.findViewById(ViewIds.actionBtn) != null) {
            Snackbar.make(mainActivity.findViewById(ViewIds.actionBtn), mainActivity.getResources().getString(R.string.error_server_add_coin), Snackbar.LENGTH_SHORT).show();
        }
    }
    public MainErrorListener(MainActivity mainActivity){
        this.activity=mainActivity;
    }
}
