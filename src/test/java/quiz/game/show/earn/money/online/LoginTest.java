/*
 * Drives the login screen end to end under Robolectric. signInWithGoogle puts the account email in
 * a system property, builds LoginActivity, clicks the sign-in button's first child and returns the
 * started chooser intent as an OK result. The success test waits for MainActivity to start, then
 * checks the stored session, referral link and wallets against the backend's records. The failure
 * test redirects the backend URL so the request fails and expects a snackbar. The signin.email
 * property is JVM-wide state, so forgetAccount clears it after each test.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import app.prefs.LoginPrefs;
import app.prefs.UserPrefs;

/** Job: login, Google sign-in (stand-in) then /login/login.php through LoginRequest/LoginResponse. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    @After
    public void forgetAccount() {
        System.clearProperty("signin.email");
    }

    @Test
    public void signInStoresTheSessionAndOpensMain() throws Exception {
        // A referral code brought by a link goes with the login and pays the referrer.
        JSONObject referrer = signIn(null).getJSONObject("data");
        // The first user's "h" value, saved through savePref, is the referral code the next login
        // carries; the last assertion reads that referrer's refer balance.
        UserPrefs.getInstance(context()).savePref(referrer.getString("h"));
        // A random email keeps each run's account new, so backend.userIdByEmail finds only this
        // login.
        String email = "ann-" + UUID.randomUUID() + "@example.com";

        LoginActivity login = signInWithGoogle(email);
        // Login replies asynchronously, so the test polls. It uses peek so the intent stays queued
        // for the assertion below.
        waitFor("the login reply", () -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        LoginPrefs session = LoginPrefs.getInstance(context());
        // The session must hold exactly the id and key the backend issued for this email.
        String userId = backend.userIdByEmail(email);
        assertEquals(userId, session.getUserId());
        assertEquals(backend.loginKey(userId), session.getLoginKey());
        assertTrue(session.prefs.getBoolean("isLoggedIn", false));
        UserPrefs user = UserPrefs.getInstance(context());
        // The link must end with /r/ and the stored handle: a handle xyz gives a link ending in
        // /r/xyz.
        assertTrue(user.getReferLink().endsWith("/r/" + user.prefs.getString("handle", null)));
        assertEquals(backend.wallet(userId).get("coin"), user.getWallet().coin);
        // The referral payment shows only on the referrer's wallet, looked up by its "u" value.
        assertEquals("10.00", backend.wallet(referrer.getString("u")).get("refer"));
    }

    @Test
    public void failedLoginRequestShowsTheError() {
        // The backend URL is changed before the activity is built, so the login request fails, as
        // this test expects.
        System.setProperty("backend.url", "http://127.0.0.1:1");

        LoginActivity login = signInWithGoogle("bob-" + UUID.randomUUID() + "@example.com");
        // Material's snackbar text view exists in the hierarchy only once the error is shown, so
        // its presence is the signal to stop polling.
        waitFor("the error", () -> login.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        TextView shown = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(login.getString(R.string.error_server), shown.getText().toString());
        // After the failure the sign-in button stays visible, nothing is started and the stored
        // login key is still empty.
        assertEquals(View.VISIBLE, login.binding.signInButton.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", LoginPrefs.getInstance(context()).getLoginKey());
    }

    /** Opens the login screen, taps sign-in and hands back the chooser's answer for this account. */
    private static LoginActivity signInWithGoogle(String email) {
        // Set before the activity is built, so the chooser's answer names this account.
        System.setProperty("signin.email", email);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewGroup) login.binding.signInButton).getChildAt(0).performClick();
        // The sign-in click starts the chooser intent. Passing that same intent back with
        // RESULT_OK completes sign-in as if the account had been picked.
        Intent chooser = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, chooser);
        return login;
    }
}
