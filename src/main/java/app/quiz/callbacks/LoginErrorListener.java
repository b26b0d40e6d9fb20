/*
 * Handles a failed server check of the sign-in token on the login screen: it hides loading, logs
 * an analytics event with an empty bundle, then shows a short server-error snackbar when a content
 * layout exists.
 */
package app.quiz.callbacks;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import quiz.game.show.earn.money.online.LoginActivity;
import quiz.game.show.earn.money.online.R;
import ui.binding.LoginLayoutBinding;

public final class LoginErrorListener implements Response.ErrorListener {
    public final LoginActivity activity;
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        LoginActivity loginActivity = this.activity;
        // Cleared first, so the screen stops loading even when no snackbar follows.
        loginActivity.hideLoading();
        FirebaseAnalytics firebaseAnalytics = loginActivity.firebaseAnalytics;
        firebaseAnalytics.logEvent("LoginScreenValidateSignInTokenServerConnectionError", new Bundle());
        LoginLayoutBinding binding = loginActivity.binding;
        RelativeLayout contentLayout = binding.contentLayout;
        // Snackbar needs a view to attach to; without the content layout only the analytics event
        // is recorded.
        if (contentLayout != null) {
            Snackbar.make(contentLayout, loginActivity.getApplicationContext().getString(R.string.error_server), Snackbar.LENGTH_SHORT).show();
        }
    }

    public LoginErrorListener(LoginActivity loginActivity){
        this.activity=loginActivity;
    }
}
