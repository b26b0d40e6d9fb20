/*
 * Play core success listener that ignores the result it receives and calls
 * LoginActivity.loginWithToken with the activity plus the ReviewManager and Task it was built
 * with.
 */
package app.quiz.callbacks;

import quiz.game.show.earn.money.online.LoginActivity;

/**
 * Success listener that hands control back to the login screen
 */
public final class LoginTokenSuccessListener<ResultT>
    implements com.google.android.play.core.tasks.OnSuccessListener<Object> {

    public final LoginActivity loginActivity;
    /**
     * Stored only to be passed back unchanged to loginWithToken when the success callback fires.
     */
    public final com.google.android.play.core.review.ReviewManager loginTask;
    public final com.google.android.play.core.tasks.Task tokenRequest;

    public LoginTokenSuccessListener(final LoginActivity activity, com.google.android.play.core.review.ReviewManager loginTask, com.google.android.play.core.tasks.Task tokenRequest) {
        this.loginActivity = activity;
        this.loginTask = loginTask;
        this.tokenRequest = tokenRequest;
    }

    @Override
    public void onSuccess(Object result) {
        LoginActivity.loginWithToken(this.loginActivity, this.loginTask, this.tokenRequest);
    }
}
