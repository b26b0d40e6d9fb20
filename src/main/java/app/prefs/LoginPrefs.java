package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import s.i.b.e;

public final class LoginPrefs {
    public static LoginPrefs instance;
    public final SharedPreferences prefs;

    public LoginPrefs(Context context) {
        e.e(context, "context");
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Login_PREF", 0);
        e.d (sharedPreferences, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public final String getLoginKey() {
        // String.valueOf turns a stored null into "null"; a missing key yields "".
        return String.valueOf(this.prefs.getString("loginKey", ""));
    }

    public final String getUserId() {
        // String.valueOf turns a stored null into "null"; a missing key yields "".
        return String.valueOf(this.prefs.getString("userId", ""));
    }

}
