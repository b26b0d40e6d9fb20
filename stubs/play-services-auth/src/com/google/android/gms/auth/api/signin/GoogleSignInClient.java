// Stand-in for Google Sign-In's client (com.google.android.gms.auth.api.signin.GoogleSignInClient).
// The account chooser is not rebuilt: the account it picks is the one the system properties
// "signin.email" and "signin.name" name when the sign-in Intent is made; with no "signin.email"
// the user is taken to have backed out of the chooser.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_EMAIL = "signin.email";
    static final String EXTRA_NAME = "signin.name";
    static final String EXTRA_REQUEST_EMAIL = "signin.requestEmail";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra(EXTRA_REQUEST_EMAIL, options.requestEmail);
        String email = System.getProperty(EXTRA_EMAIL);
        if (email != null && !email.isEmpty()) {
            intent.putExtra(EXTRA_EMAIL, email);
            String name = System.getProperty(EXTRA_NAME);
            // Without a name setting, the part of the address before '@' stands for the name.
            intent.putExtra(EXTRA_NAME, name == null || name.isEmpty() ? email.split("@")[0] : name);
        }
        return intent;
    }
}
