package app.quiz.callbacks;

import quiz.game.show.earn.money.online.LoginActivity;

/**
 * FireBase get Instance complete listener
 */
public final class LoginTokenCompleteListener<TResult>
    implements p.h.b.c.p.c<p.h.e.p.u_2> {

    public final LoginActivity loginActivity;

    public LoginTokenCompleteListener(final LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public final void a(p.h.b.c.p.g<p.h.e.p.u_2> task) {
        // On failure, h() is called and its result dropped; no token is stored and the token task
        // does not start.
        if (!task.l()) {
            task.h();
        } else {
            LoginActivity activity;
            activity = this.loginActivity;
            // Get new Instance ID token
            p.h.e.p.u_2 result = task.i();
            // A null result leaves the token null, and the token task still runs.
            String token = result != null ? result.getToken() : null;
            activity.token = token;
            // The token is stored on the activity before the task starts so the task can read it.
            LoginActivity.TokenTask tokenTask = new LoginActivity.TokenTask(this.loginActivity);
            tokenTask.execute();
        }
    }
}
