package quiz.game.show.earn.money.online;


import com.google.gson.Gson;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import app.prefs.UserPrefs;
import quiz.game.show.earn.money.online.inc.model.Wallet;

/** Wallet, menu and refer tests: a signed-in user with the wallet stored as the app stores it. */
abstract class WalletTestSupport extends AppTestSupport {

    /** Signs a user in, stores the server's wallet and returns the user's id. */
    static String signInWithWallet() throws Exception {
        JSONObject reply = signIn("en");
        // Gson maps the reply's "wallet" object by field name onto Wallet, as the app stores it.
        UserPrefs.getInstance(context()).saveWallet(
                new Gson().fromJson(reply.getJSONObject("wallet").toString(), Wallet.class));
        return reply.getJSONObject("data").getString("u");
    }

    /** As signInWithWallet, after a friend joined with the user's handle (refer wallet 10.00). */
    static String signInWithReferCredit() throws Exception {
        String userId = signInWithWallet();
        // The friend signs up over plain HTTP, so the app's stored login stays the user's.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/login/login.php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // A fresh address each call makes a new friend account every time.
        c.setRequestProperty("email", "friend-" + UUID.randomUUID() + "@example.com");
        c.setRequestProperty("token", "token");
        // The user's stored handle is sent as the friend's referral code; this is what earns the
        // 10.00.
        c.setRequestProperty("referralCode", UserPrefs.getInstance(context()).prefs.getString("handle", ""));
        c.getOutputStream().close();
        // getInputStream waits for the reply, so the credit exists when this returns.
        c.getInputStream().close();
        return userId;
    }
}
