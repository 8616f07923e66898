/*
 * Stand-in for the app's backend: the Pro RPC API (POST /<service>/<Method> with a JSON body) on
 * the pro., subscriptions. and auth. hosts. Auth turns the app's sign-in token into a Pro token;
 * permissions and subscriptions answer unpaid (no permissions unless a test grants one, no active
 * subscription, purchases refused). Research figures (fair value and the others in pro.json) are given per pair.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProApi {

    private final Backend backend;
    private final Data data;
    /** The key metrics each user (or guest device) saved (KeyMetrics/SaveSettings), by slug; until then the ones the data file selects. */
    private final Map<String, List<String>> keyMetrics = new java.util.concurrent.ConcurrentHashMap<>();

    ProApi(Backend backend) {
        this.backend = backend;
        this.data = backend.data;
    }

    JsonElement route(Backend.Call call) {
        JsonObject body = call.body != null && call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
        String method = call.path.substring(call.path.lastIndexOf('/') + 1);
        String service = call.path.contains("/") ? call.path.substring(0, call.path.lastIndexOf('/')) : "";
        if (call.bearer != null && backend.state.expiredProTokens.contains(call.bearer) && !service.equals("investing.auth.Auth")) {
            throw new Backend.Refused(401, "the Pro session has expired");
        }
        switch (call.path) {
            case "investing.auth.Auth/Login":
            case "investing.auth.Auth/RefreshToken":
                return auth(body, method);
            case "investing.permission.Permission/List": {
                JsonArray granted = new JsonArray();
                String email = backend.state.signedIn(call);
                for (String name : email == null ? List.<String>of() : backend.state.permissions.getOrDefault(email, List.of())) {
                    granted.add(Json.obj("name", name));
                }
                return Json.obj("permissions", granted);
            }
            case "investing.subscription.Plan/List":
                return Json.obj("plans", data.pro.get("plans"));
            case "investing.subscription.Subscription/Get":
                return Json.obj("status", "INACTIVE", "renewed_at", "", "expired_at", "", "plan", null);
            case "investing.subscription.PlayStore/Create":
                throw new Backend.Refused("purchases are not confirmed by this server");
            case "investing.pelravex.FairValue/Get":
            case "fairvalue/Get":
                return fairValue(data.pair(pairId(body)));
            case "investing.pelravex.Ideas/GetIdea":
                return idea(Json.str(body, "id", ""));
            case "investing.pelravex.WatchList/GetTopIdeas":
                return ideas(null);
            case "investing.pelravex.WatchList/GetIdeas":
                return ideas(body);
            case "investing.pelravex.KeyMetrics/SaveSettings": {
                List<String> saved = new ArrayList<>();
                for (JsonElement slug : Json.arr(body, "metrics")) {
                    saved.add(slug.getAsString());
                }
                keyMetrics.put(owner(call), saved);
                return Json.obj("status", "ok");
            }
            case "investing.pelravex.TorlaDex/Get":
            case "example.finance.TorlaDex/Get":
                return health(pairId(body));
            case "investing.pelravex.TorlaDex/GetScorecardMetricHistory":
                return scorecardMetrics(pairId(body), Json.str(body, "scorecard", ""));
            case "investing.pelravex.GalvaLix/GetMetrics":
                JsonArray metrics = new JsonArray();
                PEER_METRICS.keySet().forEach(metrics::add);
                return Json.obj("metrics", metrics);
            case "investing.pelravex.GalvaLix/GetBenchmark":
                return peers(body);
            case "investing.pelravex.GalvaLix/GetAssets":
                return peerAssets(body);
            case "investing.pelravex.FairValue/ListPreview":
                return listPreview(body);
            case "investing.pelravex.FairValue/GetTopOvervaluedUndervalued":
                return topLists(body);
            default:
                break;
        }
        if (call.path.startsWith("pelravex/propicks/")) {
            return strategies(call.path);
        }
        if (!service.startsWith("investing.") && !service.startsWith("example.")) {
            return null;
        }
        // The other research methods: the figures in pro.json under "Service/Method"; those given
        // "per_pair" answer only for the pairs they list.
        String key = service.substring(service.lastIndexOf('.') + 1) + "/" + method;
        JsonObject figures = data.pro.getAsJsonObject("methods").getAsJsonObject(key);
        if (figures != null && figures.has("per_pair")) {
            figures = figures.getAsJsonObject("per_pair").getAsJsonObject(String.valueOf(pairId(body)));
        }
        return key.startsWith("KeyMetrics/") && figures != null ? chosenMetrics(figures, owner(call)) : figures;
    }

    /** Whose saved settings a request reads: the signed-in user's, else the device's. */
    private String owner(Backend.Call call) {
        String email = backend.state.signedIn(call);
        return email != null ? email : call.udid;
    }

    /** The key metrics as the user last saved them: GetCategories marks them selected, GetData gives only them. */
    private JsonObject chosenMetrics(JsonObject figures, String owner) {
        List<String> keyMetrics = this.keyMetrics.computeIfAbsent(owner, o -> {
            List<String> selected = new ArrayList<>();
            for (JsonElement item : Json.arr(data.pro.getAsJsonObject("methods").getAsJsonObject("KeyMetrics/GetCategories"), "metrics")) {
                if (item.getAsJsonObject().get("selected").getAsBoolean()) {
                    selected.add(Json.str(item.getAsJsonObject(), "slug", ""));
                }
            }
            return selected;
        });
        JsonObject chosen = figures.deepCopy();
        JsonArray metrics = new JsonArray();
        for (JsonElement item : Json.arr(figures, "metrics")) {
            JsonObject metric = item.getAsJsonObject().deepCopy();
            boolean selected = keyMetrics.contains(Json.str(metric, "slug", ""));
            if (metric.has("selected")) {
                metric.addProperty("selected", selected);
                metrics.add(metric);
            } else if (selected) {
                metrics.add(metric);
            }
        }
        chosen.add("metrics", metrics);
        return chosen;
    }

    private static long pairId(JsonObject body) {
        for (String key : new String[] {"pair_id", "pairId", "instrument_id", "instrumentId", "pair_ID"}) {
            if (body.has(key) && body.get(key).isJsonPrimitive()) {
                return body.get(key).getAsLong();
            }
        }
        return 0;
    }

    private JsonElement auth(JsonObject body, String method) {
        String token = Json.str(body, "Token", "");
        Map<String, String> proTokens = backend.state.proTokens;
        // Login sends the app's x-token joined to the device id ("token:udid").
        String email = method.equals("Login") ? backend.state.emailOfToken(token.split(":", 2)[0]) : proTokens.remove(token);
        backend.state.expiredProTokens.remove(token);
        if (email == null) {
            return null;
        }
        String proToken = proToken(email);
        proTokens.put(proToken, email);
        return Json.obj("Token", proToken, "Uapi", backend.state.tokenFor(email), "Mobile", "");
    }

    /**
     * A Pro session token: an unsigned JWT whose claims carry the user's id (the app reads "user_id"
     * after dropping the signature part) and a random id, so that each session's token differs.
     */
    private String proToken(String email) {
        JsonObject user = backend.state.user(email);
        long userId = user == null ? 0 : Long.parseLong(Json.str(user, "user_ID", "0"));
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String header = base64.encodeToString(Json.obj("alg", "none").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String claims = base64.encodeToString(Json.obj("user_id", userId, "jti", UUID.randomUUID().toString())
                .toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return header + "." + claims + ".stub";
    }

    /**
     * Fair value from the pair's price and its "fair_value_upside" (percent) in the data; the
     * answer gives the upside as a fraction, as the app reads it (it shows it times 100).
     */
    private JsonObject fairValue(JsonObject pair) {
        if (pair == null) {
            return null;
        }
        float last = (float) Json.dbl(pair, "last");
        float upside = (float) Json.dbl(pair, "fair_value_upside");
        float fair = last * (1 + upside / 100);
        String label = upside > 5 ? "UNDERVALUED" : upside < -5 ? "OVERVALUED" : "FAIR";
        JsonArray models = new JsonArray();
        for (String name : new String[] {"DCF", "Multiples"}) {
            models.add(Json.obj("name", name, "price", fair, "upside", upside / 100,
                    "metrics", new JsonArray(), "highlights", new JsonArray(), "benchmarks", new JsonArray()));
        }
        return Json.obj(
                "pair_id", Json.num(pair, "pair_ID", 0),
                "symbol", Json.str(pair, "pair_symbol", ""),
                "currency", Json.str(pair, "currency_in", "USD"),
                "upside", upside / 100,
                "uncertainty", "MEDIUM",
                "label", label,
                "price", Json.obj("mean", fair, "median", fair, "low", fair * 0.9f, "high", fair * 1.1f),
                "market_data", Json.obj("low", last * 0.8f, "high", last * 1.2f, "latest", last),
                "analyst_target", Json.obj("values_range", Json.obj("mean", fair, "median", fair, "low", fair * 0.9f, "high", fair * 1.1f),
                        "targets_count", 12),
                "locked", false,
                "fair_value_models_aggregate", Json.obj("name", "Fair Value", "low", fair * 0.9f, "high", fair * 1.1f, "mean", fair),
                "fair_value_models", models);
    }

    /**
     * The asked pairs' fair values; a pair that has none gets the label UNKNOWN_LABEL (the app lists it as unknown,
     * last when sorted).
     */
    private JsonObject listPreview(JsonObject body) {
        List<Long> asked = new ArrayList<>();
        Json.arr(body, "pair_ids").forEach(id -> asked.add(id.getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject pair : data.pairs(asked)) {
            rows.add(pair.has("fair_value_upside") ? fairValue(pair) : Json.obj("pair_id", Json.num(pair, "pair_ID", 0),
                    "label", "UNKNOWN_LABEL", "upside", 0, "price", Json.obj("mean", 0)));
        }
        return Json.obj("fair_values", rows);
    }

    /**
     * The most undervalued and the most overvalued stocks of each list's country_id (one the countries list doesn't
     * hold, as -1 before the user picks one, reads as its first, the default), at most its page_size, the furthest
     * from their fair value first; a list not asked for comes empty.
     */
    private JsonObject topLists(JsonObject body) {
        JsonArray countries = data.settings.getAsJsonArray("countries");
        JsonObject answer = new JsonObject();
        for (String list : new String[] {"top_undervalued", "top_overvalued"}) {
            JsonObject asked = body.has(list) && body.get(list).isJsonObject() ? body.getAsJsonObject(list) : new JsonObject();
            long id = Json.num(asked, "country_id", -1);
            boolean known = false;
            for (JsonElement country : countries) {
                known |= Json.num(country.getAsJsonObject(), "id", 0) == id;
            }
            long countryId = known ? id : Json.num(countries.get(0).getAsJsonObject(), "id", 0);
            String label = list.equals("top_undervalued") ? "UNDERVALUED" : "OVERVALUED";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement item : data.instruments) {
                JsonObject pair = item.getAsJsonObject();
                JsonObject value = pair.has("fair_value_upside") && Json.num(pair, "country_ID", 0) == countryId ? fairValue(pair) : null;
                if (value != null && Json.str(value, "label", "").equals(label)) {
                    rows.add(value);
                }
            }
            rows.sort(java.util.Comparator.comparingDouble(row -> -Math.abs(Json.dbl(row, "upside"))));
            long size = asked.has("page") ? Json.num(asked.getAsJsonObject("page"), "page_size", 0) : 0;
            answer.add(list, Json.obj("fair_values", Json.array(rows.subList(0, (int) Math.min(size, rows.size())))));
        }
        return answer;
    }

    /**
     * A stock's financial health: the figures of TorlaDex/Get in pro.json, with the scorecards
     * named as the app's health card reads them ("_bribevo_relative_value",
     * "_bribevo_profitability_health", ...).
     */
    private JsonObject health(long pairId) {
        JsonObject figures = data.pro.getAsJsonObject("methods").getAsJsonObject("TorlaDex/Get")
                .getAsJsonObject("per_pair").getAsJsonObject(String.valueOf(pairId));
        if (figures == null) {
            return null;
        }
        JsonObject answer = figures.deepCopy();
        for (JsonElement card : Json.arr(answer, "scorecards")) {
            card.getAsJsonObject().addProperty("name", scorecardName(card.getAsJsonObject()));
            card.getAsJsonObject().remove("metrics");
        }
        return answer;
    }

    private static String scorecardName(JsonObject card) {
        String name = Json.str(card, "name", "");
        boolean health = name.equals("profitability") || name.equals("growth") || name.equals("cash_flow");
        return "_bribevo_" + name + (health ? "_health" : "");
    }

    /** The metrics behind one scorecard of a stock's health (asked by the name TorlaDex/Get gives it), each with its history. */
    private JsonObject scorecardMetrics(long pairId, String scorecard) {
        JsonObject figures = data.pro.getAsJsonObject("methods").getAsJsonObject("TorlaDex/Get")
                .getAsJsonObject("per_pair").getAsJsonObject(String.valueOf(pairId));
        for (JsonElement card : Json.arr(figures, "scorecards")) {
            if (scorecardName(card.getAsJsonObject()).equals(scorecard)) {
                return Json.obj("metrics", Json.arr(card.getAsJsonObject(), "metrics"));
            }
        }
        return null;
    }

    /** The peer comparison's metrics, by the name the app asks for them: the pair's field that gives each and its number format. */
    private static final Map<String, String[]> PEER_METRICS = new java.util.LinkedHashMap<>();
    static {
        PEER_METRICS.put("pe_ratio", new String[] {"eq_pe_ratio", "x.x"});
        PEER_METRICS.put("beta", new String[] {"eq_beta", "d.dd"});
        PEER_METRICS.put("market_cap", new String[] {"eq_market_cap_raw", "kmb"});
    }

    /** A stock against its peers (the other stocks the data gives figures for): P/E, beta and market cap. */
    private JsonObject peers(JsonObject body) {
        JsonObject pair = data.pair(pairId(body));
        if (pair == null || !pair.has("eq_pe_ratio")) {
            return null;
        }
        JsonArray benchmarks = new JsonArray();
        for (JsonElement item : data.instruments) {
            JsonObject other = item.getAsJsonObject();
            if (other != pair && other.has("eq_pe_ratio")) {
                benchmarks.add(peerAsset(other, "pe_ratio", "beta", "market_cap"));
            }
        }
        JsonObject answer = peerAxes("pe_ratio", "beta", "market_cap");
        answer.add("asset", peerAsset(pair, "pe_ratio", "beta", "market_cap"));
        answer.add("benchmarks", benchmarks);
        return answer;
    }

    /** The pairs asked for, on the metrics asked for. */
    private JsonObject peerAssets(JsonObject body) {
        String x = Json.str(body, "xMetric", "pe_ratio");
        String y = Json.str(body, "yMetric", "beta");
        String r = Json.str(body, "rMetric", "market_cap");
        JsonArray assets = new JsonArray();
        for (JsonElement id : Json.arr(body, "pair_ids")) {
            JsonObject pair = data.pair(id.getAsLong());
            if (pair != null && pair.has("eq_pe_ratio")) {
                assets.add(peerAsset(pair, x, y, r));
            }
        }
        JsonObject answer = peerAxes(x, y, r);
        answer.add("assets", assets);
        return answer;
    }

    private static JsonObject peerAxes(String x, String y, String r) {
        JsonObject axes = new JsonObject();
        String[][] metrics = {{"x", x}, {"y", y}, {"r", r}};
        for (String[] axis : metrics) {
            String[] metric = PEER_METRICS.getOrDefault(axis[1], PEER_METRICS.get("pe_ratio"));
            axes.add(axis[0], Json.obj("name", PEER_METRICS.containsKey(axis[1]) ? axis[1] : "pe_ratio", "format", metric[1]));
        }
        return axes;
    }

    private static JsonObject peerAsset(JsonObject pair, String x, String y, String r) {
        JsonObject asset = Json.obj("symbol", Json.str(pair, "pair_symbol", ""), "pair_id", Json.num(pair, "pair_ID", 0),
                "name", Json.str(pair, "pair_name", ""));
        String[][] metrics = {{"x", x}, {"y", y}, {"r", r}};
        for (String[] axis : metrics) {
            String[] metric = PEER_METRICS.getOrDefault(axis[1], PEER_METRICS.get("pe_ratio"));
            asset.add(axis[0], Json.obj("value", Double.parseDouble(Json.str(pair, metric[0], "0")),
                    "unit", metric[0].equals("eq_market_cap_raw") ? Json.str(pair, "currency_in", "USD") : ""));
        }
        return asset;
    }

    /** One watchlist idea, by its id. */
    private JsonObject idea(String id) {
        for (JsonElement item : data.pro.getAsJsonArray("ideas")) {
            if (Json.str(item.getAsJsonObject(), "id", "").equals(id)) {
                return Json.obj("watch_list", ideaRow(item.getAsJsonObject()));
            }
        }
        return null;
    }

    /**
     * Watchlist ideas (pro.json "ideas"): without a request, the top ones (marked "top"); else those that pass its
     * filters (investor types and sector focuses when any is ticked, each return range as a fraction, the holdings
     * count), one page of page_size from start_cursor (where the last page ended).
     */
    private JsonObject ideas(JsonObject body) {
        JsonObject filters = body == null ? null : body.getAsJsonObject("filters");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement item : data.pro.getAsJsonArray("ideas")) {
            JsonObject idea = item.getAsJsonObject();
            JsonObject performance = idea.getAsJsonObject("performance");
            boolean passes = body == null ? Json.str(idea, "top", "").equals("true")
                    : picked(filters, "investor_types", Json.str(idea, "investor_type", ""))
                    && picked(filters, "sector_focuses", Json.str(idea, "sector_focus", ""))
                    && within(filters, "return_1m_range", Json.dbl(performance, "return_1m"))
                    && within(filters, "return_3m_range", Json.dbl(performance, "return_3m"))
                    && within(filters, "return_1y_range", Json.dbl(performance, "return_1y"))
                    && within(filters, "holdings_count_range", Json.arr(idea, "holdings").size());
            if (passes) {
                chosen.add(ideaRow(idea));
            }
        }
        if (body == null) {
            return Json.obj("watch_lists", Json.array(chosen));
        }
        JsonObject page = body.getAsJsonObject("page");
        int from = (int) Math.min(chosen.size(), Json.num(page, "start_cursor", 0));
        int to = (int) Math.min(chosen.size(), from + Json.num(page, "page_size", 50));
        return Json.obj("watch_lists", Json.array(chosen.subList(from, to)), "page_info",
                Json.obj("end_cursor", String.valueOf(to), "has_next_page", to < chosen.size(), "total_items", chosen.size()));
    }

    private static boolean picked(JsonObject filters, String key, String value) {
        JsonArray ticked = Json.arr(filters, key);
        return ticked.size() == 0 || Json.contains(ticked, value);
    }

    private static boolean within(JsonObject filters, String key, double value) {
        JsonObject range = filters != null && filters.has(key) ? filters.getAsJsonObject(key) : null;
        return range == null || value >= Json.dbl(range, "min") && value <= Json.dbl(range, "max");
    }

    /** An idea as the app reads it: each holding with its pair's ticker and name, its return a fraction. */
    private JsonObject ideaRow(JsonObject idea) {
        JsonObject row = Json.copy(idea);
        for (JsonElement item : Json.arr(row, "holdings")) {
            JsonObject holding = item.getAsJsonObject();
            JsonObject pair = data.pair(Json.num(holding, "pair_id", 0));
            Json.put(holding, "ticker", Json.str(pair, "pair_symbol", ""));
            Json.put(holding, "name", Json.str(pair, "pair_name", ""));
            Json.put(holding, "return_format", "%.%");
        }
        return row;
    }

    private JsonElement strategies(String path) {
        JsonArray all = data.pro.getAsJsonArray("strategies");
        String last = path.replaceAll("/+$", "");
        last = last.substring(last.lastIndexOf('/') + 1);
        if (last.equals("strategies")) {
            return Json.obj("strategies", all);
        }
        for (JsonElement item : all) {
            if (Json.str(item.getAsJsonObject(), "id", "").equals(last)) {
                return item;
            }
        }
        return null;
    }
}
