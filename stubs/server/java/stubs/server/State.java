/*
 * Stand-in for the app's backend: what the app writes, kept in memory for later requests —
 * accounts and their tokens, watchlists and holdings with positions, the guest watchlist per
 * device, alerts, saved items, comments and votes, sentiments, screener screens, notification
 * toggles, sent codes, registered devices and CCPA opt-outs.
 * Starts from users.json.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class State {

    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> portfolios = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> guestWatchlists = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> alerts = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> savedItems = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> sentiments = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> screens = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** Per user: comment id to "like" or "dislike". */
    private final Map<String, Map<String, String>> votes = new ConcurrentHashMap<>();
    final Map<String, JsonObject> toggles = new ConcurrentHashMap<>();
    /** Pro bearer token to e-mail (investing.auth.Auth/Login and RefreshToken). */
    final Map<String, String> proTokens = new ConcurrentHashMap<>();
    final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** The trade-now impressions received: pair id, and ":" and the symbol when the app sent one. */
    final List<String> tradeNowPixels = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Pro permissions per e-mail (investing.permission.Permission/List); none unless a test grants one. */
    final Map<String, List<String>> permissions = new ConcurrentHashMap<>();
    /** The registered devices by id: what android_register_app.php last sent for each (registration, push id). */
    final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** The users (e-mail) and signed-out devices (device id) that opted out of the sale of their data (CCPA). */
    final java.util.Set<String> ccpaOptOuts = ConcurrentHashMap.newKeySet();
    /** Pro tokens past their time: the Pro hosts refuse them (401) but Auth/RefreshToken still takes them. */
    final java.util.Set<String> expiredProTokens = ConcurrentHashMap.newKeySet();

    State(Data data) {
        for (JsonElement item : data.users) {
            JsonObject user = Json.copy(item.getAsJsonObject());
            String email = Json.str(user, "email", "");
            users.put(email.toLowerCase(), user);
            List<JsonObject> own = new ArrayList<>();
            for (JsonElement portfolio : Json.arr(user, "portfolios")) {
                JsonObject copy = Json.copy(portfolio.getAsJsonObject());
                if (!copy.has("positions")) {
                    copy.add("positions", new JsonArray());
                }
                own.add(copy);
            }
            portfolios.put(email.toLowerCase(), own);
            user.remove("portfolios");
        }
        for (JsonElement item : data.articles) {
            JsonObject article = item.getAsJsonObject();
            List<JsonObject> list = comments(Json.num(article, "id", 0));
            for (JsonElement comment : Json.arr(article, "comments")) {
                list.add(Json.copy(comment.getAsJsonObject()));
            }
        }
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    JsonObject user(String email) {
        return email == null ? null : users.get(email.toLowerCase());
    }

    /** A new account; the app sends the password as its MD5. */
    JsonObject register(String email, String passwordMd5, String firstName, String lastName) {
        JsonObject user = Json.obj("user_ID", String.valueOf(nextId()), "email", email,
                "password_md5", passwordMd5,
                "firstname", firstName, "lastname", lastName, "verified", false);
        users.put(email.toLowerCase(), user);
        portfolios.put(email.toLowerCase(), new ArrayList<>());
        return user;
    }

    /** Removes an account, its tokens and what it kept. */
    void deleteUser(String email) {
        String key = email.toLowerCase();
        users.remove(key);
        tokens.values().removeIf(key::equals);
        proTokens.values().removeIf(key::equals);
        portfolios.remove(key);
        alerts.remove(key);
        savedItems.remove(key);
        sentiments.remove(key);
        screens.remove(key);
        votes.remove(key);
    }

    /** True when the MD5 the app sends matches the user's password. */
    static boolean passwordMatches(JsonObject user, String md5) {
        String stored = user.has("password_md5") ? Json.str(user, "password_md5", "") : Backend.md5(Json.str(user, "password", ""));
        return stored.equalsIgnoreCase(md5);
    }

    String tokenFor(String email) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(email)) {
                return entry.getKey();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, email.toLowerCase());
        return token;
    }

    String emailOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The e-mail of the user whose x-token (or Pro bearer token) the request carries, else null. */
    String signedIn(Backend.Call call) {
        String email = emailOfToken(call.token);
        return email != null || call.bearer == null ? email : proTokens.get(call.bearer);
    }

    void sendCode(String email) {
        if (email != null) {
            sentCodes.put(email, String.format("%04d", (int) (nextId() % 10000)));
        }
    }

    List<JsonObject> portfolios(String email) {
        return portfolios.computeIfAbsent(email.toLowerCase(), e -> new ArrayList<>());
    }

    JsonObject portfolio(String email, long id) {
        for (JsonObject portfolio : portfolios(email)) {
            if (Json.num(portfolio, "id", -1) == id) {
                return portfolio;
            }
        }
        return null;
    }

    JsonObject newPortfolio(String email, String name, String type) {
        JsonObject portfolio = Json.obj("id", nextId(), "name", name, "type", type,
                "pairs", new JsonArray(), "positions", new JsonArray());
        portfolios(email).add(portfolio);
        return portfolio;
    }

    JsonObject guestWatchlist(String udid) {
        return guestWatchlists.computeIfAbsent(udid, u -> Json.obj("name", "My Watchlist", "pairs", new JsonArray()));
    }

    List<JsonObject> alerts(String email) {
        return alerts.computeIfAbsent(email.toLowerCase(), e -> new ArrayList<>());
    }

    List<JsonObject> savedItems(String email) {
        return savedItems.computeIfAbsent(email.toLowerCase(), e -> new ArrayList<>());
    }

    List<JsonObject> sentiments(String email) {
        return sentiments.computeIfAbsent(email.toLowerCase(), e -> new ArrayList<>());
    }

    /** The stock-screener screens a user saved. */
    List<JsonObject> screens(String email) {
        return screens.computeIfAbsent(email.toLowerCase(), e -> new ArrayList<>());
    }

    List<JsonObject> comments(long contentId) {
        return comments.computeIfAbsent(contentId, id -> new ArrayList<>());
    }

    /** The comment with this id, on whichever item it was posted; null if there is none. */
    JsonObject comment(String commentId) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject comment : list) {
                if (commentId.equals(comment.get("CommentId").getAsString())) {
                    return comment;
                }
            }
        }
        return null;
    }

    Map<String, String> votes(String email) {
        return votes.computeIfAbsent(email.toLowerCase(), e -> new ConcurrentHashMap<>());
    }

    int voteCount(String commentId, String vote) {
        int count = 0;
        for (Map<String, String> own : votes.values()) {
            count += vote.equals(own.get(commentId)) ? 1 : 0;
        }
        return count;
    }

    /** Bullish and bearish shares of all users' votes on a pair, in percent. */
    JsonObject sentimentsOverview(long pairId) {
        int bullish = 0;
        int all = 0;
        for (List<JsonObject> votes : sentiments.values()) {
            for (JsonObject vote : votes) {
                if (Json.num(vote, "pair_id", 0) == pairId && "Open".equals(Json.str(vote, "status", ""))) {
                    all++;
                    bullish += "bullish".equalsIgnoreCase(Json.str(vote, "call_type", "")) ? 1 : 0;
                }
            }
        }
        int share = all == 0 ? 50 : bullish * 100 / all;
        return Json.obj("bullish", share, "bearish", 100 - share);
    }
}
