package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.crypto.CryptoHelper;
import app.quiz.callbacks.QuizListType;
import quiz.game.show.earn.money.online.inc.model.Quiz;

/** Quiz play and game-over tests: the signed-in user's calls made outside the screens under test. */
abstract class QuizTestSupport extends AppTestSupport {

    /** Posts the common params plus {@code extra} (name, value, …) as the app does; the JSON reply. */
    static JSONObject post(String path, String... extra) throws Exception {
        // These are the same common params the app sends. A name in extra that matches one
        // overwrites it.
        Map<String, String> params = CryptoHelper.Companion.buildParams(context());
        // extra is name, value pairs. An odd count throws on the last name.
        for (int i = 0; i < extra.length; i += 2) {
            params.put(extra[i], extra[i + 1]);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The body is form-encoded: keys and values are URL-encoded in UTF-8, with "&" only
            // between pairs.
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        // HttpURLConnection throws here on HTTP error statuses. Refusals the app handles come
        // inside the JSON as a status field, as join checks.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(reply);
        }
        return new JSONObject(reply.toString("UTF-8"));
    }

    /** The running quiz with this id, as the home list gives it to the app. */
    static Quiz quiz(String id) throws Exception {
        // QuizListType supplies the generic list type Gson needs.
        ArrayList<Quiz> all = new Gson().fromJson(post("/ajax/quiz/get.php").getJSONArray("quiz").toString(),
                new QuizListType().getType());
        for (Quiz q : all) {
            if (q.id.equals(id)) {
                return q;
            }
        }
        throw new AssertionError("no quiz " + id);
    }

    /** Joins the quiz as the quiz detail screen does; the participateId. */
    static String join(String quizId) throws Exception {
        JSONObject reply = post("/ajax/quiz/join.php", "id", quizId);
        // The status is the one inside the JSON body. The whole reply becomes the failure message.
        assertEquals(reply.toString(), 200, reply.getInt("status"));
        return reply.getString("data");
    }

    /** The texts of the snackbars now on screen. */
    static List<String> snackbars(View root) {
        List<String> texts = new ArrayList<>();
        // This walks the whole tree recursively, so snackbars nested at any depth under root are
        // found.
        if (root.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(snackbars(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
