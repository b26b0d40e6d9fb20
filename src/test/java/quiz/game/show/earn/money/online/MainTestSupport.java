package quiz.game.show.earn.money.online;

import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;

import app.stats.RoiReporter;

/** Set-up shared by the tests of the home shell (MainActivity) and the jobs it starts. */
public abstract class MainTestSupport extends AppTestSupport {

    /** Robolectric's device has no ANDROID_ID, which every request sends as dId; RoiReporter keeps its first context. */
    @Before
    public void deviceIdAndFreshRoiReporter() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        RoiReporter.instance = null;
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the home shell and waits until it shows the server's coin balance. */
    static MainActivity startAndLoadBalance(String userId) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        String coin = backend.wallet(userId).get("coin");
        waitFor("balance", () -> coin.equals(text(a, R.id.coinBalance)));
        return a;
    }
}
