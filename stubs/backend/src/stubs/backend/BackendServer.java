/*
 * Stand-in for the quiz app's server, which can't be had.
 *
 * A small HTTP server on 127.0.0.1 that answers every path the app requests (the app's placeholder
 * hosts are all this one server; only the path counts). It keeps its state in memory, starts from
 * data.json (classpath /stubs/backend/data.json) and computes each reply from the request: login
 * makes users and keys, a reward adds coins, join creates a participation, save scores and ranks it,
 * a claim credits a mission, and so on. Params are read from the form body, then from a request
 * header of the same name (login sends its params as headers). Replies are JSON with "status"
 * (200 = success) and "msg"; HTTP status is 200 unless the path is unknown.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubs.backend.Data.QuizDef;
import stubs.backend.State.Participation;
import stubs.backend.State.User;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> WALLETS = List.of("coin", "game", "refer", "bonus");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Data data;
    private final State state = new State();
    private final long startedAt = now();
    private final Map<String, Route> routes = new HashMap<>();
    private volatile boolean verbose;

    private interface Route {
        Reply handle(Req r);
    }

    /** A refusal: replied as {"status": status, "msg": message}. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private record Reply(int code, String type, String body) {
        static Reply json(JsonObject o) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o));
        }

        static Reply html(int code, String body) {
            return new Reply(code, "text/html; charset=utf-8", body);
        }
    }

    private static final class Req {
        final Map<String, String> form;
        final Headers headers;

        Req(Map<String, String> form, Headers headers) {
            this.form = form;
            this.headers = headers;
        }

        String get(String name) {
            String v = form.get(name);
            return v != null ? v : headers.getFirst(name);
        }

        String need(String name) {
            String v = get(name);
            if (blank(v)) {
                throw new Refusal(400, "Missing parameter: " + name);
            }
            return v.trim();
        }
    }

    private BackendServer(HttpServer http, Data data) {
        this.http = http;
        this.data = data;
        this.executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        load();
        routes.put("/login/login.php", this::login);
        routes.put("/login/validateSession.php", this::validateSession);
        routes.put("/ajax/user.php", this::user);
        routes.put("/ajax/addReward.php", this::addReward);
        routes.put("/ajax/user/getDailyMission.php", this::dailyMissions);
        routes.put("/ajax/user/claimDailyMission.php", this::claimMission);
        routes.put("/ajax/user/applyReferral.php", this::applyReferralRoute);
        routes.put("/ajax/user/syncApps.php", this::syncApps);
        routes.put("/ajax/user/roi.php", this::roi);
        routes.put("/ajax/user/feedback.php", this::feedback);
        routes.put("/ajax/quiz/get.php", this::quizzes);
        routes.put("/ajax/quiz/rankBreakup.php", this::rankBreakup);
        routes.put("/ajax/quiz/join.php", this::join);
        routes.put("/ajax/quiz/questions.php", this::questions);
        routes.put("/ajax/quiz/save.php", this::save);
        routes.put("/ajax/quiz/rule.php", this::rule);
        routes.put("/ajax/ad/ad.php", this::ad);
        routes.put("/ajax/wallet/recentPayments.php", this::recentPayments);
        routes.put("/ajax/wallet/transactions.php", this::transactions);
        routes.put("/ajax/wallet/redeem.php", this::redeem);
        routes.put("/ajax/freecoin/gameList.php", this::gameList);
        routes.put("/ajax/freecoin/questions.php", this::practiceQuestions);
        routes.put("/ajax/freecoin/save.php", this::practiceSave);
        routes.put("/ajax/task/list.php", this::taskList);
        routes.put("/ajax/task/get.php", this::taskGet);
        routes.put("/pp.php", r -> page("Privacy policy", "This stand-in server keeps everything in memory and forgets it when it stops."));
        routes.put("/terms.php", r -> page("Terms", "Quizzes, coins and payments here are for testing only."));
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        Data data;
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/stubs/backend/data.json is not on the classpath");
            }
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer server = new BackendServer(http, data);
            http.createContext("/", server::handle);
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.verbose = true;
        System.out.println(server.url());
        new CountDownLatch(1).await();
    }

    /** The id of the user with this email, or null. */
    public synchronized String userIdByEmail(String email) {
        User u = state.userByEmail(email);
        return u == null ? null : u.id;
    }

    /** The user's current login key, or null. */
    public synchronized String loginKey(String userId) {
        User u = state.users.get(userId);
        return u == null ? null : u.loginKey;
    }

    /** The user's wallet as the app gets it (coin, game, refer, bonus, totalLabel), or null. */
    public synchronized Map<String, String> wallet(String userId) {
        User u = state.users.get(userId);
        if (u == null) {
            return null;
        }
        Map<String, String> w = new HashMap<>();
        wallet(u).entrySet().forEach(e -> w.put(e.getKey(), e.getValue().getAsString()));
        return w;
    }

    /** The score the server gave a saved participation, or null if it is unknown or not saved. */
    public synchronized Integer participationScore(String participateId) {
        Participation p = state.participations.get(participateId);
        return p == null || !p.saved ? null : p.score;
    }

    /** The current rank of a saved participation in its quiz, or null. */
    public synchronized Integer participationRank(String participateId) {
        Participation p = state.participations.get(participateId);
        return p == null || !p.saved ? null : rank(p);
    }

    /** The feedback texts the user sent, oldest first. */
    public synchronized List<String> feedback(String userId) {
        User u = state.users.get(userId);
        return u == null ? List.of() : List.copyOf(u.feedback);
    }

    /** The package names the user's app sync sent, first sent first. */
    public synchronized List<String> apps(String userId) {
        User u = state.users.get(userId);
        return u == null ? List.of() : List.copyOf(u.apps.keySet());
    }

    /** How many ad ROI reports of this type ("1", "2", "3") the user sent. */
    public synchronized int roiCount(String userId, String type) {
        User u = state.users.get(userId);
        return u == null ? 0 : u.roi.getOrDefault(type, 0);
    }

    // ---------------------------------------------------------------- plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            Req req = new Req(form, ex.getRequestHeaders());
            Route route = routes.get(path);
            synchronized (this) {
                settleEndedQuizzes();
                if (route == null) {
                    JsonObject o = status(404, "No such path: " + path);
                    reply = new Reply(404, "application/json; charset=utf-8", GSON.toJson(o));
                } else {
                    try {
                        reply = route.handle(req);
                    } catch (Refusal f) {
                        reply = Reply.json(status(f.status, f.getMessage()));
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(status(500, "Server error: " + e));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + reply.body().replaceAll("\\s+", " "));
        }
        byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.code(), body.length == 0 ? -1 : body.length);
        try (var out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (blank(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    private static JsonObject status(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject ok() {
        return status(200, "");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Checks u and k (AES of loginKey + "##" + unix seconds, keyed from the user's loginKey). */
    private User auth(Req r) {
        String uid = r.get("u");
        String k = r.get("k");
        User u = uid == null ? null : state.users.get(uid.trim());
        if (u == null || u.loginKey == null || blank(k)) {
            throw new Refusal(401, "Please log in again.");
        }
        String plain = Aes.decrypt(Aes.keyOf(u.loginKey), k.trim());
        String prefix = u.loginKey + "##";
        if (plain == null || !plain.startsWith(prefix) || !plain.substring(prefix.length()).matches("\\d+")) {
            throw new Refusal(401, "Your session has expired. Please log in again.");
        }
        if (!blank(r.get("dId"))) {
            u.device = r.get("dId");
        }
        String today = LocalDate.now().toString();
        if (!today.equals(u.day)) {
            u.day = today;
            u.counts.clear();
            u.claimed.clear();
        }
        return u;
    }

    /** Decrypts an encrypted param with the user's key. */
    private String secret(User u, Req r, String name) {
        String plain = Aes.decrypt(Aes.keyOf(u.loginKey), r.need(name));
        if (plain == null) {
            throw new Refusal(400, "Could not read " + name + ".");
        }
        return plain.trim();
    }

    private static long number(String text, String name) {
        try {
            return Math.round(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Not a number: " + name + ".");
        }
    }

    // ---------------------------------------------------------------- money and wallets

    private static long cents(String amount) {
        return new BigDecimal(amount.trim()).movePointRight(2).longValueExact();
    }

    private static String plain(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private String label(long cents) {
        return data.currency + plain(cents);
    }

    private JsonObject wallet(User u) {
        JsonObject w = new JsonObject();
        w.addProperty("coin", String.valueOf(u.coin));
        w.addProperty("game", plain(u.game));
        w.addProperty("refer", plain(u.refer));
        w.addProperty("bonus", plain(u.bonus));
        w.addProperty("totalLabel", label(u.game + u.refer + u.bonus));
        return w;
    }

    /** Every reader of "wallet" does getString("wallet") and parses it again: it travels as JSON text. */
    private JsonObject withWallet(JsonObject o, User u) {
        o.addProperty("wallet", GSON.toJson(wallet(u)));
        return o;
    }

    private long balance(User u, String wallet) {
        return switch (wallet) {
            case "coin" -> u.coin;
            case "game" -> u.game;
            case "refer" -> u.refer;
            default -> u.bonus;
        };
    }

    /** Adds amount (coins, or hundredths for money wallets; negative = debit) and records it. */
    private void credit(User u, String wallet, long amount, String title) {
        switch (wallet) {
            case "coin" -> u.coin += (int) amount;
            case "game" -> u.game += amount;
            case "refer" -> u.refer += amount;
            default -> u.bonus += amount;
        }
        State.Txn t = new State.Txn();
        t.id = String.valueOf(state.nextTransactionId++);
        t.wallet = wallet;
        t.title = title;
        t.amount = wallet.equals("coin") ? String.valueOf(Math.abs(amount)) : label(Math.abs(amount));
        t.type = amount >= 0 ? "credit" : "debit";
        t.createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        u.txns.add(0, t);
    }

    // ---------------------------------------------------------------- state from the data file

    private void load() {
        for (Data.PaymentDef p : data.payments) {
            State.Payment pay = new State.Payment();
            pay.name = p.name;
            pay.amount = label(cents(p.amount));
            pay.thumbnail = p.thumbnail == null ? "" : p.thumbnail;
            state.payments.add(pay);
        }
        Data.DemoUser d = data.demoUser;
        if (d != null) {
            User u = new User();
            u.id = d.userId;
            u.email = d.email;
            u.name = d.name;
            u.handle = d.handle;
            u.loginKey = d.loginKey;
            credit(u, "coin", d.coin, "Welcome coins");
            credit(u, "game", cents(d.game), "Quiz prizes");
            credit(u, "refer", cents(d.refer), "Referral bonus");
            credit(u, "bonus", cents(d.bonus), "Task bonus");
            state.users.put(u.id, u);
            state.nextUserId = Math.max(state.nextUserId, Integer.parseInt(d.userId) + 1);
        }
    }

    private QuizDef quiz(String id) {
        for (QuizDef q : data.quizzes) {
            if (q.quizId.equals(id)) {
                return q;
            }
        }
        throw new Refusal(404, "Unknown quiz.");
    }

    private long endTime(QuizDef q) {
        return startedAt + q.endsInMinutes * 60L;
    }

    private boolean ended(QuizDef q) {
        return now() >= endTime(q);
    }

    // ---------------------------------------------------------------- login and user

    private Reply login(Req r) {
        String email = r.get("email");
        if (blank(email) || blank(r.get("token"))) {
            throw new Refusal(400, "Sign-in failed: email and token are required.");
        }
        email = email.trim();
        User u = state.userByEmail(email);
        if (u == null) {
            u = newUser(email, r.get("name"));
        }
        u.loginKey = randomKey();
        if (!blank(r.get("dId"))) {
            u.device = r.get("dId");
        }
        String code = r.get("referralCode");
        if (!blank(code) && u.referredBy == null) {
            try {
                applyReferral(u, code);
            } catch (Refusal ignored) {
                // A bad code does not stop the login.
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("u", u.id);
        d.addProperty("k", u.loginKey);
        d.addProperty("h", u.handle);
        d.addProperty("l", "https://appserver.example/r/" + u.handle);
        d.addProperty("a", label(cents(data.referAmount)));
        JsonObject o = ok();
        o.add("data", d);
        o.add("wallet", wallet(u));
        return Reply.json(o);
    }

    private User newUser(String email, String name) {
        User u = new User();
        u.id = String.valueOf(state.nextUserId++);
        u.email = email;
        String local = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        u.name = blank(name) ? local : name.trim();
        String base = u.name.trim().split("\\s+")[0].toLowerCase().replaceAll("[^a-z]", "");
        u.handle = (base.isEmpty() ? "player" : base.substring(0, Math.min(8, base.length()))) + u.id;
        credit(u, "coin", data.newUserCoins, "Welcome coins");
        state.users.put(u.id, u);
        return u;
    }

    private static String randomKey() {
        StringBuilder k = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            k.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return k.toString();
    }

    /** Plain-text reply: AES("1:<now>") when u and the raw key k match, AES("0:<now>") when not, "0" for an unknown user. */
    private Reply validateSession(Req r) {
        String uid = r.get("u");
        User u = uid == null ? null : state.users.get(uid.trim());
        if (u == null || u.loginKey == null) {
            return new Reply(200, "text/plain; charset=utf-8", "0");
        }
        boolean valid = u.loginKey.equals(r.get("k"));
        if (valid && !blank(r.get("d"))) {
            u.device = r.get("d");
        }
        return new Reply(200, "text/plain; charset=utf-8", Aes.encrypt(Aes.keyOf(u.loginKey), (valid ? "1" : "0") + ":" + now()));
    }

    private Reply user(Req r) {
        User u = auth(r);
        payTaskEvents(u);
        JsonObject o = withWallet(ok(), u);
        o.addProperty("taskNeedToComplete", tasksNeeded(u));
        return Reply.json(o);
    }

    private Reply addReward(Req r) {
        User u = auth(r);
        long stamp = number(secret(u, r, "e"), "e");
        if (Math.abs(now() - stamp) > 600) {
            throw new Refusal(400, "This reward has expired.");
        }
        if (u.rewardStamps.contains(stamp)) {
            throw new Refusal(409, "This reward was already added.");
        }
        if (u.counts.getOrDefault("video", 0) >= data.videoRewardsPerDay) {
            throw new Refusal(429, "You have watched all reward videos for today.");
        }
        u.rewardStamps.add(stamp);
        u.counts.merge("video", 1, Integer::sum);
        credit(u, "coin", data.videoRewardCoins, "Video reward");
        JsonObject o = withWallet(status(200, "+" + data.videoRewardCoins + " coins"), u);
        o.addProperty("coins", data.videoRewardCoins);
        return Reply.json(o);
    }

    private Reply dailyMissions(Req r) {
        User u = auth(r);
        JsonArray list = new JsonArray();
        for (Data.Mission m : data.missions) {
            JsonObject j = new JsonObject();
            j.addProperty("id", m.id);
            j.addProperty("title", m.title);
            j.addProperty("point", Math.min(m.threshold, u.counts.getOrDefault(m.kind, 0)));
            j.addProperty("threshold", m.threshold);
            j.addProperty("reward", String.valueOf(m.reward));
            j.addProperty("credited", u.claimed.contains(m.id));
            list.add(j);
        }
        JsonObject o = ok();
        o.add("data", list);
        return Reply.json(o);
    }

    private Reply claimMission(Req r) {
        User u = auth(r);
        String id = r.need("id");
        Data.Mission m = data.missions.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new Refusal(404, "Unknown mission."));
        if (u.claimed.contains(id)) {
            throw new Refusal(409, "This reward was already claimed today.");
        }
        int point = u.counts.getOrDefault(m.kind, 0);
        if (point < m.threshold) {
            throw new Refusal(400, "Finish the mission first (" + point + " of " + m.threshold + ").");
        }
        u.claimed.add(id);
        credit(u, "coin", m.reward, "Daily mission: " + m.title);
        return Reply.json(withWallet(status(200, m.reward + " coins added"), u));
    }

    private Reply applyReferralRoute(Req r) {
        User u = auth(r);
        User referrer = applyReferral(u, r.need("code"));
        JsonObject o = status(200, "Referral code applied.");
        o.addProperty("referrer", referrer.handle);
        return Reply.json(o);
    }

    /** Links u to the owner of the code (a handle, or a refer link ending in it) and pays the owner. */
    private User applyReferral(User u, String code) {
        String handle = code.trim().substring(code.trim().lastIndexOf('/') + 1);
        User referrer = state.userByHandle(handle);
        if (referrer == null) {
            throw new Refusal(404, "Unknown referral code.");
        }
        if (referrer == u) {
            throw new Refusal(400, "You can't use your own referral code.");
        }
        if (u.referredBy != null) {
            throw new Refusal(409, "A referral code was already applied.");
        }
        if (u.id.equals(referrer.referredBy)) {
            throw new Refusal(400, "You can't use the code of a friend you invited.");
        }
        u.referredBy = referrer.id;
        credit(referrer, "refer", cents(data.referAmount), "Referral: " + u.handle + " joined");
        return referrer;
    }

    /** apps: JSON array of {"packageName" (or "packageId"), "name"} objects or of package-name strings. */
    private Reply syncApps(Req r) {
        User u = auth(r);
        JsonArray apps;
        try {
            apps = JsonParser.parseString(r.need("apps")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refusal(400, "apps must be a JSON array.");
        }
        int stored = 0;
        for (JsonElement e : apps) {
            String pkg = null;
            String name = "";
            if (e.isJsonPrimitive()) {
                pkg = e.getAsString();
            } else if (e.isJsonObject()) {
                JsonObject a = e.getAsJsonObject();
                for (String key : List.of("packageName", "packageId", "package")) {
                    if (pkg == null && a.has(key) && a.get(key).isJsonPrimitive()) {
                        pkg = a.get(key).getAsString();
                    }
                }
                name = a.has("name") && a.get("name").isJsonPrimitive() ? a.get("name").getAsString() : "";
            }
            if (!blank(pkg)) {
                u.apps.put(pkg.trim(), name);
                stored++;
            }
        }
        payTaskEvents(u);
        JsonObject o = withWallet(ok(), u);
        o.addProperty("count", stored);
        o.addProperty("total", u.apps.size());
        return Reply.json(o);
    }

    private Reply roi(Req r) {
        User u = auth(r);
        String type = r.need("type");
        if (!List.of("1", "2", "3").contains(type)) {
            throw new Refusal(400, "Unknown type.");
        }
        JsonObject o = ok();
        o.addProperty("count", u.roi.merge(type, 1, Integer::sum));
        return Reply.json(o);
    }

    private Reply feedback(Req r) {
        User u = auth(r);
        String text = r.get("feedback");
        if (blank(text)) {
            throw new Refusal(400, "Feedback is empty.");
        }
        u.feedback.add(text.trim());
        return Reply.json(status(200, "Thanks for your feedback!"));
    }

    // ---------------------------------------------------------------- quizzes

    /** Without id: every running quiz and the categories that have one. With id: the quizzes like it. */
    private Reply quizzes(Req r) {
        User u = auth(r);
        String id = r.get("id");
        List<QuizDef> list = new ArrayList<>();
        for (QuizDef q : data.quizzes) {
            if (!ended(q)) {
                list.add(q);
            }
        }
        if (!blank(id)) {
            QuizDef like = quiz(id.trim());
            list.removeIf(q -> q == like || played(u, q));
            list.sort(Comparator.comparing(q -> !q.category.equals(like.category)));
        }
        JsonArray categories = new JsonArray();
        for (Data.Category c : data.categories) {
            if (list.stream().anyMatch(q -> q.category.equals(c.categoryId))) {
                categories.add(GSON.toJsonTree(c));
            }
        }
        JsonArray quizzes = new JsonArray();
        list.forEach(q -> quizzes.add(quizJson(q, u)));
        JsonObject o = ok();
        o.add("category", categories);
        o.add("quiz", quizzes);
        return Reply.json(o);
    }

    private boolean played(User u, QuizDef q) {
        Participation p = state.participation(u.id, q.quizId);
        return p != null && p.saved;
    }

    private JsonObject quizJson(QuizDef q, User u) {
        long prize = 0;
        for (Data.Prize z : q.rankBreakup) {
            if (z.type.equals(q.prizeType)) {
                prize += (z.to - z.from + 1) * ("2".equals(z.type) ? Long.parseLong(z.amount) : cents(z.amount));
            }
        }
        long players = state.participations.values().stream().filter(p -> p.quizId.equals(q.quizId)).count();
        Participation p = state.participation(u.id, q.quizId);
        JsonObject j = new JsonObject();
        j.addProperty("quizId", q.quizId);
        j.addProperty("thumbnail", q.thumbnail);
        j.addProperty("title", q.title);
        j.addProperty("category", q.category);
        j.addProperty("endTime", endTime(q));
        j.addProperty("entreeFee", q.entreeFee);
        j.addProperty("entreeFeeType", q.entreeFeeType);
        j.addProperty("prizeAmount", "2".equals(q.prizeType) ? String.valueOf(prize) : label(prize));
        j.addProperty("prizeType", q.prizeType);
        j.addProperty("playing", String.valueOf(q.playingBase + players));
        j.addProperty("answerDuration", q.answerDuration);
        j.addProperty("ruleId", q.ruleId);
        j.addProperty("participateId", p == null ? "" : p.id);
        j.addProperty("rank", p != null && p.saved ? rank(p) : 0);
        j.addProperty("score", p != null && p.saved ? p.score : 0);
        return j;
    }

    private Reply rankBreakup(Req r) {
        auth(r);
        QuizDef q = quiz(r.need("id"));
        JsonArray rows = new JsonArray();
        for (Data.Prize z : q.rankBreakup) {
            JsonObject j = new JsonObject();
            j.addProperty("title", z.from == z.to ? "Rank " + z.from : "Rank " + z.from + " - " + z.to);
            j.addProperty("payout", "2".equals(z.type) ? z.amount : label(cents(z.amount)));
            j.addProperty("type", z.type);
            rows.add(j);
        }
        JsonObject o = ok();
        o.add("data", rows);
        return Reply.json(o);
    }

    private Reply join(Req r) {
        User u = auth(r);
        QuizDef q = quiz(r.need("id"));
        if (ended(q)) {
            throw new Refusal(410, "This quiz has ended.");
        }
        Participation p = state.participation(u.id, q.quizId);
        if (p != null && p.saved) {
            throw new Refusal(409, "You have already played this quiz.");
        }
        if (p == null) {
            // As the app shows it: a fee is due unless the entry is by video ("2") or the fee is "0".
            int fee = "2".equals(q.entreeFeeType) ? 0 : Integer.parseInt(q.entreeFee.trim());
            if (fee > 0) {
                if (u.coin < fee) {
                    throw new Refusal(402, "You need " + fee + " coins to join this quiz; you have " + u.coin + ".");
                }
                credit(u, "coin", -fee, "Entry fee: " + q.title);
            }
            p = new Participation();
            p.id = String.valueOf(state.nextParticipationId++);
            p.quizId = q.quizId;
            p.userId = u.id;
            p.joinedAt = now();
            state.participations.put(p.id, p);
        }
        JsonObject o = withWallet(ok(), u);
        o.addProperty("data", p.id);
        return Reply.json(o);
    }

    private Participation ownParticipation(User u, String id) {
        Participation p = state.participations.get(id);
        if (p == null || !p.userId.equals(u.id)) {
            throw new Refusal(404, "Unknown participation.");
        }
        return p;
    }

    private Reply questions(Req r) {
        User u = auth(r);
        Participation p = ownParticipation(u, r.need("participateId"));
        if (p.saved) {
            throw new Refusal(409, "Your answers for this quiz were already saved.");
        }
        QuizDef q = quiz(p.quizId);
        if (ended(q)) {
            throw new Refusal(410, "This quiz has ended.");
        }
        if (p.servedAt == 0) {
            p.servedAt = now();
        }
        Data.Points pts = data.quizPoints;
        JsonObject o = ok();
        o.add("data", GSON.toJsonTree(q.questions));
        o.addProperty("correctAnswerPoints", pts.correct);
        o.addProperty("wrongAnswerPoint", pts.wrong);
        o.add("strikes", GSON.toJsonTree(pts.strikes));
        o.add("points", GSON.toJsonTree(pts.points));
        o.addProperty("answerDuration", q.answerDuration);
        return Reply.json(o);
    }

    /** id = participateId; ans, time, score encrypted: ans = {"questionId":"answerId",…}. */
    private Reply save(Req r) {
        User u = auth(r);
        Participation p = ownParticipation(u, r.need("id"));
        if (!p.saved) {
            QuizDef q = quiz(p.quizId);
            if (ended(q)) {
                throw new Refusal(410, "This quiz has ended; answers can no longer be saved.");
            }
            if (p.servedAt == 0) {
                throw new Refusal(409, "The questions of this quiz were not loaded.");
            }
            Map<String, String> answers = new HashMap<>();
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(secret(u, r, "ans")).getAsJsonObject().entrySet()) {
                    answers.put(e.getKey(), e.getValue().getAsString());
                }
            } catch (IllegalStateException | com.google.gson.JsonParseException | UnsupportedOperationException e) {
                throw new Refusal(400, "Could not read ans.");
            }
            p.time = number(secret(u, r, "time"), "time");
            p.claimedScore = (int) number(secret(u, r, "score"), "score");
            p.answers = answers;
            score(p, q);
            p.saved = true;
            p.savedAt = now();
            u.counts.merge("quiz", 1, Integer::sum);
        }
        JsonObject o = ok();
        o.addProperty("rank", rank(p));
        o.addProperty("score", p.score);
        o.addProperty("correct", p.correct);
        o.addProperty("wrong", p.wrong);
        o.addProperty("players", state.participations.values().stream().filter(x -> x.saved && x.quizId.equals(p.quizId)).count());
        return Reply.json(o);
    }

    /** Right answers, wrong answers and streak bonuses, in the quiz's question order. */
    private void score(Participation p, QuizDef q) {
        Data.Points pts = data.quizPoints;
        int score = 0;
        int streak = 0;
        p.correct = 0;
        p.wrong = 0;
        for (Data.QuestionDef question : q.questions) {
            String answer = p.answers.get(question.id);
            if (answer == null) {
                continue;
            }
            if (answer.equals(question.answerId)) {
                p.correct++;
                streak++;
                score += pts.correct;
                for (int i = 0; i < pts.strikes.length && i < pts.points.length; i++) {
                    if (pts.strikes[i] == streak) {
                        score += pts.points[i];
                    }
                }
            } else {
                p.wrong++;
                streak = 0;
                score -= pts.wrong;
            }
        }
        p.score = score;
    }

    /** 1 + the saved participations of the same quiz ahead of p: higher score, then less time, then saved earlier. */
    private int rank(Participation p) {
        Comparator<Participation> order = Comparator.<Participation>comparingInt(x -> -x.score)
                .thenComparingLong(x -> x.time).thenComparingLong(x -> x.savedAt)
                .thenComparingInt(x -> Integer.parseInt(x.id));
        int rank = 1;
        for (Participation x : state.participations.values()) {
            if (x != p && x.saved && x.quizId.equals(p.quizId) && order.compare(x, p) < 0) {
                rank++;
            }
        }
        return rank;
    }

    /** Pays the prizes of each quiz that has ended, once. */
    private void settleEndedQuizzes() {
        for (QuizDef q : data.quizzes) {
            if (!ended(q) || !state.settledQuizzes.add(q.quizId)) {
                continue;
            }
            for (Participation p : new ArrayList<>(state.participations.values())) {
                if (!p.saved || !p.quizId.equals(q.quizId)) {
                    continue;
                }
                int rank = rank(p);
                for (Data.Prize z : q.rankBreakup) {
                    if (rank >= z.from && rank <= z.to) {
                        User u = state.users.get(p.userId);
                        String title = "Prize: " + q.title + " (rank " + rank + ")";
                        if ("2".equals(z.type)) {
                            credit(u, "coin", Long.parseLong(z.amount), title);
                        } else {
                            credit(u, "game", cents(z.amount), title);
                        }
                        break;
                    }
                }
            }
        }
    }

    /** WebView POST with body id=<ruleId>: an HTML page with the rule. */
    private Reply rule(Req r) {
        String id = r.get("id");
        for (Data.Rule rule : data.rules) {
            if (rule.id.equals(id == null ? null : id.trim())) {
                StringBuilder body = new StringBuilder("<ol>");
                rule.text.forEach(t -> body.append("<li>").append(escape(t)).append("</li>"));
                Data.Points pts = data.quizPoints;
                body.append("<li>").append(escape("Right answer: +" + pts.correct + " points. Wrong answer: -" + pts.wrong + " points."))
                        .append("</li></ol>");
                return htmlPage(rule.title, body.toString());
            }
        }
        Reply missing = page("Rules", "No rules were found for this quiz.");
        return Reply.html(404, missing.body());
    }

    private static Reply page(String title, String text) {
        return htmlPage(title, "<p>" + escape(text) + "</p>");
    }

    private static Reply htmlPage(String title, String bodyHtml) {
        return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h3>" + escape(title) + "</h3>" + bodyHtml + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- ads and wallet

    /** Params: the ad's own data (no login params) plus ver, device, brand, model, manufacturer. */
    private Reply ad(Req r) {
        if (data.ads.isEmpty()) {
            throw new Refusal(404, "No ads.");
        }
        Data.AdCard card = null;
        for (Data.AdCard a : data.ads) {
            if (a.id.equals(r.get("id"))) {
                card = a;
            }
        }
        if (card == null) {
            // Each device gets the cards in turn.
            String device = r.get("device") + "/" + r.get("model");
            int shown = state.adImpressions.merge(device, 1, Integer::sum);
            card = data.ads.get((shown - 1) % data.ads.size());
        }
        JsonObject o = ok();
        o.add("data", GSON.toJsonTree(card));
        return Reply.json(o);
    }

    private Reply recentPayments(Req r) {
        auth(r);
        JsonObject o = ok();
        o.add("data", GSON.toJsonTree(state.payments.subList(0, Math.min(10, state.payments.size()))));
        return Reply.json(o);
    }

    private String walletParam(Req r) {
        String w = r.need("wallet");
        if (!WALLETS.contains(w)) {
            throw new Refusal(400, "Unknown wallet: " + w + ".");
        }
        return w;
    }

    private Reply transactions(Req r) {
        User u = auth(r);
        String w = walletParam(r);
        JsonArray list = new JsonArray();
        for (State.Txn t : u.txns) {
            if (t.wallet.equals(w)) {
                JsonObject j = new JsonObject();
                j.addProperty("transactionId", t.id);
                j.addProperty("title", t.title);
                j.addProperty("amount", t.amount);
                j.addProperty("created_at", t.createdAt);
                j.addProperty("type", t.type);
                list.add(j);
            }
        }
        long balance = balance(u, w);
        JsonObject o = withWallet(ok(), u);
        o.add("data", list);
        o.addProperty("balance", w.equals("coin") ? String.valueOf(balance) : plain(balance));
        o.addProperty("balanceLabel", w.equals("coin") ? balance + " coins" : label(balance));
        return Reply.json(o);
    }

    private Reply redeem(Req r) {
        User u = auth(r);
        String w = walletParam(r);
        if (w.equals("coin")) {
            throw new Refusal(400, "Coins can't be redeemed.");
        }
        long amount;
        try {
            amount = cents(r.need("amount"));
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Refusal(400, "Enter a valid amount.");
        }
        if (amount <= 0) {
            throw new Refusal(400, "Enter a valid amount.");
        }
        long balance = balance(u, w);
        if (amount > balance) {
            throw new Refusal(402, "You can redeem at most " + label(balance) + " from this wallet.");
        }
        credit(u, w, -amount, "Redeemed");
        State.Payment pay = new State.Payment();
        String[] names = u.name.trim().split("\\s+");
        pay.name = names.length > 1 ? names[0] + " " + names[names.length - 1].charAt(0) + "." : names[0];
        pay.amount = label(amount);
        pay.thumbnail = "";
        state.payments.add(0, pay);
        JsonObject o = withWallet(status(200, "Your payment of " + label(amount) + " is on its way."), u);
        o.addProperty("balance", plain(balance(u, w)));
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- free-coin games

    private Reply gameList(Req r) {
        auth(r);
        JsonArray rows = new JsonArray();
        for (Data.GameRow row : data.freecoin.rows) {
            JsonArray games = new JsonArray();
            for (Data.Game g : row.games) {
                JsonObject j = new JsonObject();
                j.addProperty("id", g.id);
                j.addProperty("title", g.title);
                j.addProperty("thumbnail", g.thumbnail);
                j.addProperty("questionCount", g.questions.size());
                games.add(j);
            }
            JsonObject j = new JsonObject();
            j.addProperty("id", row.id);
            j.addProperty("title", row.title);
            j.add("games", games);
            rows.add(j);
        }
        JsonObject o = ok();
        o.add("data", rows);
        return Reply.json(o);
    }

    private Data.Game game(String id) {
        for (Data.GameRow row : data.freecoin.rows) {
            for (Data.Game g : row.games) {
                if (g.id.equals(id)) {
                    return g;
                }
            }
        }
        throw new Refusal(404, "Unknown game.");
    }

    /** Also remembers the game, since freecoin/save.php names none. */
    private Reply practiceQuestions(Req r) {
        User u = auth(r);
        Data.Game g = game(r.need("id"));
        u.practiceGame = g.id;
        u.practiceQuestions = g.questions.size();
        JsonObject o = ok();
        o.add("data", GSON.toJsonTree(g.questions));
        return Reply.json(o);
    }

    private Reply practiceSave(Req r) {
        User u = auth(r);
        long score = number(secret(u, r, "score"), "score");
        if (u.practiceGame == null) {
            throw new Refusal(409, "No free-coin game is in progress.");
        }
        Data.FreeCoin fc = data.freecoin;
        long points = Math.max(0, Math.min(score, (long) u.practiceQuestions * fc.maxPointsPerQuestion));
        long coins = points * fc.coinsPerPoint;
        String title = game(u.practiceGame).title;
        u.practiceGame = null;
        u.counts.merge("freecoin", 1, Integer::sum);
        if (coins > 0) {
            credit(u, "coin", coins, "Free-coin game: " + title);
        }
        JsonObject o = withWallet(status(200, coins > 0 ? "You earned " + coins + " coins." : ""), u);
        o.addProperty("coins", coins);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- tasks

    private Data.TaskDef task(String id) {
        for (Data.TaskDef t : data.tasks) {
            if (t.taskId.equals(id)) {
                return t;
            }
        }
        throw new Refusal(404, "Unknown task.");
    }

    private boolean eventDone(User u, Data.TaskDef t, Data.EventDef e) {
        if (!u.openedTasks.containsKey(t.taskId)) {
            return false;
        }
        return switch (e.kind) {
            case "open" -> true;
            case "install" -> !blank(t.packageName) && u.apps.containsKey(t.packageName);
            default -> false;
        };
    }

    private boolean taskDone(User u, Data.TaskDef t) {
        return t.events.stream().allMatch(e -> eventDone(u, t, e));
    }

    private int tasksNeeded(User u) {
        long done = data.tasks.stream().filter(t -> taskDone(u, t)).count();
        return (int) Math.max(0, data.tasksToUnlock - done);
    }

    /** Pays each finished task event to the bonus wallet, once. */
    private void payTaskEvents(User u) {
        for (Data.TaskDef t : data.tasks) {
            for (Data.EventDef e : t.events) {
                if (eventDone(u, t, e) && u.paidEvents.add(t.taskId + "/" + e.eventId)) {
                    credit(u, "bonus", cents(e.payout), "Task: " + t.brand.title + " - " + e.title);
                }
            }
        }
    }

    private JsonObject taskJson(Data.TaskDef t) {
        long payout = t.events.stream().mapToLong(e -> cents(e.payout)).sum();
        JsonObject j = new JsonObject();
        j.addProperty("taskId", t.taskId);
        j.add("brand", GSON.toJsonTree(t.brand));
        j.addProperty("title", t.title);
        j.addProperty("thumbnail", t.thumbnail);
        j.add("category", GSON.toJsonTree(t.category));
        j.addProperty("shortDesc", t.shortDesc);
        j.addProperty("payout", label(payout));
        j.addProperty("ctaShort", t.ctaShort);
        j.addProperty("ctaLong", t.ctaLong);
        j.addProperty("ctaAction", t.ctaAction);
        j.addProperty("taskType", t.taskType);
        j.addProperty("isFeatured", t.isFeatured);
        j.addProperty("isTrending", t.isTrending);
        return j;
    }

    /** task: tasks not opened yet; pending: opened but not finished. Finished tasks are in neither. */
    private Reply taskList(Req r) {
        User u = auth(r);
        payTaskEvents(u);
        JsonArray open = new JsonArray();
        JsonArray pending = new JsonArray();
        for (Data.TaskDef t : data.tasks) {
            if (!u.openedTasks.containsKey(t.taskId)) {
                open.add(taskJson(t));
            } else if (!taskDone(u, t)) {
                pending.add(taskJson(t));
            }
        }
        JsonObject o = ok();
        o.add("task", open);
        o.add("pending", pending);
        o.addProperty("taskNeedToComplete", tasksNeeded(u));
        return Reply.json(o);
    }

    /** Opening a task's detail starts it. */
    private Reply taskGet(Req r) {
        User u = auth(r);
        Data.TaskDef t = task(r.need("taskId"));
        u.openedTasks.putIfAbsent(t.taskId, now());
        payTaskEvents(u);
        JsonArray events = new JsonArray();
        for (Data.EventDef e : t.events) {
            JsonObject j = new JsonObject();
            j.addProperty("eventId", e.eventId);
            j.addProperty("title", e.title);
            j.addProperty("description", e.description);
            j.addProperty("payout", label(cents(e.payout)));
            j.addProperty("isCompleted", eventDone(u, t, e));
            events.add(j);
        }
        JsonObject o = withWallet(ok(), u);
        o.add("task", taskJson(t));
        o.add("events", events);
        o.addProperty("completed", taskDone(u, t));
        return Reply.json(o);
    }
}
