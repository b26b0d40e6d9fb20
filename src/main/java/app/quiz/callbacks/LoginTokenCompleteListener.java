package app.quiz.callbacks;

import quiz.game.show.earn.money.online.LoginActivity;

/**
 * FireBase get Instance complete listener
 */
public final class LoginTokenCompleteListener<TResult>
    implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {

    public final LoginActivity loginActivity;

    public LoginTokenCompleteListener(final LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        // On failure, getException() is called and its result dropped; no token is stored and the token task
        // does not start.
        if (!task.isSuccessful()) {
            task.getException();
        } else {
            LoginActivity activity;
            activity = this.loginActivity;
            // Get new Instance ID token
            com.google.firebase.iid.InstanceIdResult result = task.getResult();
            // A null result leaves the token null, and the token task still runs.
            String token = result != null ? result.getToken() : null;
            activity.token = token;
            // The token is stored on the activity before the task starts so the task can read it.
            LoginActivity.TokenTask tokenTask = new LoginActivity.TokenTask(this.loginActivity);
            tokenTask.execute();
        }
    }
}
