/*
 * Reads the login key and user id from the private "Login_PREF" preference file; this class only
 * reads them. One static instance is made from the application context, so it does not hold on to
 * a shorter-lived context passed by the caller.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPrefs {
    public static LoginPrefs instance;
    public final SharedPreferences prefs;

    /** The one instance, made on first use from the application context. */
    public static LoginPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LoginPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public LoginPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("Login_PREF", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public final String getLoginKey() {
        // A missing key gives an empty string, and String.valueOf keeps the result non-null.
        return String.valueOf(this.prefs.getString("loginKey", ""));
    }

    public final String getUserId() {
        return String.valueOf(this.prefs.getString("userId", ""));
    }

}
