package app.quiz.callbacks;

import quiz.game.show.earn.money.online.LoginActivity;

/**
 * Success listener that hands control back to the login screen
 */
public final class LoginTokenSuccessListener<ResultT>
    implements p.h.b.e.a.h.b {

    public final LoginActivity loginActivity;
    public final p.h.b.e.a.a.b loginTask;
    public final p.h.b.e.a.h.m tokenRequest;

    public LoginTokenSuccessListener(final LoginActivity activity, p.h.b.e.a.a.b loginTask, p.h.b.e.a.h.m tokenRequest) {
        this.loginActivity = activity;
        this.loginTask = loginTask;
        this.tokenRequest = tokenRequest;
    }

    @Override
    public void onSuccess(Object result) {
        // Only the completion signal matters; the result value is not used.
        LoginActivity.loginWithToken(this.loginActivity, this.loginTask, this.tokenRequest);
    }
}
