package quiz.game.show.earn.money.online;

import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tapdaq.sdk.Tapdaq;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.prefs.LoginPrefs;
import app.prefs.UserPrefs;
import app.stats.RoiReporter;
import stubs.backend.BackendServer;

/**
 * Shared set-up for the app's Robolectric tests: one backend stand-in for the test run, with
 * {@code backend.url} pointing the app's request queue at it, and fresh preference holders.
 */
public abstract class AppTestSupport {
    /**
     * Static: started once and shared by every test class in the run. Port 0 lets the system pick
     * a free port.
     */
    protected static BackendServer backend;

    @Before
    public void startBackendAndReset() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        // Set before every test because answerEveryRequestWith points the property elsewhere.
        System.setProperty("backend.url", backend.url());
        // A device has an ANDROID_ID; Robolectric's has none until a test sets it.
        android.provider.Settings.Secure.putString(context().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "test-device");
        // Earlier tests' activities are never destroyed: AppCompat would apply a night-mode change
        // to them too.
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private and static. Clearing it drops the delegates of every activity built
        // so far.
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
        // Each getInstance after this builds a new holder from the current preferences.
        UserPrefs.instance = null;
        RoiReporter.instance = null;
        LoginPrefs.instance = null;
        // Ad loads succeed, no update is offered and the event log is empty, unless a test changes
        // them.
        Tapdaq.getInstance().setLoadsFail(false);
        AppUpdateManagerFactory.setUpdateAvailable(false);
        FirebaseAnalytics.getInstance(context()).clearLoggedEvents();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 15 seconds. The 20 ms sleep lets the threads that answer requests make
        // progress between checks.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets queued main-thread work run, including work posted with a delay up to ms. */
    protected static void idleFor(long ms) {
        // Also moves the looper clock forward by ms, so delayed posts due within ms run.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Signs a new user in at the backend stand-in and stores the session the way
     * LoginResponse does, so a test can start behind the login screen.
     */
    protected static JSONObject signIn(String locale) throws Exception {
        // A random address makes every call a new user with a fresh wallet.
        String email = "user-" + UUID.randomUUID() + "@example.com";
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/login/login.php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The sign-in fields go as request headers; the POST body is empty.
        c.setRequestProperty("email", email);
        c.setRequestProperty("name", "Test User");
        c.setRequestProperty("token", "token-" + email);
        // The ANDROID_ID set in startBackendAndReset, so the server sees the same device as the
        // app.
        c.setRequestProperty("dId", android.provider.Settings.Secure.getString(
                context().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
        // Closing the output stream sends the empty body; reading the reply then completes the
        // request.
        c.getOutputStream().close();
        InputStream in = c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        JSONObject reply = new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
        JSONObject data = reply.getJSONObject("data");
        SharedPreferences.Editor login = context().getSharedPreferences("Login_PREF", 0).edit();
        // apply() updates the in-memory preferences at once, so the app sees the session without
        // waiting for the disk write.
        login.putString("userId", data.getString("u")).putString("loginKey", data.getString("k"))
                .putBoolean("isLoggedIn", true).apply();
        SharedPreferences.Editor user = context().getSharedPreferences("User_pref", 0).edit();
        user.putString("handle", data.getString("h")).putString("referLink", data.getString("l"))
                .putString("referAmount", data.getString("a"));
        // A null locale leaves none saved, as on a fresh install.
        if (locale != null) {
            user.putString("locale", locale);
        }
        user.apply();
        return reply;
    }

    /**
     * Points the app at a server on this machine that answers every request with this body and
     * adds each path asked for to asked; the next test points it back at the backend stand-in.
     */
    static HttpServer answerEveryRequestWith(String body, List<String> asked) throws IOException {
        // Bound to loopback only. Port 0 picks a free port. The caller must stop the server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which can differ from the string's length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Only the next test's startBackendAndReset points the app back at backend.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether a TextView showing exactly this text is on screen (snackbars draw into the window). */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
