// Stand-in for Google Sign-In's entry point (com.google.android.gms.auth.api.signin.GoogleSignIn),
// from play-services-auth, which no reachable registry serves. No account service or network is
// asked: the account chooser's answer travels in the sign-in Intent itself (see GoogleSignInClient).
// Under Robolectric nothing answers startActivityForResult, so a test delivers that Intent back as
// the result, as the chooser would: shadowOf(activity).receiveResult(intent, RESULT_OK, intent).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user left the chooser without an account. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** The account the chooser returned, or a task failed with an ApiException when there is none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        boolean withEmail = data.getBooleanExtra(GoogleSignInClient.EXTRA_REQUEST_EMAIL, false);
        return Tasks.forResult(new GoogleSignInAccount(withEmail ? email : null,
                data.getStringExtra(GoogleSignInClient.EXTRA_NAME)));
    }
}
