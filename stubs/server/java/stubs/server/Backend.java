/*
 * Stand-in for the app's backend: answers each HTTP request from the data files and from what the
 * app has written before (State). The `*.php` API is in this class; the REST API (mobile-settings,
 * translation, content-mobile, ...) and the Pro RPC API (investing.pelravex.*, subscriptions,
 * permissions, auth) are in RestApi and ProApi.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers every HTTP request the app sends to this server and turns the result into an okhttp
 * MockResponse. answer() serves image resources directly and otherwise calls route(), which picks
 * a handler by the exact request path. Handlers read the fixed data (Data) and read and change
 * State, the user, device and content memory that is created here and shared with RestApi and
 * ProApi through the Backend reference they receive. Most handlers build Gson trees through the
 * Json helper and wrap them in one of the shared shapes: envelope() for data plus a system block,
 * screenEnvelope() for a list of screens. Paths this class doesn't know go to RestApi, then
 * ProApi, and a null answer from both becomes a 404.
 */
final class Backend {

    /**
     * Articles per page in the news, analysis, author and portfolio-news lists. next_page is page
     * + 1 only while items remain beyond page * PAGE_SIZE: with 25 articles, pages 1 and 2 point
     * to 2 and 3, and page 3 ends the list with -1.
     */
    static final int PAGE_SIZE = 10;

    /**
     * The fixed data shared by every handler, also read through this object by the other API
     * classes.
     */
    final Data data;
    /**
     * The mutable memory (users, portfolios, alerts, comments, votes, devices) that the handlers
     * change as requests come in.
     */
    final State state;
    private final RestApi rest;
    private final ProApi pro;

    /**
     * state is assigned before this object is handed to RestApi and ProApi, so it is already set
     * whenever either of them reads it.
     */
    Backend(Data data) {
        this.data = data;
        this.state = new State(data);
        this.rest = new RestApi(this);
        this.pro = new ProApi(this);
    }

    /**
     * Builds the response for one recorded request: images first, then the routed JSON. A Refused
     * exception gives its own status code with an {"error": message} body, any other
     * RuntimeException gives 500 with the exception's text, and a null route result gives 404.
     */
    MockResponse answer(RecordedRequest request) {
        Call call = new Call(request);
        // Only paths under images/ are looked up, as classpath resources under /stubserver/; when
        // no such resource exists the stream is null and the request goes on to routing as JSON.
        java.io.InputStream picture = call.path.startsWith("images/") ? Backend.class.getResourceAsStream("/stubserver/" + call.path) : null;
        if (picture != null) {
            // The pictures the data names on this server ("{server}/images/..."): the files of the data's images folder.
            try (java.io.InputStream in = picture) {
                // okio's Buffer reads the whole stream into memory before try-with-resources
                // closes it, so the body survives the close; every image is sent with the same
                // image/png type.
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().readFrom(in));
            } catch (java.io.IOException e) {
                return new MockResponse().setResponseCode(500).setBody(e.toString());
            }
        }
        JsonElement body;
        try {
            // Any exception thrown by a handler, including one from RestApi or ProApi, is caught
            // here, so a single bad request never stops the server.
            body = route(call);
        } catch (Refused e) {
            return new MockResponse().setResponseCode(e.code).setBody(Json.obj("error", e.getMessage()).toString());
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        // A null from route() means no handler knew the path, or a handler such as contractsScreen
        // found nothing to answer with.
        if (body == null) {
            return new MockResponse().setResponseCode(404).setBody(Json.obj("error", "not found: " + call.path).toString());
        }
        // The offer is copied into the answer only when a user record is found for the caller, the
        // path ends in .php, the body has an object named system, and that system has no messages
        // or a JSON null there; a non-null messages value is never overwritten.
        JsonObject user = state.user(state.signedIn(call));
        JsonElement system = body.isJsonObject() ? body.getAsJsonObject().get("system") : null;
        if (user != null && user.has("broker_deal") && call.path.endsWith(".php") && system != null && system.isJsonObject()
                && (!system.getAsJsonObject().has("messages") || system.getAsJsonObject().get("messages").isJsonNull())) {
            // Each legacy answer to a user with a broker offer carries it (dealurl, dataInv, kishkush, iframe_text).
            system.getAsJsonObject().add("messages", user.get("broker_deal"));
        }
        // Data that names a page or picture of this server ("{server}/path") names it by this server's address.
        HttpUrl self = self(call);
        // A plain text replace over the serialized answer, so every "{server}/" anywhere in it,
        // inside strings too, becomes the server's own scheme, IP host and port followed by a
        // slash. When self() returns null the placeholders are left as they are.
        String text = self == null ? body.toString() : body.toString().replace("{server}/", self.toString());
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    /**
     * Dispatches on the exact path, with no leading slash and no query. The .php names and a few
     * other fixed paths come first, then the delete-account prefix, then RestApi and ProApi in
     * that order, so a path both of those know is answered by RestApi.
     */
    private JsonElement route(Call call) {
        switch (call.path) {
            case "get_meta_data.php": return metadata(call);
            case "android_register_app.php": return registerDevice(call);
            case "get_screen.php": return screen(call);
            case "get_article.php": return article(call);
            case "get_related_content.php": return relatedContent(call);
            case "search_by_type.php": return search(call);
            case "portfolio_api.php": return portfolio(call);
            case "local_portfolio_api.php": return guestPortfolio(call);
            case "login_api.php": return login(call);
            case "user_api.php": return user(call);
            case "alerts_api.php": return alerts(call);
            // Comments answers get extra fields in their system block after the handler runs; see
            // withMessage.
            case "comments_api.php": return withMessage(comments(call));
            case "share_comments_api.php": return shareComment(call);
            case "saveditems_api.php": return savedItems(call);
            case "sentiments_api.php": return sentiments(call);
            case "get_ecal_attr.php": return eventAttributes(call);
            case "get_pair_attr.php":
            case "buy_sell": // the instruments of pairs the app lacks (NetworkClient.getInstruments)
                return pairAttributes(call);
            case "chart_range.php": return chart(call);
            case "chart_earning.php": return earningsChart(call);
            // This answer is a bare array of tabs with no envelope; an unknown pair gives an empty
            // array, not a 404.
            case "framework.php": return availableScreens(call.n("pair_id", 0));
            case "get_terms_and_conditions.php": {
                // terms_md5 is the lowercase hex MD5 of terms_text, or of an empty string when the
                // settings give no text; it is added next to the terms in the answer.
                JsonObject terms = Json.copy(data.settings.getAsJsonObject("terms_and_conditions"));
                terms.addProperty("terms_md5", md5(Json.str(terms, "terms_text", "")));
                return envelope(Json.obj("terms", terms));
            }
            case "ccpa_api.php": {
                // "optout" keeps the user's (else the device's) opt-out; any other action reads it back.
                String who = state.signedIn(call) != null ? state.signedIn(call) : call.udid;
                // The opt-out set is keyed by email for a signed-in caller and by the x-udid
                // header otherwise. That header defaults to "guest", so every caller that sends
                // none shares one opt-out entry.
                if ("optout".equals(Json.str(call.dataObject(), "action", ""))) {
                    state.ccpaOptOuts.add(who);
                }
                return envelope(Json.obj("status", "ok", "opted_out", state.ccpaOptOuts.contains(who)));
            }
            case "tp.php":
                return envelope(Json.obj("status", "ok"));
            case "android_purchase.php":
                // The one-argument Refused uses code 403, so answer() returns status 403 with this
                // message as the error.
                throw new Refused("purchases are not confirmed by this server");
            case "stock_screener.php": return screener(call);
            case "get_dfp_keyvalues.php": return envelope(Json.obj("dfp_key_value", null));
            case "tradenow/pixel": // a trade-now impression (pne: the pair's symbol, when the unit asks for it)
                // Each pixel is recorded as the pair id alone or as "pairId:symbol" when pne is
                // sent, for example "1:EUR/USD"; an empty pair id is recorded as an empty string.
                state.tradeNowPixels.add(call.p("pair_ID", "") + (call.has("pne") ? ":" + call.p("pne", "") : ""));
                return envelope(Json.obj("status", "ok"));
            default:
                // The account id is the last path segment. Only a signed-in caller whose record's
                // user_ID equals it is deleted, so v2/user/delete-account/42 deletes only when the
                // caller's user_ID is 42; any other caller gets "error" and nothing changes. This
                // answer has no system block.
                if (call.path.startsWith("v2/user/delete-account/")) {
                    String email = state.signedIn(call);
                    boolean own = email != null && call.path.endsWith("/" + Json.str(state.user(email), "user_ID", "-"));
                    if (own) {
                        state.deleteUser(email);
                    }
                    return Json.obj("status", own ? "ok" : "error");
                }
                // Any path not matched above is offered to RestApi first; only a null from it lets
                // ProApi answer.
                JsonElement answer = rest.route(call);
                return answer != null ? answer : pro.route(call);
        }
    }

    /** A request the server turns down on purpose (purchases are never confirmed here; expired Pro sessions: 401). */
    static final class Refused extends RuntimeException {
        /**
         * The HTTP status answer() sends for this refusal; the one-argument constructor sets 403.
         */
        final int code;

        Refused(String message) {
            this(403, message);
        }

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- envelopes ---------------------------------------------------------------------------

    static JsonObject system(String status) {
        // success mirrors status: only "ok" gives true, so "not_logged_in" or "error" give success
        // false while the status text is kept.
        return Json.obj("status", status, "success", "ok".equals(status));
    }

    static JsonObject envelope(JsonElement data) {
        // The common answer shape {"data": ..., "system": {"status": "ok", "success": true}};
        // system() builds a fresh block on each call, so handlers can add fields to it without
        // touching other answers.
        return Json.obj("data", data, "system", system("ok"));
    }

    /** The get_screen.php shape: data is a list of screens, each with its screen_data. */
    static JsonObject screenEnvelope(long screenId, JsonElement screenData) {
        JsonArray screens = new JsonArray();
        // screen_ID is sent as text, and the layout starts as "default"; newsScreen and
        // analysisScreen overwrite screen_layout after this returns.
        screens.add(Json.obj("screen_ID", String.valueOf(screenId), "screen_data", screenData, "screen_layout", "default"));
        return Json.obj("data", screens, "system", system("ok"));
    }

    static JsonObject statusScreen(long screenId, String status, JsonElement payload) {
        // Puts status and payload inside screen_data, for example {"status": "ok", "data": rowId}
        // for a created alert or {"status": "not_logged_in", "data": []} for a signed-out caller.
        return screenEnvelope(screenId, Json.obj("status", status, "data", payload));
    }

    // ---- start chain -------------------------------------------------------------------------

    private JsonElement metadata(Call call) {
        // The answer is built on meta; terms, display colours and settings are edited below before
        // it is sent.
        JsonObject meta = Json.copy(data.metadata);
        // Terms come in the asked language; missing ones stay English.
        JsonObject terms = Json.copy(data.metadata.getAsJsonObject("terms"));
        JsonObject translated = data.translations.getAsJsonObject("langs").getAsJsonObject(String.valueOf(call.langId()));
        // Language 1 is never overlaid, even if the translation table had an entry for it. For any
        // other language each translated key replaces the English one and keys without a
        // translation keep their English text; an unknown language id finds no table and leaves
        // the terms English.
        if (translated != null && call.langId() != 1) {
            for (Map.Entry<String, JsonElement> entry : translated.entrySet()) {
                terms.add(entry.getKey(), entry.getValue());
            }
        }
        meta.add("terms", terms);
        // The display colours are the asked skin's: the dark skin's (skinID 2) stand over the light ones.
        JsonObject darkDisplay = (JsonObject) meta.remove("display_settings_dark");
        if (dark(call) && darkDisplay != null) {
            darkDisplay.entrySet().forEach(entry -> meta.getAsJsonObject("display_settings").add(entry.getKey(), entry.getValue()));
        }
        // Settings that name a page of this server ("{server}/path") name it by this server's address.
        JsonObject settings = meta.getAsJsonObject("settings");
        for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            // substring(9) drops the nine characters of "{server}/", so a setting "{server}/help"
            // becomes "help" resolved against this server's root. Only string primitives are
            // rewritten, and nothing changes when self() gives null.
            if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsString().startsWith("{server}/") && self(call) != null) {
                entry.setValue(new JsonPrimitive(self(call).resolve(entry.getValue().getAsString().substring(9)).toString()));
            }
        }
        // defines_only=1 answers only the translated terms and the rewritten settings; any other
        // value, or none, sends the whole metadata.
        if ("1".equals(call.p("defines_only", "0"))) {
            return envelope(Json.obj("terms", terms, "settings", meta.get("settings")));
        }
        return envelope(meta);
    }

    /** The device's registration and later push-id updates, kept by device id; the answer is the device's record. */
    private JsonElement registerDevice(Call call) {
        JsonObject sent = call.dataObject();
        // The udid inside the body wins over the header's; the first request for a udid creates a
        // record holding just that id.
        JsonObject device = state.devices.computeIfAbsent(Json.str(sent, "udid", call.udid), udid -> Json.obj("udid", udid));
        // Each sent field overwrites the stored one and no field is ever removed, so a later
        // push-id update changes only that field and keeps the rest of the registration.
        sent.entrySet().forEach(entry -> device.add(entry.getKey(), entry.getValue()));
        return envelope(Json.copy(device));
    }

    /** The instrument's tabs (the Compose instrument screen): its screens, each with the title that metadata gives it. */
    private JsonArray availableScreens(long pairId) {
        // Tabs follow the order of the pair's instrument_screens ids, not the metadata order.
        JsonArray tabs = new JsonArray();
        JsonObject pair = data.pair(pairId);
        if (pair == null) {
            return tabs;
        }
        // For each id, only metadata screens with app_mmt_ID 5 and that screen_ID give a tab; an
        // id with no such screen adds nothing, and a repeated metadata entry adds a repeated tab.
        for (JsonElement id : pair.getAsJsonArray("instrument_screens")) {
            for (JsonElement screen : data.metadata.getAsJsonArray("screens")) {
                JsonObject s = screen.getAsJsonObject();
                if (s.get("app_mmt_ID").getAsInt() == 5 && s.get("screen_ID").getAsInt() == id.getAsInt()) {
                    tabs.add(Json.obj("id", id.getAsInt(), "title", Json.str(s, "display_text", ""), "icon", null, "isProOnly", false));
                }
            }
        }
        return tabs;
    }

    // ---- get_screen.php ------------------------------------------------------------------------

    private JsonElement screen(Call call) {
        // A missing or non-numeric screen_ID gives 0, which matches no screen below and goes to
        // the settings' screen groups.
        long screenId = call.n("screen_ID", 0);
        // pair_ID wins over pairID; when neither holds a number the pair is 0, which the handlers
        // below treat as no pair.
        long pairId = call.n("pair_ID", call.n("pairID", 0));
        // Any request naming pair ids is answered as a quote list whatever its screen_ID;
        // pairs_IDs wins when both names are present.
        if (call.has("pairs_IDs") || call.has("pair_IDs")) {
            return quotesScreen(screenId, data.pairs(call.ids(call.has("pairs_IDs") ? "pairs_IDs" : "pair_IDs")));
        }
        if (screenId == 83) {
            return cryptoScreen(call);
        }
        if (screenId == 52) {
            return currencyConverter(call);
        }
        if (screenId == 22 || screenId == 61 || screenId == 99899) {
            return instrumentScreen(screenId, pairId, call);
        }
        if (screenId == 23 || screenId == 84) {
            // With a pair the news list is asked for category 0 and that pair; without one the
            // screen id itself is passed as the category.
            return newsScreen(call, screenId, pairId > 0 ? 0 : screenId, pairId);
        }
        if (screenId == 24 || screenId == 85) {
            return analysisScreen(call, screenId, pairId > 0 ? 0 : screenId, pairId, 0);
        }
        if (screenId == 55) {
            return authorScreen(call);
        }
        if (screenId == 25) {
            return technicalScreen(pairId);
        }
        if (screenId == 26) {
            return contractsScreen(pairId);
        }
        // data.pair is called three times here and must give a record with a components array; the
        // quote list keeps the components' order.
        if (screenId == 27 && data.pair(pairId) != null && data.pair(pairId).has("components")) {
            // An index's components: the pairs its data lists.
            List<Long> components = new ArrayList<>();
            Json.arr(data.pair(pairId), "components").forEach(id -> components.add(id.getAsLong()));
            return quotesScreen(27, data.pairs(components));
        }
        // Only a pair record with a markets array gets the markets list; currency_ID is optional
        // and 0 keeps US dollars.
        if (screenId == 86 && data.pair(pairId) != null && data.pair(pairId).has("markets")) {
            return marketsScreen(data.pair(pairId), call.n("currency_ID", 0));
        }
        // Screen 26 never gets here, as it is answered by contractsScreen above; 27 and 86 arrive
        // here when the pair has no components or markets, or is unknown.
        if (screenId == 26 || screenId == 27 || screenId == 86) {
            return relatedPairsScreen(screenId, pairId);
        }
        if (screenId == 63) {
            return historicalScreen(call, pairId);
        }
        if (screenId == 62) {
            return earningsScreen(pairId);
        }
        if (screenId == 51) {
            // The window spans all time, so every webinar row in calendar.json is listed whatever
            // its day_offset.
            long[] window = {0, Long.MAX_VALUE};
            List<JsonObject> rows = calendarRows("webinars", window);
            // Each webinar lasts an hour.
            rows.forEach(row -> row.addProperty("end_timestemp", Json.num(row, "start_timestemp", 0) + 3600));
            String webinarId = call.p("webinarID", "");
            if (!webinarId.isEmpty()) {
                rows.removeIf(row -> !webinarId.equals(Json.str(row, "webinar_ID", "")));
            }
            // A signed-in user whose phone is not verified is asked to verify it (verify_code by phone).
            String email = state.signedIn(call);
            // The error code has three values: "not_logged_in", "" for a signed-in user whose
            // record has phone_verified, and "_STATUS_PHONE_NOT_VERIFIED" for any other signed-in
            // user.
            String status = email == null ? "not_logged_in"
                    : state.user(email).has("phone_verified") ? "" : "_STATUS_PHONE_NOT_VERIFIED";
            // registered is read from the user's record and, after a registration, stored back
            // with add, so the new entry is kept whether Json.arr returned the stored array or a
            // new one.
            JsonArray registered = email == null ? new JsonArray() : Json.arr(state.user(email), "webinar_registrations");
            String registration = null;
            // A request with webinarID and details only filters the list; a webinarID without
            // details registers the signed-in user, and a signed-out caller gets "failed" and
            // nothing is stored.
            if (!webinarId.isEmpty() && !call.has("details")) {
                // A registration: the user is registered for the webinar, and the list shows it from now on.
                registration = email == null ? "failed" : registered.contains(new JsonPrimitive(webinarId)) ? "already registered" : "registered";
                if (email != null) {
                    registered.add(webinarId);
                    state.user(email).add("webinar_registrations", registered);
                }
            }
            JsonObject screenData = Json.obj("webinar_data", Json.obj("webinarsList", Json.array(rows), "userRegistrations", registered,
                    "userStatus", Json.obj("errorCode", status)));
            if (registration != null) {
                screenData.addProperty("webinar_registration", registration);
            }
            return screenEnvelope(51, screenData);
        }
        if (screenId == 30) {
            return portfolio(call);
        }
        if (screenId == 126) {
            // Screen 126 passes its own pairs and the pairs of screen 1 to Quotes.preMarketData,
            // which builds the screen data from both lists.
            return screenEnvelope(126, Quotes.preMarketData(data.pairsOnScreen(126), data.pairsOnScreen(1)));
        }
        if (screenId == 76) {
            return icoScreen(call);
        }
        if (screenId == 12 && call.has("event_ID")) {
            // historicalNextTimestamp defaults to Long.MAX_VALUE, so the first page of an event's
            // history is bounded only by the current time.
            return eventScreen(call.n("event_ID", 0), call.n("historicalNextTimestamp", Long.MAX_VALUE), dark(call));
        }
        if (screenId == 81) {
            // Fed rate monitor: the meetings of calendar.json, as of now.
            return screenEnvelope(81, Json.obj("fedMonitorData", Json.obj("updated_time", System.currentTimeMillis() / 1000,
                    "fed_info", data.calendar.get("fed_meetings"))));
        }
        if (screenId == 3 && call.has("structured")) {
            // The stocks tab: one group per market-movers list, each naming its stocks.
            JsonObject screen = quotesScreen(3, data.pairsOnScreen(3)).getAsJsonObject();
            JsonArray categories = new JsonArray();
            String[][] sections = {{"TOPGAINERS", "Top Gainers"}, {"TOPLOSERS", "Top Losers"}, {"MOSTACTIVE", "Most Active"},
                    {"WEEKS_HIGH52", "52 Week High"}, {"WEEKS_LOW52", "52 Week Low"}};
            for (String[] section : sections) {
                JsonArray ids = new JsonArray();
                // Each group lists the ids in movers() order; the 52-week groups list every
                // screen-3 stock, as movers() filters nothing for them.
                movers(data.pairsOnScreen(3), section[0]).forEach(pair -> ids.add(Json.num(pair, "pair_ID", 0)));
                categories.add(Json.obj("name", section[1], "define_name", section[0], "pairids", ids, "more", true));
            }
            screen.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("screen_data").add("pairs_data_category_mapping", categories);
            return screen;
        }
        // A section alone answers that one mover group as a quote list; an unknown section name
        // gives all screen-3 stocks in data order.
        if (screenId == 3 && call.has("section")) {
            return quotesScreen(3, movers(data.pairsOnScreen(3), call.p("section", "")));
        }
        // Other screens are served by the group name settings.screen_groups gives their id (""
        // when none), so a settings entry {"1": "markets"} serves screen 1 as a quote list.
        switch (Json.str(data.settings.getAsJsonObject("screen_groups"), String.valueOf(screenId), "")) {
            case "markets": return quotesScreen(screenId, data.pairsOnScreen(screenId));
            case "news": return newsScreen(call, screenId, screenId, pairId);
            case "analysis": return analysisScreen(call, screenId, screenId, pairId, 0);
            case "economic": return economicScreen(call, screenId);
            // Holidays are filtered by ecal_additional_countries against each row's country_ID;
            // without that parameter every holiday in the window is kept.
            case "holidays": return screenEnvelope(screenId, Json.obj("holiday_data", Json.array(ofAsked(call, "ecal_additional_countries", calendarRows("holidays", window(call, screenId)), "country_ID"))));
            // Earnings rows are filtered by the countries parameter against countryID first, then
            // by the importance parameter.
            case "earnings": return screenEnvelope(screenId, Json.obj("earning_data", Json.array(ofAsked(call, "importance",
                    ofAsked(call, "countries", calendarRows("earnings", window(call, screenId)), "countryID"), "importance"))));
            case "dividends": return dividendScreen(call, screenId);
            case "ipo": return calendarScreen(call, screenId, "ipo", "ipoData");
            default:
                // Instrument sub-screens the data has figures for (financials, profile, earnings,
                // dividends, holdings): the pair's record under "screens_data".
                JsonObject pair = data.pair(pairId);
                JsonObject perScreen = pair == null ? null : pair.getAsJsonObject("screens_data");
                if (perScreen != null && perScreen.has(String.valueOf(screenId))) {
                    return screenEnvelope(screenId, perScreen.getAsJsonObject(String.valueOf(screenId)));
                }
                if (screenId == 87 && pair != null) {
                    // The Dividends tab of a pair that has paid none: no figures, no rows.
                    JsonObject none = Json.obj("last_div_yield", "-", "payout_ratio", "-", "annualized_payout", "-",
                            "next_div_time", "-", "annualized_growth_5th_years", "-");
                    return screenEnvelope(87, Json.obj("financial_info", none, "quarterly", new JsonArray(), "hasMoreData", false));
                }
                // Any other screen with a pair is answered as the full instrument screen under
                // that screen id; a screen with neither a group nor a pair gives null, which
                // answer() turns into a 404.
                return pairId > 0 ? instrumentScreen(screenId, pairId, call) : null;
        }
    }

    /** Market movers of the stocks screen: gainers and losers by today's change, the most active by volume. */
    private static List<JsonObject> movers(List<JsonObject> stocks, String section) {
        // The change is last minus prev_close; a stock missing either field throws when it is
        // read, and answer() then sends a 500.
        java.util.function.ToDoubleFunction<JsonObject> change = pair -> pair.get("last").getAsDouble() - pair.get("prev_close").getAsDouble();
        // The stocks are copied into a new list, so removing and sorting here leaves the caller's
        // list in data order.
        List<JsonObject> result = new java.util.ArrayList<>(stocks);
        switch (section) {
            case "TOPGAINERS":
                // A stock whose change is exactly 0 is dropped from both gainers and losers.
                result.removeIf(pair -> change.applyAsDouble(pair) <= 0);
                result.sort(java.util.Comparator.comparingDouble(change).reversed());
                break;
            case "TOPLOSERS":
                result.removeIf(pair -> change.applyAsDouble(pair) >= 0);
                result.sort(java.util.Comparator.comparingDouble(change));
                break;
            case "MOSTACTIVE":
                // MOSTACTIVE keeps every stock and sorts by parsed volume, largest first, so
                // "52.1M" comes before "900K".
                result.sort(java.util.Comparator.comparingDouble((JsonObject pair) -> volume(Json.str(pair, "volume", "0"))).reversed());
                break;
            default:
                // 52-week high/low: the data keeps no 52-week range apart from the last price, so every stock is listed.
                break;
        }
        return result;
    }

    /** "52.1M" -> 52100000. */
    private static double volume(String text) {
        // Keeps only digits and dots, then scales by the last character: "1.5B" gives 1.5e9,
        // "1,234" gives 1234, and "", "-" or a missing volume give 0. A lowercase suffix such as
        // "m" is not scaled.
        String digits = text.replaceAll("[^0-9.]", "");
        double value = digits.isEmpty() ? 0 : Double.parseDouble(digits);
        return value * (text.endsWith("B") ? 1e9 : text.endsWith("M") ? 1e6 : text.endsWith("K") ? 1e3 : 1);
    }

    private JsonElement quotesScreen(long screenId, List<JsonObject> pairs) {
        // pairs_data and pairs_attr get the same quote fields for each pair, in the order of the
        // given list.
        JsonArray rows = new JsonArray();
        JsonArray attrs = new JsonArray();
        for (JsonObject pair : pairs) {
            rows.add(Quotes.pairData(pair));
            attrs.add(Quotes.pairData(pair));
        }
        // Structured lists also name their groups: one per instrument type, in data order.
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        // The LinkedHashMap keeps the order in which each instrument_type is first seen: types
        // Stock, Index, Stock give Stock with the first and third ids, then Index with the second.
        for (JsonObject pair : pairs) {
            groups.computeIfAbsent(Json.str(pair, "instrument_type", ""), type -> new JsonArray()).add(Json.num(pair, "pair_ID", 0));
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            // pairids and pairIds carry the same array; define_name is the type lowercased with
            // Locale.US.
            categories.add(Json.obj("name", group.getKey(), "define_name", group.getKey().toLowerCase(Locale.US),
                    "pairids", group.getValue(), "pairIds", group.getValue(), "more", false));
        }
        // Lists asked for by pair ids (a watchlist idea's holdings) read the rows as "pairs_additional".
        JsonObject screenData = Json.obj("pairs_data", rows, "pairs_attr", attrs, "pairs_data_category_mapping", categories,
                "market_status", "open", "next_page", -1, "pairs_additional", rows);
        return screenEnvelope(screenId, screenData);
    }

    private JsonElement cryptoScreen(Call call) {
        List<JsonObject> cryptos = data.pairsOnScreen(83);
        // currencyIDs replaces the screen-83 list with the named pairs, in the order Data.pairs
        // returns them.
        if (call.has("currencyIDs")) {
            cryptos = data.pairs(call.ids("currencyIDs"));
        }
        // A missing or non-numeric page gives page 1.
        int page = (int) call.n("page", 1);
        // Prices come in the asked currency: US dollars times the price of the pair that turns them into it (settings'
        // conversion_pairs by currency id), the rate the app keeps current from that pair's ticks.
        JsonObject conversion = data.pair(Json.num(data.settings.getAsJsonObject("conversion_pairs"), call.p("edition_currency_id", ""), 0));
        JsonArray rates = new JsonArray();
        // When no pair is found for the asked currency, rates stays empty and cryptoRow is given
        // null as the conversion.
        if (conversion != null) {
            rates.add(Json.obj("convertionPairId", Json.num(conversion, "pair_ID", 0), "basic", Json.dbl(conversion, "last")));
        }
        JsonArray rows = new JsonArray();
        // Crypto pages hold 20 rows each, against PAGE_SIZE elsewhere.
        List<JsonObject> slice = page(cryptos, page, 20);
        for (JsonObject pair : slice) {
            rows.add(Quotes.cryptoRow(pair, conversion));
        }
        // With 45 coins, page 2 points to page 3 because 45 > 40, and page 3 gives -1.
        JsonObject screenData = Json.obj(
                "crypto_data", rows,
                "convertionRates", rates,
                "majorCurrencies", data.settings.get("major_currencies"),
                "next_page", cryptos.size() > page * 20 ? page + 1 : -1);
        return screenEnvelope(83, screenData);
    }

    /**
     * Screen 52, the currency converter (settings' converter_currencies, valued in US dollars through their pairs' last
     * prices): with fromCurrency and toCurrency the rate between them; else the currencies by group, without fromCurrency.
     */
    private JsonElement currencyConverter(Call call) {
        JsonArray currencies = data.settings.getAsJsonArray("converter_currencies");
        // A missing fromCurrency gives 0, so the listing below skips no currency unless one has id
        // 0.
        long from = call.n("fromCurrency", 0);
        JsonArray outer = new JsonArray();
        if (call.has("toCurrency")) {
            // The rate is the from currency's dollar value over the to currency's: a currency
            // worth 1.10 dollars against one worth 1.25 gives basic 0.88 and reverse 1.13636364.
            double rate = usdValue(currencies, from) / usdValue(currencies, call.n("toCurrency", 0));
            JsonArray rates = new JsonArray();
            rates.add(Json.obj("basic", plain(rate), "reverse", plain(1 / rate), "digits", 4));
            outer.add(rates);
            // This answer nests one list holding one rate object inside data.
            return Json.obj("data", outer, "system", system("ok"));
        }
        java.util.Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        for (JsonElement element : currencies) {
            JsonObject currency = element.getAsJsonObject();
            long id = Json.num(currency, "currency_ID", 0);
            // The from currency is left out of the list of currencies offered against it.
            if (id == from) {
                continue;
            }
            groups.computeIfAbsent(Json.str(currency, "group", ""), g -> new JsonArray()).add(Json.obj(
                    "currency_ID", String.valueOf(id),
                    "currency_short_name", Json.str(currency, "currency_short_name", ""),
                    "fullname", Json.str(currency, "fullname", ""),
                    "currency_symbol", Json.str(currency, "currency_symbol", ""),
                    "country_id", Json.str(currency, "country_id", "0"),
                    "countryId", Json.str(currency, "country_id", "0"),
                    "flag_image_32x32", "",
                    "major", "1",
                    "basicRates", basicRates(currencies, id)));
        }
        JsonArray list = new JsonArray();
        // Groups keep the order in which their names are first met in converter_currencies and are
        // numbered from 1.
        int order = 1;
        for (java.util.Map.Entry<String, JsonArray> group : groups.entrySet()) {
            list.add(Json.obj("name", group.getKey(), "order", order++, "data", group.getValue()));
        }
        outer.add(list);
        return Json.obj("data", outer, "system", system("ok"));
    }

    /** A rate or an amount as the server writes it: a plain decimal, eight places at most. */
    private static String plain(double rate) {
        // BigDecimal.valueOf takes the double's shortest decimal text, so 0.1234567891 gives
        // "0.12345679", 2.50 gives "2.5" and 100.0 gives "100" (toPlainString avoids "1E+2"). NaN
        // or an infinite value throws NumberFormatException.
        return java.math.BigDecimal.valueOf(rate).setScale(8, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A converter currency's rates against each other one, in list order: basic in the other's units, reverse back. */
    private JsonArray basicRates(JsonArray currencies, long currencyId) {
        JsonArray rates = new JsonArray();
        for (JsonElement element : currencies) {
            // The currency itself is skipped, so n converter currencies give n - 1 rates each;
            // both dollar values are found by a fresh scan of the list.
            long otherId = Json.num(element.getAsJsonObject(), "currency_ID", 0);
            if (otherId != currencyId) {
                double rate = usdValue(currencies, currencyId) / usdValue(currencies, otherId);
                rates.add(Json.obj("currency_ID", otherId, "basic", Quotes.round(rate, 8), "reverse", Quotes.round(1 / rate, 8), "digits", 4));
            }
        }
        return rates;
    }

    /** A converter currency's value in US dollars: its pair's last price (the dollar itself has no pair). */
    private double usdValue(JsonArray currencies, long currencyId) {
        for (JsonElement element : currencies) {
            JsonObject currency = element.getAsJsonObject();
            if (Json.num(currency, "currency_ID", 0) == currencyId) {
                long pairId = Json.num(currency, "usd_pair_ID", 0);
                // A usd_pair_ID of 0 or none means the currency is the dollar and is worth 1; any
                // other id reads that pair's last price.
                return pairId == 0 ? 1 : Json.dbl(data.pair(pairId), "last");
            }
        }
        // An id missing from the list also counts as 1, so two unknown ids convert at a rate of 1.
        return 1;
    }

    private JsonElement instrumentScreen(long screenId, long pairId, Call call) {
        JsonObject pair = data.pair(pairId);
        // An unknown pair still answers a screen, with empty lists, rather than a 404.
        if (pair == null) {
            return screenEnvelope(screenId, Json.obj("pairs_data", new JsonArray(), "pairs_attr", new JsonArray()));
        }
        JsonObject row = Quotes.pairData(pair);
        long lang = call.langId();
        // related_article and overview_news_new carry the same first three news items that
        // data.articles returns for the pair in the asked language.
        row.add("related_article", newsItems(data.articles("news", lang, 0, pairId, 0), 3));
        row.add("overview_news_new", newsItems(data.articles("news", lang, 0, pairId, 0), 3));
        row.add("overview_analysis_new", analysisItems(data.articles("analysis", lang, 0, pairId, 0), 3));
        row.add("sentiments", state.sentimentsOverview(pairId));
        // The comments block holds every comment stored under the pair id, and commentRows adds
        // this caller's own votes.
        row.add("comments", Json.obj("type", "pair", "totalComments", state.comments(pairId).size(),
                "data", commentRows(state.comments(pairId), state.signedIn(call))));
        row.add("technical_summary", technicalSummary(pair));
        row.add("overview_table", overviewTable(pair));
        // The quote's header (pair_ID, last, change, change_precent, market state), which the Compose instrument screen reads;
        // it requires the extended-hours fields, blank here: the stub's quotes have no extended session.
        JsonObject header = Quotes.pairData(pair);
        for (String key : new String[] {"extended_price", "extended_change", "extended_change_percent", "extended_hours_show_data", "extended_localized_last_step_arrow"}) {
            header.addProperty(key, "");
        }
        row.add("info_header", header);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonArray attrs = new JsonArray();
        attrs.add(Quotes.pairData(pair));
        // lorlenia holds the trade-now unit, which is empty when the server's address can't be
        // told.
        return screenEnvelope(screenId, Json.obj("pairs_data", rows, "pairs_attr", attrs, "lorlenia", tradeNow(pairId, call)));
    }

    /**
     * The overview's trade-now unit: a broker's two buttons, risk notice, tracked click link (with the "777466" cid
     * the app swaps for its own) and impression pixel. Both links lead back to this server, named by its address, as
     * the app sends pixels only to links that Patterns.WEB_URL takes (a dotted host name or an IP address).
     */
    private JsonArray tradeNow(long pairId, Call call) {
        HttpUrl self = self(call);
        // Both links are built on this server's address, so without one no unit is sent.
        if (self == null) {
            return new JsonArray();
        }
        JsonArray units = new JsonArray();
        // For pair 1 the click link is tradenow/click?pair_ID=1&cid=777466 and the pixel
        // tradenow/pixel?pair_ID=1, both on this server's root; route() records the pixel in
        // tradeNowPixels.
        units.add(Json.obj("AND_Unit2", "/stub/trade_now", "AND_Broker", "Example Broker", "ANDtradenowID", "1",
                "AND_T_URL", self.resolve("tradenow/click?pair_ID=" + pairId + "&cid=777466").toString(),
                "AND_PIXEL", self.resolve("tradenow/pixel?pair_ID=" + pairId).toString(),
                "AND_btn", Json.obj("bgcol", "#0A8F3C", "txtcol", "#FFFFFF", "text", "Buy"),
                "AND_btn2", Json.obj("bgcol", "#D0312D", "txtcol", "#FFFFFF", "text", "Sell"),
                "AND_RiskNew", "Your capital is at risk.", "AND_isPairName", "Yes"));
        return units;
    }

    /** This server's own address, its host by IP address; null when it can't be told. */
    static HttpUrl self(Call call) {
        // Keeps the scheme and port, sets the path to "/" and drops the query, and replaces the
        // host name with the text of its resolved IP, so a request to localhost gives host
        // 127.0.0.1. The name lookup runs on every call.
        try {
            return call.url == null ? null : call.url.newBuilder().encodedPath("/").query(null)
                    .host(java.net.InetAddress.getByName(call.url.host()).getHostAddress()).build();
        } catch (java.net.UnknownHostException e) {
            return null;
        }
    }

    private JsonArray technicalSummary(JsonObject pair) {
        JsonObject row = Quotes.pairData(pair);
        JsonArray summary = new JsonArray();
        // All four time frames carry the same text and colour, taken from one row: green for a
        // change_val of 0 or more, red below.
        for (String timeframe : new String[] {"300", "3600", "86400", "week"}) {
            // The summary's colours are colour values, as the overview's technical block parses them.
            summary.add(Json.obj("timeframe", timeframe,
                    "text", Json.str(row, "technical_summary_text", ""),
                    "text_color", Json.dbl(row, "change_val") >= 0 ? "#0A8F3C" : "#D0312D", "bg_color", "#FFFFFF"));
        }
        return summary;
    }

    private JsonArray overviewTable(JsonObject pair) {
        JsonObject row = Quotes.pairData(pair);
        JsonArray table = new JsonArray();
        for (String[] field : new String[][] {{"Prev. Close", "last_close_value"}, {"Open", "open"},
                {"Day's Range", "day_range"}, {"52 wk Range", "a52_week_range"}, {"Volume", "volume"}}) {
            // Fields are listed in this fixed order, and a field the row lacks shows "-".
            table.add(Json.obj("key", field[0], "val", Json.str(row, field[1], "-")));
        }
        return table;
    }

    /**
     * The technical tab (screen 25): per time frame, from the pair's closes at that step, its simple and exponential
     * moving averages, RSI(14) and MACD(12,26), the classic and Fibonacci pivot points of the last finished candle, and
     * the summaries counting their Buy and Sell signals. Colours are colour values.
     */
    private JsonElement technicalScreen(long pairId) {
        JsonObject pair = data.pair(pairId);
        if (pair == null) {
            return screenEnvelope(25, Json.obj("technical_data", new JsonArray(), "lorlenia", new JsonArray(), "pair_updatetime", 0));
        }
        double last = Json.dbl(pair, "last");
        String buy = "#0A8F3C", sell = "#D0312D", neutral = "#333333", white = "#FFFFFF";
        JsonArray timeframes = new JsonArray();
        for (String timeframe : new String[] {"300", "900", "3600", "86400", "week", "month"}) {
            // A month is taken as 30 days (2592000 s) and a week as 7 days; the other time frames
            // are already seconds, such as "900".
            long step = timeframe.equals("month") ? 2592000 : timeframe.equals("week") ? 604800 : Long.parseLong(timeframe);
            // Closes run oldest first: index 0 is the candle 199 steps back and index 199 the
            // current candle (back 0). Index 3 of Quotes.candle is the close, as the chart uses
            // open, high, low, close at 0 to 3.
            double[] closes = new double[200];
            for (int i = 0; i < closes.length; i++) {
                closes[i] = Quotes.candle(pair, step, closes.length - 1 - i)[3];
            }
            JsonArray ma = new JsonArray();
            int above = 0;
            // Each period's simple average is the mean of its last closes. above counts how many
            // of the 12 averages (six periods, simple and exponential) the last price is at or
            // above, so ma_sell is 12 - above.
            for (int period : new int[] {5, 10, 20, 50, 100, 200}) {
                double simple = 0;
                for (int i = closes.length - period; i < closes.length; i++) {
                    simple += closes[i] / period;
                }
                double exponential = ema(closes, period);
                above += (last >= simple ? 1 : 0) + (last >= exponential ? 1 : 0);
                ma.add(Json.obj("text", "MA" + period, "simple", Quotes.format(pair, simple), "simple_action", last >= simple ? "Buy" : "Sell",
                        "simple_text_color", last >= simple ? buy : sell, "simple_text_bg", white, "exponential", Quotes.format(pair, exponential),
                        "exponential_action", last >= exponential ? "Buy" : "Sell", "exponential_text_color", last >= exponential ? buy : sell,
                        "exponential_text_bg", white));
            }
            double gain = 0;
            double loss = 0;
            // RSI over the last 14 changes as plain sums, with no smoothing: gains of 7 and losses
            // of 3 give 100 - 100 / (1 + 7/3) = 70, and no losses at all gives 100.
            for (int i = closes.length - 14; i < closes.length; i++) {
                gain += Math.max(0, closes[i] - closes[i - 1]);
                loss += Math.max(0, closes[i - 1] - closes[i]);
            }
            double rsi = loss == 0 ? 100 : 100 - 100 / (1 + gain / loss);
            // MACD is the 12-period EMA minus the 26-period EMA of the same closes, with no signal
            // line; tiBuy counts 0 to 2 Buy signals from RSI above 50 and MACD above 0.
            double macd = ema(closes, 12) - ema(closes, 26);
            int tiBuy = (rsi > 50 ? 1 : 0) + (macd > 0 ? 1 : 0);
            JsonArray ti = new JsonArray();
            ti.add(indicator("RSI(14)", String.format(Locale.US, "%.3f", rsi), rsi > 50 ? buy : sell, rsi > 50 ? "Buy" : "Sell"));
            ti.add(indicator("MACD(12,26)", Quotes.plain(pair, macd), macd > 0 ? buy : sell, macd > 0 ? "Buy" : "Sell"));
            // Pivots use the previous, finished candle (back 1): P = (H + L + C) / 3, S1 = 2P - H,
            // R1 = 2P - L, S2 = P - (H - L), R2 = P + (H - L), and Fibonacci levels P ± 0.382 and
            // 0.618 of the range. H 110, L 90, C 100 give P 100, S1 90, R1 110, S2 80, R2 120 and
            // Fibonacci S1 92.36.
            double[] bar = Quotes.candle(pair, step, 1);
            double pivot = (bar[1] + bar[2] + bar[3]) / 3;
            double range = bar[1] - bar[2];
            double[][] levels = {{pivot - range, pivot - 0.618 * range}, {2 * pivot - bar[1], pivot - 0.382 * range}, {pivot, pivot},
                    {2 * pivot - bar[2], pivot + 0.382 * range}, {pivot + range, pivot + 0.618 * range}};
            JsonArray pivots = new JsonArray();
            String[] names = {"S2", "S1", "Pivot Points", "R1", "R2"};
            for (int i = 0; i < names.length; i++) {
                pivots.add(Json.obj("text", names[i], "value_class", Quotes.format(pair, levels[i][0]), "color_class_text", neutral,
                        "color_class_bg", white, "value_class_color_text", neutral, "value_fib", Quotes.format(pair, levels[i][1]),
                        "color_fib_text", neutral, "color_fib_bg", white, "value_fib_color_text", neutral));
            }
            // The thresholds are the midpoints: MA gives Buy above 6 of 12, TI gives Buy at 2,
            // Neutral at 1 and Sell at 0, and the main summary sums both out of 14 with 7 as
            // Neutral. above 8 with tiBuy 0 gives a Buy main, a Buy MA and a Sell TI.
            String maText = above > 6 ? "Buy" : above < 6 ? "Sell" : "Neutral";
            String tiText = tiBuy > 1 ? "Buy" : tiBuy < 1 ? "Sell" : "Neutral";
            String mainText = above + tiBuy > 7 ? "Buy" : above + tiBuy < 7 ? "Sell" : "Neutral";
            timeframes.add(Json.obj("pair_ID", String.valueOf(pairId), "timeframe", timeframe,
                    "main_summary", Json.obj("text", mainText, "text_color", white, "bg_color", signalColor(mainText)),
                    "ma_summary", Json.obj("ma_buy", String.valueOf(above), "ma_sell", String.valueOf(12 - above), "ma_text", maText,
                            "ma_text_color", signalColor(maText), "ma_bg_color", white),
                    "ti_summary", Json.obj("ti_buy", String.valueOf(tiBuy), "ti_neutral", "0", "ti_sell", String.valueOf(2 - tiBuy),
                            "ti_text", tiText, "ti_text_color", signalColor(tiText), "ti_bg_color", white),
                    "pivot_points", pivots, "ti", ti, "ma", ma));
        }
        return screenEnvelope(25, Json.obj("technical_data", timeframes, "lorlenia", new JsonArray(),
                "pair_updatetime", System.currentTimeMillis() / 1000));
    }

    /** The exponential moving average of the closes (oldest first) over a period, started from their first close. */
    private static double ema(double[] closes, int period) {
        // Starts at the first close and runs over all closes, the first one included (a step of
        // zero), with the weight 2 / (period + 1), which is 2/13 for period 12.
        double average = closes[0];
        for (double close : closes) {
            average += (close - average) * 2 / (period + 1);
        }
        return average;
    }

    private static JsonObject indicator(String name, String value, String color, String action) {
        return Json.obj("text", name, "value", value, "value_color_text", color, "action", action, "action_color_text", color,
                "action_color_bg", "#FFFFFF");
    }

    private static String signalColor(String signal) {
        // Any text other than Buy or Sell, Neutral included, gets the grey value.
        return signal.equals("Buy") ? "#0A8F3C" : signal.equals("Sell") ? "#D0312D" : "#333333";
    }

    private JsonElement relatedPairsScreen(long screenId, long pairId) {
        List<JsonObject> others = new ArrayList<>();
        JsonObject pair = data.pair(pairId);
        for (JsonElement item : data.instruments) {
            JsonObject other = item.getAsJsonObject();
            // Lists every other instrument with the same pair_type, in data order; an unknown pair
            // gives an empty list because the pair check fails for every instrument.
            if (pair != null && Json.num(other, "pair_ID", 0) != pairId
                    && Json.str(other, "pair_type", "").equals(Json.str(pair, "pair_type", ""))) {
                others.add(other);
            }
        }
        return quotesScreen(screenId, others);
    }

    /**
     * A commodity's futures: the next four monthly contracts, each priced a little above the one
     * before (0.4 % a month over the spot price), with the day's move of the spot.
     */
    private JsonElement contractsScreen(long pairId) {
        JsonObject pair = data.pair(pairId);
        // An unknown pair gives null, which answer() turns into a 404.
        if (pair == null) {
            return null;
        }
        double last = Json.dbl(pair, "last");
        double previous = Json.dbl(pair, "prev_close");
        // Contract months start one month after the current UTC month and are labelled with the
        // MMM yy pattern in US English.
        java.time.YearMonth month = java.time.YearMonth.now(java.time.ZoneOffset.UTC);
        java.time.format.DateTimeFormatter monthName = java.time.format.DateTimeFormatter.ofPattern("MMM yy", Locale.US);
        String time = java.time.LocalTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        JsonArray contracts = new JsonArray();
        for (int i = 1; i <= 4; i++) {
            // With last 100 and previous close 98, the first contract's carry is 1.004: price
            // 100.4, change +2.008 (the spot's move times the carry) and open 98.392. High is 0.4
            // % above the larger of price and open, low 0.4 % below the smaller.
            double carry = 1 + 0.004 * i;
            double price = last * carry;
            double change = (last - previous) * carry;
            // Volume is 120000 / i² with thousands separators: 120,000, 30,000, 13,333 and 7,500
            // for the four months.
            contracts.add(Json.obj("month", month.plusMonths(i).format(monthName), "last", Quotes.format(pair, price),
                    "change", (change >= 0 ? "+" : "") + Quotes.format(pair, change),
                    "open", Quotes.format(pair, previous * carry), "high", Quotes.format(pair, Math.max(price, previous * carry) * 1.004),
                    "low", Quotes.format(pair, Math.min(price, previous * carry) * 0.996),
                    "volume", String.format(Locale.US, "%,d", 120_000 / (i * i)), "time", time));
        }
        return screenEnvelope(26, Json.obj("contracts", contracts));
    }

    /**
     * Where a coin trades: one row per market the data lists for it (its exchange and how far that
     * market's price stands from the pair's, in percent), and the currencies it is quoted in. With a
     * currency_ID (one of the converter's currencies) the prices are in that currency, through its
     * value in US dollars, the pair's own currency.
     */
    private JsonElement marketsScreen(JsonObject pair, long currencyId) {
        // Without a currency the rate is 1 and prices stay in dollars; with one, dollar prices are
        // divided by its dollar value, so a last of 100 with a currency worth 1.25 dollars shows
        // 80.
        double rate = currencyId == 0 ? 1 : usdValue(data.settings.getAsJsonArray("converter_currencies"), currencyId);
        double last = Json.dbl(pair, "last") / rate;
        double previous = Json.dbl(pair, "prev_close") / rate;
        JsonArray rows = new JsonArray();
        for (JsonElement item : Json.arr(pair, "markets")) {
            JsonObject market = item.getAsJsonObject();
            // A premium of 2 gives the factor 1.02, so a converted last of 80 shows 81.6 on that
            // market; the change is scaled the same way, while the percent is the pair's own and
            // equal on every row.
            double factor = 1 + Json.dbl(market, "premium") / 100;
            double change = (last - previous) * factor;
            double percent = previous == 0 ? 0 : (last - previous) / previous * 100;
            rows.add(Json.obj("pair_ID", Json.num(market, "pair_ID", 0), "pair_name", Json.str(pair, "pair_name", ""),
                    "exchange_name", Json.str(market, "exchange_name", ""), "last", Quotes.format(pair, last * factor),
                    "change_val", (change >= 0 ? "+" : "") + Quotes.plain(pair, change), "pair_change_percent", Quotes.percent(percent),
                    "pair_change_color", Quotes.hexColor(change), "last_timestamp", System.currentTimeMillis() / 1000,
                    "volume", Json.str(market, "volume", "")));
        }
        return screenEnvelope(86, Json.obj("market_pair_list", rows, "additional_currencies", pair.get("market_currencies")));
    }

    /**
     * Historical data (screen 63): one row per interval (Daily, Weekly, Monthly) from date_to back to date_from (ddMMyyyy),
     * newest first, from the pair's price history at that step, with the summary over those rows.
     */
    private JsonElement historicalScreen(Call call, long pairId) {
        JsonObject pair = data.pair(pairId);
        String interval = call.p("interval", "Daily");
        // field is the Calendar unit each row steps back; step is the candle length in seconds, a
        // month taken as 30 days.
        int field = interval.equals("Monthly") ? Calendar.MONTH : interval.equals("Weekly") ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_MONTH;
        long step = interval.equals("Monthly") ? 2592000 : interval.equals("Weekly") ? 604800 : 86400;
        long now = System.currentTimeMillis() / 1000;
        // date_from defaults to 30 days before now and date_to to now; a date_to in the future is
        // cut back to now.
        long from = parseDate(call.p("date_from", ""), now - 30 * 86400L);
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(Math.min(parseDate(call.p("date_to", ""), now), now) * 1000);
        // skipped is the number of whole candles between date_to and now, so with Daily and a
        // date_to three days back the first row reads the candle three steps back.
        long skipped = (now - date.getTimeInMillis() / 1000) / step;
        JsonArray rows = new JsonArray();
        double high = 0;
        double low = Double.MAX_VALUE;
        double sum = 0;
        double first = 0;
        double last = 0;
        // Rows step back one unit at a time while the date is no earlier than 86399 seconds before
        // from, so a row falling on from's own day is still included; an unknown pair gives no
        // rows.
        for (; pair != null && date.getTimeInMillis() / 1000 >= from - 86399; date.add(field, -1)) {
            // Each row's time is floored to the start of its UTC day.
            long time = date.getTimeInMillis() / 1000 / 86400 * 86400;
            // The candle index is skipped plus the rows made so far, so each row reads one candle
            // older than the one before it.
            double[] candle = Quotes.candle(pair, step, skipped + rows.size());
            high = Math.max(high, candle[1]);
            low = Math.min(low, candle[2]);
            sum += candle[3];
            // last keeps the first row's close (the newest) and first ends as the last row's open
            // (the oldest), so change_percent spans the whole table.
            last = rows.size() == 0 ? candle[3] : last;
            first = candle[0];
            rows.add(Json.obj("date", String.valueOf(time), "timestamp", time,
                    "price", Quotes.format(pair, candle[3]), "open", Quotes.format(pair, candle[0]),
                    "high", Quotes.format(pair, candle[1]), "low", Quotes.format(pair, candle[2]),
                    "vol", Json.str(pair, "volume", "-"), "perc_chg", Quotes.percent((candle[3] - candle[0]) / candle[0] * 100),
                    "color", Quotes.color(candle[3] - candle[0])));
        }
        JsonObject columns = Json.obj("date", "Date", "price", "Price", "open", "Open", "high", "High", "low", "Low",
                "vol", "Vol.", "perc_chg", "Change %");
        JsonArray order = new JsonArray();
        // columns_order lists the columns object's keys in the order they were added.
        columns.keySet().forEach(order::add);
        // No rows give an empty summary, and then summary_col_order is empty too.
        JsonObject summary = rows.size() == 0 ? new JsonObject()
                : Json.obj("highest", Quotes.format(pair, high), "lowest", Quotes.format(pair, low),
                "difference", Quotes.format(pair, high - low), "average", Quotes.format(pair, sum / rows.size()),
                "change_percent", Quotes.percent((last - first) / first * 100));
        JsonArray summaryOrder = new JsonArray();
        summary.keySet().forEach(summaryOrder::add);
        return screenEnvelope(63, Json.obj("data", rows, "columns", columns, "columns_order", order,
                "summary", summary, "summary_columns", Json.obj("highest", "Highest", "lowest", "Lowest",
                        "difference", "Difference", "average", "Average", "change_percent", "Change %"), "summary_col_order", summaryOrder,
                "downloadlink", "", "downloadlink_msg", "", "interval", interval));
    }

    /** One page (from 1) of the items; none for a page before the first (next_page -1 says there is no next page). */
    private static <T> List<T> page(List<T> items, int page, int size) {
        int from = (page - 1) * size;
        // With 25 items and size 10, page 3 gives items 20 to 24 and page 4 an empty list; the
        // slice is a subList view of the given list.
        return page < 1 || from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    // ---- news and analysis -------------------------------------------------------------------

    JsonObject newsItem(JsonObject article) {
        // time is the article's seconds; last_updated formats it in the JVM's default time zone,
        // while last_updated_uts keeps the raw seconds.
        long time = Json.num(article, "time", 0);
        return Json.obj(
                "news_ID", Json.num(article, "id", 0),
                "HEADLINE", Json.str(article, "title", ""),
                "BODY", Json.str(article, "body", ""),
                "last_updated", new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US).format(time * 1000),
                "last_updated_uts", time,
                "news_provider_name", Json.str(article, "provider", ""),
                "providerId", Json.str(article, "provider_ID", "1"),
                "related_image", Json.str(article, "image", ""),
                "related_image_big", Json.str(article, "image", ""),
                "vid_filename", "",
                "third_party_url", "",
                "type", "news",
                "news_type", "news",
                "news_link", "https://news.example/news/" + Json.num(article, "id", 0),
                "comments_cnt", String.valueOf(state.comments(Json.num(article, "id", 0)).size()),
                "category", Json.str(article, "category", ""),
                "is_partial", "no",
                "itemCategoryTags", Json.str(article, "category", ""),
                "itemType", "article",
                "pro_article", Json.str(article, "pro", "false").equals("true"),
                "tickers", tickers(article));
    }

    JsonObject analysisItem(JsonObject article) {
        long id = Json.num(article, "id", 0);
        String body = Json.str(article, "body", "");
        // author_num_articles always counts the author's analysis articles in language 1, whatever
        // language is asked; body_len is the body's length in characters.
        return Json.obj(
                "article_ID", id,
                "article_masterid", id,
                "article_title", Json.str(article, "title", ""),
                "article_author", Json.str(article, "author", ""),
                "article_author_ID", Json.str(article, "author_ID", ""),
                "author_num_articles", data.articles("analysis", 1, 0, 0, Json.num(article, "author_ID", -1)).size(),
                "article_time", Json.num(article, "time", 0),
                "article_data", body,
                "article_href", "https://news.example/analysis/" + id,
                "third_party_url", Json.str(article, "third_party_url", ""),
                "article_is_video", "no",
                "related_image", Json.str(article, "image", ""),
                "comments_cnt", String.valueOf(state.comments(id).size()),
                "itemType", "article",
                "itemCategoryTags", Json.str(article, "category", ""),
                "type", "analysis",
                "is_partial", "no",
                "body_len", body.length(),
                "tickers", tickers(article));
    }

    private JsonArray tickers(JsonObject article) {
        JsonArray tickers = new JsonArray();
        for (JsonElement id : Json.arr(article, "pairs")) {
            // Pair ids the data doesn't know are skipped, so tickers can be shorter than the
            // article's pairs.
            JsonObject pair = data.pair(id.getAsLong());
            if (pair != null) {
                JsonObject row = Quotes.pairData(pair);
                // chg_color is Quotes.color of the change with any "Font" taken out of the name.
                tickers.add(Json.obj("pairID", id.getAsLong(), "pair_ID", id.getAsLong(),
                        "symbol", Json.str(pair, "pair_symbol", ""),
                        "chg", Json.str(row, "change_precent", ""), "chg_color", Quotes.color(Json.dbl(row, "change_val")).replace("Font", "")));
            }
        }
        return tickers;
    }

    JsonArray newsItems(List<JsonObject> articles, int limit) {
        JsonArray items = new JsonArray();
        // Takes the first limit articles in the order given; a limit above the list's size takes
        // them all.
        for (JsonObject article : articles.subList(0, Math.min(limit, articles.size()))) {
            items.add(newsItem(article));
        }
        return items;
    }

    JsonArray analysisItems(List<JsonObject> articles, int limit) {
        JsonArray items = new JsonArray();
        for (JsonObject article : articles.subList(0, Math.min(limit, articles.size()))) {
            items.add(analysisItem(article));
        }
        return items;
    }

    private JsonElement newsScreen(Call call, long screenId, long category, long pairId) {
        List<JsonObject> all = data.articles("news", call.langId(), category, pairId, 0);
        // A signed-out device's guest watchlist reads its news as Most Popular (screen 32): once the list holds symbols,
        // that device's Most Popular are the news about them, newest first.
        JsonArray guestPairs = screenId == 32 && state.signedIn(call) == null ? Json.arr(state.guestWatchlist(call.udid), "pairs") : new JsonArray();
        if (guestPairs.size() > 0) {
            all = new ArrayList<>();
            for (JsonObject article : data.articles("news", call.langId(), 0, 0, 0)) {
                // An article is kept when its pairs contain any watchlist id compared as text;
                // articles keep the order data.articles returns.
                if (guestPairs.asList().stream().anyMatch(id -> Json.contains(Json.arr(article, "pairs"), id.getAsString()))) {
                    all.add(article);
                }
            }
        }
        int page = (int) call.n("page", 1);
        // Pages are cut from the full list, so next_page below compares the full count with page *
        // PAGE_SIZE.
        List<JsonObject> slice = page(all, page, PAGE_SIZE);
        JsonObject screenData = Json.obj("news", newsItems(slice, PAGE_SIZE),
                "next_page", all.size() > page * PAGE_SIZE ? page + 1 : -1);
        // The page's layout: a text-first article row (L1) for each of its articles, then the row that repeats; each
        // slot ends at a comma, braces or not (the category pages strip the braces and split on commas).
        JsonObject answer = screenEnvelope(screenId, screenData);
        // A page of three articles gets "L1,L1,L1,{L1}", and an empty page just "{L1}".
        answer.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("screen_layout", "L1,".repeat(slice.size()) + "{L1}");
        return answer;
    }

    private JsonElement analysisScreen(Call call, long screenId, long category, long pairId, long authorId) {
        // The same paging as newsScreen, with a fixed layout; authorId is 0 except for the author
        // screen.
        List<JsonObject> all = data.articles("analysis", call.langId(), category, pairId, authorId);
        int page = (int) call.n("page", 1);
        List<JsonObject> slice = page(all, page, PAGE_SIZE);
        JsonObject screenData = Json.obj("analysis", analysisItems(slice, PAGE_SIZE),
                "next_page", all.size() > page * PAGE_SIZE ? page + 1 : -1,
                "preserve_order", "no");
        // An analysis list's layout: analysis article rows (L3), first and repeated.
        JsonObject answer = screenEnvelope(screenId, screenData);
        // The layout is the same whatever the number of rows on the page.
        answer.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("screen_layout", "L3{L3}");
        return answer;
    }

    private JsonElement authorScreen(Call call) {
        long authorId = call.n("author_ID", call.n("authorID", 0));
        // Builds the author's analysis list, takes its screen_data out of the envelope and wraps
        // it again below with the author's details added.
        JsonObject screen = ((JsonObject) analysisScreen(call, 55, 0, 0, authorId))
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("screen_data");
        // The author comes from the first article in data.articles with that author_ID;
        // num_articles is the size of this page, at most PAGE_SIZE, not the author's total, and no
        // author block is added when no article names the id.
        for (JsonElement item : data.articles) {
            JsonObject article = item.getAsJsonObject();
            if (Json.num(article, "author_ID", -1) == authorId) {
                screen.add("author", Json.obj("author_ID", authorId, "name", Json.str(article, "author", ""),
                        "image", "", "num_articles", screen.getAsJsonArray("analysis").size()));
                break;
            }
        }
        return screenEnvelope(55, screen);
    }

    /** get_article.php: data={"itemsIds":[id],"mmt_id":2|4}; 4 is an analysis article. */
    private JsonElement article(Call call) {
        JsonObject request = call.dataObject();
        // The first id of itemsIds wins; otherwise article_ID, then news_ID, then the id query
        // parameter, and 0 when none is given.
        long id = request.has("itemsIds") && Json.arr(request, "itemsIds").size() > 0
                ? Json.arr(request, "itemsIds").get(0).getAsLong()
                : Json.num(request, "article_ID", Json.num(request, "news_ID", call.n("id", 0)));
        JsonObject article = data.article(id);
        // An unknown id answers empty news and analysis lists under screen 0 rather than a 404.
        if (article == null) {
            return screenEnvelope(0, Json.obj("news", new JsonArray(), "analysis", new JsonArray()));
        }
        // Only kind "analysis" makes an analysis answer; any other kind, or none, is answered as
        // news.
        boolean analysis = "analysis".equals(Json.str(article, "kind", ""));
        JsonObject screenData = analysis
                ? Json.obj("analysis", Json.array(List.of(analysisItem(article))))
                : Json.obj("news", Json.array(List.of(newsItem(article))));
        // The article's own answer also carries its top-level comments, the overview under it.
        List<JsonObject> comments = new ArrayList<>();
        // Only top-level comments (ParentCommentId 0) are attached; commentRows nests their
        // replies under each of them.
        for (JsonObject comment : state.comments(id)) {
            if (Json.num(comment, "ParentCommentId", 0) == 0) {
                comments.add(comment);
            }
        }
        Json.arr(screenData, analysis ? "analysis" : "news").get(0).getAsJsonObject().add("comments", commentRows(comments, state.signedIn(call)));
        // The screen id follows the article type: 4 for analysis and 2 for news.
        JsonObject answer = screenEnvelope(analysis ? 4 : 2, screenData);
        answer.add("tracking", new JsonArray());
        return answer;
    }

    /** get_related_content.php?contentID=id: news and analysis about the article's first pair. */
    private JsonElement relatedContent(Call call) {
        // contentID wins, then news_ID, article_ID and id; 0 when none is given.
        long id = call.n("contentID", call.n("news_ID", call.n("article_ID", call.n("id", 0))));
        JsonObject article = data.article(id);
        // The pair is the article's first one, or 0 when the article is unknown or names no pairs.
        long pairId = article == null || Json.arr(article, "pairs").size() == 0 ? 0 : Json.arr(article, "pairs").get(0).getAsLong();
        List<JsonObject> news = new ArrayList<>(data.articles("news", call.langId(), 0, pairId, 0));
        // List.remove compares with equals, which for Gson objects compares content, so the
        // article itself is taken out of its own related lists.
        news.remove(article);
        List<JsonObject> analysis = new ArrayList<>(data.articles("analysis", call.langId(), 0, pairId, 0));
        analysis.remove(article);
        JsonArray newsRows = newsItems(news, 5);
        JsonArray analysisRows = analysisItems(analysis, 5);
        // The related lists also carry each item's hash, and an analysis item's category as its screen id.
        for (JsonElement row : newsRows) {
            // hash is the hex of the headline's String.hashCode, so "a" (97) gives "61" and a
            // negative code gives eight hex digits.
            row.getAsJsonObject().addProperty("hash", Integer.toHexString(Json.str(row.getAsJsonObject(), "HEADLINE", "").hashCode()));
        }
        for (int i = 0; i < analysisRows.size(); i++) {
            JsonObject row = analysisRows.get(i).getAsJsonObject();
            // analysis and analysisRows share indexes, as analysisItems keeps the order and cuts
            // at most the first five.
            JsonArray screens = Json.arr(analysis.get(i), "screens");
            row.addProperty("hash", Integer.toHexString(Json.str(row, "article_title", "").hashCode()));
            // The category tag is the article's first screen id, or 0 when it lists none.
            row.addProperty("itemCategoryTags", screens.size() > 0 ? screens.get(0).getAsLong() : 0);
        }
        JsonObject system = system("ok");
        system.addProperty("message_action", "");
        system.addProperty("link", "");
        return Json.obj("data", Json.obj("news_ID", String.valueOf(id), "news", newsRows, "analysis", analysisRows),
                "system", system, "error", Json.obj("debug", "", "display_message", ""));
    }

    // ---- search ------------------------------------------------------------------------------

    private JsonElement search(Call call) {
        String section = call.p("section", "all");
        // string wins over search_text; with neither the text is empty, which matches everything
        // below.
        String text = call.p("string", call.p("search_text", ""));
        boolean popular = "popular".equals(call.p("src", ""));
        JsonObject result = new JsonObject();
        if (section.equals("quotes") || section.equals("all")) {
            JsonArray quotes = new JsonArray();
            // A popular search with no text lists screen 999's pairs; any other search asks
            // data.searchPairs for the text.
            for (JsonObject pair : popular && text.isEmpty() ? data.pairsOnScreen(999) : data.searchPairs(text)) {
                quotes.add(Quotes.searchRow(pair));
            }
            result.add("quotes", quotes);
        }
        if (section.equals("news") || section.equals("all")) {
            // News and analysis match on their title, ignoring case, and at most 20 of each are
            // sent.
            result.add("news", searchRows(newsItems(matching(data.articles("news", call.langId(), 0, 0, 0), text), 20)));
        }
        if (section.equals("articles") || section.equals("analysis") || section.equals("all")) {
            result.add("articles", searchRows(analysisItems(matching(data.articles("analysis", call.langId(), 0, 0, 0), text), 20)));
            // articles and analysis carry the same array.
            result.add("analysis", result.get("articles"));
        }
        if (section.equals("authors") || section.equals("all")) {
            JsonArray authors = new JsonArray();
            // Authors are kept unique by name, and the first matching article gives the author's
            // id; empty text lists every author.
            List<String> seen = new ArrayList<>();
            for (JsonObject article : data.articles("analysis", call.langId(), 0, 0, 0)) {
                String name = Json.str(article, "author", "");
                if (!seen.contains(name) && name.toLowerCase().contains(text.toLowerCase())) {
                    seen.add(name);
                    authors.add(Json.obj("author_ID", Json.str(article, "author_ID", ""), "dataID", Json.str(article, "author_ID", ""),
                            "name", name, "image", "", "link", "https://news.example/authors/" + Json.str(article, "author_ID", "")));
                }
            }
            result.add("authors", authors);
        }
        if (section.equals("ec_event") || section.equals("all")) {
            JsonArray events = new JsonArray();
            for (JsonElement item : data.calendar.getAsJsonArray("event_attributes")) {
                JsonObject event = item.getAsJsonObject();
                // Events match on event_name ignoring case, and each row copies the whole event
                // attribute record.
                if (Json.str(event, "event_name", "").toLowerCase().contains(text.toLowerCase())) {
                    // A search row names the event as ObvaLixResultResponse.Event reads it: its headline and translated name.
                    JsonObject row = event.deepCopy();
                    row.addProperty("event_h1", Json.str(event, "event_name", ""));
                    row.addProperty("event_translated", Json.str(event, "event_name", ""));
                    events.add(row);
                }
            }
            result.add("ec_event", events);
            // ec_event and events carry the same array.
            result.add("events", events);
        }
        return envelope(result);
    }

    /** Search lists also carry the short fields: dataID, name, image, dateTimestamp, provider or author. */
    private static JsonArray searchRows(JsonArray items) {
        // Rows are changed in place and the same array is returned; a row counts as news when it
        // has news_ID and as analysis otherwise.
        for (JsonElement item : items) {
            JsonObject row = item.getAsJsonObject();
            boolean news = row.has("news_ID");
            row.addProperty("dataID", Json.num(row, news ? "news_ID" : "article_ID", 0));
            row.addProperty("name", Json.str(row, news ? "HEADLINE" : "article_title", ""));
            row.addProperty("image", Json.str(row, "related_image", ""));
            row.addProperty("dateTimestamp", Json.num(row, news ? "last_updated_uts" : "article_time", 0));
            row.addProperty(news ? "providerName" : "authorName", Json.str(row, news ? "news_provider_name" : "article_author", ""));
        }
        return items;
    }

    private static List<JsonObject> matching(List<JsonObject> articles, String text) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject article : articles) {
            // Empty text keeps every article; otherwise the title must contain the text, ignoring
            // case.
            if (text.isEmpty() || Json.str(article, "title", "").toLowerCase().contains(text.toLowerCase())) {
                result.add(article);
            }
        }
        return result;
    }

    // ---- stock screener --------------------------------------------------------------------------

    /**
     * stock_screener.php?data={"action":...}: "default_screen" (the filters; its exchanges are the
     * all-exchanges entry, then the default country's), "searchStocks" (the stocks matching country,
     * exchange, sector, industry and the "hist" ranges, sorted by "ordering", with the searched country's own exchanges,
     * which the app puts behind the stored list's first entry),
     * "secondaryFiltersRange" (each asked column's range and histogram), "getTopScreens", "getUserScreen" and "saveUserScreen".
     */
    private JsonElement screener(Call call) {
        JsonObject request = call.dataObject();
        JsonObject settings = data.settings.getAsJsonObject("screener");
        // A request with no action gets the default screen.
        String action = Json.str(request, "action", "default_screen");
        String email = state.signedIn(call);
        // The signed-in email is read once above and is null for a signed-out caller, which the
        // saved-screen actions check.
        switch (action) {
            case "searchStocks": {
                List<JsonObject> stocks = new ArrayList<>();
                for (JsonElement item : data.instruments) {
                    JsonObject pair = item.getAsJsonObject();
                    // Only instruments whose instrument_type is "Stock" are candidates, and each
                    // filter passes when the request leaves it out (see matches).
                    if ("Stock".equals(Json.str(pair, "instrument_type", ""))
                            && matches(request, "country", Json.str(pair, "country_ID", ""))
                            && matches(request, "exchange", Json.str(pair, "exchange_ID", ""))
                            && matches(request, "sectors", Json.str(pair, "sector_ID", ""))
                            && matches(request, "industries", Json.str(pair, "industry_ID", ""))
                            && inRanges(Json.str(request, "hist", ""), pair)) {
                        stocks.add(pair);
                    }
                }
                // "column:d" (descending, as the app's sort choices end) or "column:a"; a column alone sorts descending.
                String[] ordering = Json.str(request, "ordering", "eq_market_cap").split(":");
                // The sort is always descending first; "column:a" then reverses the whole list, so
                // stocks with equal values come out in reversed data order.
                stocks.sort((a, b) -> Double.compare(columnValue(b, ordering[0]), columnValue(a, ordering[0])));
                if (ordering.length > 1 && ordering[1].equals("a")) {
                    java.util.Collections.reverse(stocks);
                }
                // The matches go as pair ids (the app reads their quotes by id).
                JsonArray rows = new JsonArray();
                stocks.forEach(pair -> rows.add(Json.num(pair, "pair_ID", 0)));
                // The answer is built from the screener settings without topScreens and
                // countryExchanges; primaryFilters.exchanges is replaced by the searched country's
                // own list, an empty one when the settings give that country none.
                JsonObject screenData = Json.copy(settings);
                screenData.remove("topScreens");
                // The country searched in (the default one when the request names none), with its own exchanges.
                JsonObject countries = screenData.getAsJsonObject("primaryFilters").getAsJsonObject("countries");
                String country = Json.str(request, "country", Json.str(countries, "defaultCountryID", ""));
                countries.addProperty("forCountry", country);
                JsonElement exchanges = screenData.getAsJsonObject("countryExchanges").get(country);
                screenData.getAsJsonObject("primaryFilters").add("exchanges", exchanges == null ? new JsonArray() : exchanges);
                screenData.remove("countryExchanges");
                screenData.add("pairList", rows);
                // totalHits is the number of matches; every match is sent, with no paging.
                screenData.addProperty("totalHits", rows.size());
                screenData.add("aggregators", Json.obj("equityTypes", new JsonArray(), "exchanges", new JsonArray(),
                        "sectors", new JsonArray(), "industries", new JsonArray()));
                screenData.add("ordering", Json.obj("col", ordering[0], "dir", ordering.length > 1 && ordering[1].equals("a") ? "asc" : "desc"));
                return screenEnvelope(0, screenData);
            }
            case "secondaryFiltersRange": {
                // A list with the range of each column asked ("col" names one, or several joined by commas), over the asked
                // country's stocks, with its histogram: eleven points from the lowest value to the highest (one where they are
                // equal), each counting the stocks above the point before and up to it, so that the counts up to a point are
                // the stocks a range from the lowest value to that point keeps.
                JsonArray ranges = new JsonArray();
                // col may name several columns joined by commas, such as "a,b", and each gets its
                // own entry in the list.
                for (String column : Json.str(request, "col", "eq_market_cap").split(",")) {
                    List<Double> values = new ArrayList<>();
                    for (JsonElement item : data.instruments) {
                        JsonObject pair = item.getAsJsonObject();
                        double value = columnValue(pair, column);
                        // Zero values are left out, so a stock without the column doesn't pull the
                        // minimum down to 0.
                        if (value != 0 && "Stock".equals(Json.str(pair, "instrument_type", "")) && matches(request, "country", Json.str(pair, "country_ID", ""))) {
                            values.add(value);
                        }
                    }
                    double min = values.stream().mapToDouble(Double::doubleValue).min().orElse(0);
                    double max = values.stream().mapToDouble(Double::doubleValue).max().orElse(0);
                    // Values 10, 15 and 20 give eleven points 10, 11, ..., 20. The point 10 counts
                    // values up to 10 (one), the point 15 counts 14 < v ≤ 15 (one), and 20 counts
                    // 19 < v ≤ 20 (one). Equal values give one point counting them all; no values
                    // give one point at 0 counting none.
                    int points = min == max ? 1 : 11;
                    JsonArray histogram = new JsonArray();
                    double below = -Double.MAX_VALUE;
                    for (int i = 0; i < points; i++) {
                        // The first and last points are the exact minimum and maximum; the points
                        // between are rounded to two decimals.
                        double point = i == points - 1 ? max : i == 0 ? min : Math.round((min + (max - min) * i / (points - 1)) * 100) / 100.0;
                        double from = below;
                        histogram.add(Json.obj("value", point, "doc_count", values.stream().filter(v -> v > from && v <= point).count()));
                        below = point;
                    }
                    // min and max are also sent as whole numbers with thousands separators, so
                    // 1234567.8 shows "1,234,568".
                    JsonObject range = Json.obj("min_raw", min, "max_raw", max, "min", String.format(Locale.US, "%,.0f", min),
                            "max", String.format(Locale.US, "%,.0f", max), "histogram", histogram);
                    ranges.add(Json.obj("col", column, "data", range));
                }
                return screenEnvelope(0, ranges);
            }
            case "getTopScreens":
                return screenEnvelope(0, Json.obj("screens", settings.get("topScreens")));
            case "saveUserScreen":
                // A signed-out save stores nothing and is answered with an empty list.
                if (email != null) {
                    // Kept as the app reads a screen back: its name and criteria (the request's filters, "-1" where
                    // it names none, and its ranges, "field:min:max,...", as hist entries).
                    JsonArray hist = new JsonArray();
                    // Only three-part ranges are kept; a bound that is not a number throws
                    // NumberFormatException, which answer() sends as a 500.
                    for (String range : Json.str(request, "hist", "").split(",")) {
                        String[] part = range.split(":");
                        if (part.length == 3) {
                            hist.add(Json.obj("fieldName", part[0], "min", part[1], "max", part[2],
                                    "min_raw", Double.parseDouble(part[1]), "max_raw", Double.parseDouble(part[2])));
                        }
                    }
                    JsonObject criteria = Json.obj("country", Json.str(request, "country", "-1"), "exchange", Json.str(request, "exchange", "-1"),
                            "sector", Json.str(request, "sectors", "-1"), "industry", Json.str(request, "industries", "-1"),
                            "equityType", Json.str(request, "equitytypes", "-1"), "hist", hist);
                    // The screen id comes from state.nextId(), the same method that positions,
                    // alerts, comments and sentiment calls take their ids from.
                    state.screens(email).add(Json.obj("screen_ID", String.valueOf(state.nextId()),
                            "screen_name", Json.str(request, "screen_name", ""), "criteria", criteria));
                }
                return screenEnvelope(0, Json.obj("screens", email == null ? new JsonArray() : Json.array(state.screens(email))));
            case "getUserScreen":
                return screenEnvelope(0, Json.obj("screens", email == null ? new JsonArray() : Json.array(state.screens(email))));
            default: {
                // Every other action, default_screen included, sends the filters.
                JsonObject screenData = Json.copy(settings);
                screenData.remove("topScreens");
                // The all-exchanges entry, then the default country's exchanges.
                JsonObject filters = screenData.getAsJsonObject("primaryFilters");
                String country = Json.str(filters.getAsJsonObject("countries"), "defaultCountryID", "");
                // The default country's exchanges are added after those the settings already list
                // under primaryFilters.exchanges.
                filters.getAsJsonArray("exchanges").addAll(screenData.getAsJsonObject("countryExchanges").getAsJsonArray(country));
                screenData.remove("countryExchanges");
                return screenEnvelope(0, screenData);
            }
        }
    }

    /** The pair's value in a screener column; market cap's is kept raw beside its formatted text. */
    private static double columnValue(JsonObject pair, String column) {
        // eq_market_cap reads eq_market_cap_raw; every other column reads the field of the same
        // name.
        return Json.dbl(pair, column.equals("eq_market_cap") ? "eq_market_cap_raw" : column);
    }

    /**
     * True when the pair's value of each range in hist ("column:min:max,...") lies within it; a later range for a column
     * stands in place of an earlier one (the app sends a range's stored bounds, then the ones a thumb moved to).
     */
    private static boolean inRanges(String hist, JsonObject pair) {
        Map<String, String[]> ranges = new LinkedHashMap<>();
        // Bounds are inclusive. "eq_market_cap:0:100,eq_market_cap:50:80" keeps values from 50 to
        // 80 only, and an empty hist keeps every pair, as its single empty part is skipped.
        for (String range : hist.split(",")) {
            String[] part = range.split(":");
            if (part.length == 3) {
                ranges.put(part[0], part);
            }
        }
        for (String[] part : ranges.values()) {
            double value = columnValue(pair, part[0]);
            // A bound that is not a number throws NumberFormatException here, which answer() sends
            // as a 500.
            if (value < Double.parseDouble(part[1]) || value > Double.parseDouble(part[2])) {
                return false;
            }
        }
        return true;
    }

    /** True when the request leaves the filter out, names the value (alone or in a list) or names -1 (any). */
    private static boolean matches(JsonObject request, String filter, String value) {
        JsonElement given = request.get(filter);
        // Backend.ids strips brackets, quotes and spaces, so "5", "[5,7]" and ["5","7"] all give
        // ids.
        List<Long> wanted = given == null || given.isJsonNull() ? List.of()
                : ids(given.isJsonPrimitive() ? given.getAsString() : given.toString());
        // A pair with no value counts as -1, so it passes only when the filter is absent or names
        // -1; a pair value that is not a number throws.
        return wanted.isEmpty() || wanted.contains(-1L) || wanted.contains(Long.parseLong(value.isEmpty() ? "-1" : value));
    }

    // ---- calendars ---------------------------------------------------------------------------

    /** The [from, to) window in seconds that a calendar screen id or date_from/date_to asks for. */
    private long[] window(Call call, long screenId) {
        long day = 86400;
        // Days are UTC days: today is now floored to a multiple of 86400 seconds.
        long today = System.currentTimeMillis() / 1000 / day * day;
        if (call.has("date_from") && call.has("date_to")) {
            // date_from and date_to win over the screen id. date_to is inclusive, so one day is
            // added to make the end exclusive, and a date that can't be parsed falls back to
            // today.
            return new long[] {parseDate(call.p("date_from", ""), today), parseDate(call.p("date_to", ""), today) + day};
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(today * 1000);
        // DAY_OF_WEEK runs from 1 on Sunday to 7 on Saturday, so (d + 5) % 7 gives 0 on Monday, 2
        // on Wednesday and 6 on Sunday.
        int sinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        long monday = today - sinceMonday * day;
        switch ((int) screenId) {
            // These screens ask for the previous UTC day.
            case 13: case 113: case 43: case 118: return new long[] {today - day, today};
            // These screens ask for the next UTC day.
            case 15: case 115: case 45: case 120: return new long[] {today + day, today + 2 * day};
            // These screens ask for the week from this Monday.
            case 16: case 116: case 46: case 121: return new long[] {monday, monday + 7 * day};
            // These screens ask for the week from next Monday.
            case 70: case 117: case 90: case 122: return new long[] {monday + 7 * day, monday + 14 * day};
            case 71: // the IPO calendar's pages: listings of the last or the coming 30 days
                if (call.has("category")) {
                    // category "recent" gives the 30 days before today; any other category gives
                    // the 30 days from today.
                    return "recent".equals(call.p("category", "")) ? new long[] {today - 30 * day, today} : new long[] {today, today + 30 * day};
                }
                return new long[] {monday, monday + 14 * day};
            // Any other screen id asks for today only.
            default: return new long[] {today, today + day};
        }
    }

    private static long parseDate(String text, long fallback) {
        try {
            // Eight digits are read as ddMMyyyy and anything else as yyyy-MM-dd, both at UTC
            // midnight; SimpleDateFormat reads from the start, so text after a valid date is
            // ignored, and an empty or unreadable text gives the fallback.
            SimpleDateFormat format = new SimpleDateFormat(text.matches("\\d{8}") ? "ddMMyyyy" : "yyyy-MM-dd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(text).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return fallback;
        }
    }

    /** The time fields each calendar list carries: seconds fields, then date (yyyy-MM-dd) fields. */
    private static final Map<String, String[][]> CALENDAR_TIME_FIELDS = Map.of(
            "economic", new String[][] {{"event_timestamp"}, {}},
            "holidays", new String[][] {{"holiday_start_timestamp"}, {}},
            "earnings", new String[][] {{"eventDate"}, {"reportDate"}},
            "dividends", new String[][] {{"timestamp", "payment_date_timestamp"}, {"eff_date", "payment_date"}},
            "ipo", new String[][] {{"ts1", "ipo_date"}, {"ipo_date2"}},
            "webinars", new String[][] {{"start_timestemp"}, {"webinar_start_date"}});

    /** Calendar rows of one list in calendar.json whose day (today + day_offset) is in the window. */
    private List<JsonObject> calendarRows(String list, long[] window) {
        long day = 86400;
        // today is computed here again, so it equals the window's today unless a UTC day ends
        // between the two calls.
        long today = System.currentTimeMillis() / 1000 / day * day;
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        clock.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : data.calendar.getAsJsonArray(list)) {
            JsonObject row = Json.copy(item.getAsJsonObject());
            // A row's time is today's UTC midnight plus day_offset days plus minute_of_day
            // minutes, so an offset of -1 with minute 510 gives yesterday at 08:30 UTC.
            long time = today + Json.num(row, "day_offset", 0) * day + Json.num(row, "minute_of_day", 0) * 60;
            // The window is half-open: a row exactly at its end is left out.
            if (time >= window[0] && time < window[1]) {
                // The offset fields are removed from the copy, as the app reads the computed times
                // instead.
                row.remove("day_offset");
                row.remove("minute_of_day");
                // Every seconds field listed for the list in CALENDAR_TIME_FIELDS gets the same
                // computed time, so a dividend row's timestamp and payment_date_timestamp are
                // equal.
                for (String key : CALENDAR_TIME_FIELDS.get(list)[0]) {
                    row.addProperty(key, time);
                }
                // Every date field gets the row's UTC day as yyyy-MM-dd.
                for (String key : CALENDAR_TIME_FIELDS.get(list)[1]) {
                    row.addProperty(key, date.format(time * 1000));
                }
                if (list.equals("economic")) {
                    // Economic rows also get event_time as HH:mm in UTC.
                    row.addProperty("event_time", clock.format(time * 1000));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonElement economicScreen(Call call, long screenId) {
        long[] window = window(call, screenId);
        // Events are filtered by the countries asked (against countryid), then by importance
        // (against event_importance); holidays in the same window are filtered by country only.
        JsonObject screenData = Json.obj(
                "events_data", Json.array(ofAsked(call, "importance", ofAsked(call, "ecal_additional_countries", calendarRows("economic", window), "countryid"), "event_importance")),
                "holiday_data", Json.array(ofAsked(call, "ecal_additional_countries", calendarRows("holidays", window), "country_ID")));
        return screenEnvelope(screenId, screenData);
    }

    /**
     * The rows whose key holds one of the values the calendar's filter asks for in the parameter (its countries:
     * ecal_additional_countries or countries; its importance levels: importance); all without one.
     */
    private static List<JsonObject> ofAsked(Call call, String param, List<JsonObject> rows, String key) {
        String values = call.p(param, "");
        // A missing or empty parameter keeps every row.
        if (values.isEmpty()) {
            return rows;
        }
        // Values must match the row's key exactly as text, so countries=5,72 keeps rows whose key
        // is "5" or "72".
        List<String> asked = List.of(values.split(","));
        // The given list is changed in place and returned, so calls can be nested as the calendar
        // screens do.
        rows.removeIf(row -> !asked.contains(Json.str(row, key, "")));
        return rows;
    }

    /** Dividend calendar: its rows grouped by day, each group headed by the day (header_date, seconds). */
    private JsonElement dividendScreen(Call call, long screenId) {
        Map<Long, JsonArray> days = new java.util.TreeMap<>();
        for (JsonObject row : ofAsked(call, "importance", ofAsked(call, "countries", calendarRows("dividends", window(call, screenId)), "country_id"), "importance")) {
            // Rows are grouped by their UTC day, and the TreeMap sends the days in ascending order
            // while rows keep calendar order within a day.
            days.computeIfAbsent(Json.num(row, "timestamp", 0) / 86400 * 86400, day -> new JsonArray()).add(row);
        }
        JsonArray groups = new JsonArray();
        days.forEach((day, rows) -> groups.add(Json.obj("header_date", day, "data", rows)));
        JsonArray screens = new JsonArray();
        // Unlike the other calendars this wraps the screen list with envelope(), so screen_data is
        // the group array and no screen_layout is sent.
        screens.add(Json.obj("screen_ID", String.valueOf(screenId), "screen_data", groups));
        return envelope(screens);
    }

    /**
     * One economic event (screen 12 with event_ID): its attributes, and its releases so far, newest first, as its history;
     * with historicalNextTimestamp (the table's next page), only the releases older than it.
     */
    private JsonElement eventScreen(long eventId, long before, boolean dark) {
        JsonObject attr = null;
        for (JsonElement item : data.calendar.getAsJsonArray("event_attributes")) {
            if (Json.num(item.getAsJsonObject(), "event_ID", 0) == eventId) {
                // The loop doesn't stop at the first match, so if event ids repeat, the last
                // matching record is used.
                attr = item.getAsJsonObject();
            }
        }
        if (attr == null) {
            // An unknown event answers an empty screen_data rather than a 404.
            return screenEnvelope(12, new JsonObject());
        }
        List<JsonObject> history = new ArrayList<>();
        // The window starts at 0 and ends at the earlier of before and now; its end is exclusive,
        // so a release exactly at before is left out of the next page.
        for (JsonObject row : calendarRows("economic", new long[]{0, Math.min(before, System.currentTimeMillis() / 1000)})) {
            if (Json.num(row, "event_attr_ID", 0) == eventId) {
                // Inserting each row at the front reverses the order of calendar.json;
                // release_date_time is formatted with the US locale in the JVM's default time
                // zone.
                history.add(0, Json.obj("history_event_ID", Json.str(row, "row_ID", ""), "event_timestamp", Json.num(row, "event_timestamp", 0),
                        "release_date_time", String.format(Locale.US, "%tb %<td, %<tY %<tH:%<tM", Json.num(row, "event_timestamp", 0) * 1000), "actual", Json.str(row, "event_actual", ""),
                        "forecast", Json.str(row, "event_forecast", ""), "previous", Json.str(row, "event_previous", ""),
                        "revisedFrom", Json.str(row, "event_revised_from", ""), "event_actual_color", fontColor(Json.str(row, "event_actual_color", ""), dark),
                        "event_forecast_color", fontColor("", dark), "event_revised_color", fontColor(Json.str(row, "event_revised_color", ""), dark),
                        "event_attr_id", String.valueOf(eventId),
                        "perliminary", Json.str(row, "perliminary", "no"), "show_arrow_direction", Json.str(row, "show_arrow_direction", "")));
            }
        }
        String name = Json.str(attr, "event_name", "");
        // event and event_name carry the same name, and historicalEvents and historicalBlock the
        // same rows.
        JsonObject event = Json.obj("event", name, "event_name", name, "currency", Json.str(attr, "event_currency", ""),
                "country", countryName(Json.str(attr, "event_country_ID", "")), "importance", Json.str(attr, "event_importance", ""),
                "sourceOfReport", Json.str(attr, "source_of_report", ""), "descriptionText", Json.str(attr, "description", ""), "flag_link", Json.str(attr, "flag_link", ""),
                "event_path", "/economic-calendar/" + eventId, "event_has_no_numbers", attr.get("event_has_no_numbers"),
                "news", Json.obj("wasRead", 0, "data", new JsonArray()), "analysis", Json.obj("wasRead", 0, "data", new JsonArray()),
                "historicalEvents", Json.array(history), "historicalBlock", Json.array(history));
        return screenEnvelope(12, Json.obj("event_data", event));
    }

    /**
     * The event screen sends its history's colours as colours; the list's names (greenFont, redFont) become them, and
     * the others a grey that reads on the asked skin's background.
     */
    private static String fontColor(String name, boolean dark) {
        // Only the start of the name is checked, so "greenFont" and "green" both give the green
        // value; empty or other names get the grey for the skin.
        return name.startsWith("green") ? "#0e9e4a" : name.startsWith("red") ? "#d91e18" : dark ? "#8C9093" : "#333333";
    }

    /** The app asks in its theme's skin (skinID 2: dark, 1: light), as every request of its API client does. */
    private static boolean dark(Call call) {
        // A request without skinID counts as dark, as the fallback is "2".
        return "2".equals(call.p("skinID", "2"));
    }

    /** A country's name, as the metadata lists it, by its id. */
    private String countryName(String countryId) {
        for (JsonElement item : data.metadata.getAsJsonArray("countries")) {
            if (countryId.equals(Json.str(item.getAsJsonObject(), "ci", ""))) {
                // A country without a translated name, or an id not listed, falls back to the id
                // itself.
                return Json.str(item.getAsJsonObject(), "country_name_translated", countryId);
            }
        }
        return countryId;
    }

    private JsonElement calendarScreen(Call call, long screenId, String list, String key) {
        // The IPO calendar is sent without any country or importance filter.
        return screenEnvelope(screenId, Json.obj(key, Json.array(calendarRows(list, window(call, screenId)))));
    }

    /** ICO calendar (screen 76): the ICOs of the asked tab (all without one), of the asked categories only. */
    private JsonElement icoScreen(Call call) {
        String tab = call.p("tabname", "");
        // category may name several ids, and a row matches any of them; an empty tabname and no
        // category keep every ICO.
        List<Long> categories = call.ids("category");
        JsonArray rows = new JsonArray();
        for (JsonElement item : data.calendar.getAsJsonArray("ico")) {
            JsonObject ico = item.getAsJsonObject();
            if ((tab.isEmpty() || tab.equals(Json.str(ico, "tabname", ""))) && (categories.isEmpty() || categories.contains(Json.num(ico, "category_id", 0)))) {
                rows.add(ico);
            }
        }
        return screenEnvelope(76, Json.obj("icoData", Json.obj("tabname", tab, "categories", data.calendar.get("ico_categories"), "data", rows)));
    }

    private JsonElement eventAttributes(Call call) {
        // No event_IDs gives every event attribute.
        List<Long> ids = call.ids("event_IDs");
        JsonArray attributes = new JsonArray();
        for (JsonElement item : data.calendar.getAsJsonArray("event_attributes")) {
            if (ids.isEmpty() || ids.contains(Json.num(item.getAsJsonObject(), "event_ID", 0))) {
                attributes.add(item);
            }
        }
        return Json.obj("data", Json.obj("events_attr", attributes), "system", system("ok"));
    }

    private JsonElement pairAttributes(Call call) {
        JsonArray attrs = new JsonArray();
        List<Long> ids = call.ids("pairs");
        // pairs wins; when it holds no ids, pair_IDs is read if present, else pair_ID.
        if (ids.isEmpty()) {
            ids = call.ids(call.has("pair_IDs") ? "pair_IDs" : "pair_ID");
        }
        for (JsonObject pair : data.pairs(ids)) {
            attrs.add(Quotes.pairData(pair));
        }
        return Json.obj("data", Json.obj("pairs_attr", attrs), "system", system("ok"));
    }

    /**
     * chart_range.php: the pair's candles up to now, start times in milliseconds. The full chart names its step
     * (pair_interval: seconds, "week" or "month") and count (candleCount); the small chart a range (d, w, 1m, 3m, 1y,
     * 5y, max), covered by the shortest step that needs at most 400 candles.
     */
    private JsonElement chart(Call call) {
        JsonObject pair = data.pair(call.n("pair_ID", 0));
        String interval = call.p("pair_interval", "3600");
        // pair_interval is seconds with a floor of 60, so "10" gives 60; a value that is not a
        // number, other than week or month, gives 3600.
        long step = interval.equals("month") ? 2592000 : interval.equals("week") ? 604800 : Math.max(60, call.n("pair_interval", 3600));
        // Without candleCount the chart has 60 candles, unless a range sets the count below.
        long count = call.n("candleCount", 60);
        // The range reads as an optional count and a unit letter: "3m" is three 30-day months,
        // "1y" 365 days, "d" one day; "max" matches nothing and counts as 20 years.
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("(\\d*)([dwmy])").matcher(call.p("range", ""));
        if (call.has("range")) {
            long unit = !range.matches() ? 20 * 31536000L : range.group(2).equals("y") ? 31536000 : range.group(2).equals("m") ? 2592000
                    : range.group(2).equals("w") ? 604800 : 86400;
            long span = unit * (range.matches() && !range.group(1).isEmpty() ? Long.parseLong(range.group(1)) : 1);
            // Takes the shortest step giving at most 400 candles. For "3m" (7,776,000 s), 14400
            // gives 540 and 86400 gives 90, so 90 daily candles; if none fits, the loop ends on
            // the 30-day step.
            for (long each : new long[] {300, 900, 3600, 14400, 86400, 604800, 2592000}) {
                step = each;
                if (span / each <= 400) {
                    break;
                }
            }
            count = span / step;
        }
        JsonArray candles = new JsonArray();
        // now is floored to the step, so start times fall on multiples of the step since the
        // epoch; candles run from back count - 1 (the oldest) down to 0 (the current one).
        long now = System.currentTimeMillis() / 1000 / step * step;
        for (long back = count - 1; pair != null && back >= 0; back--) {
            double[] candle = Quotes.candle(pair, step, back);
            // Volume is 1000 + back, so older candles carry larger made-up volumes.
            candles.add(Json.obj("start_timestamp", (now - back * step) * 1000, "open", candle[0], "max", candle[1],
                    "min", candle[2], "close", candle[3], "volume", 1000 + back));
        }
        // first is the oldest shown candle's open, so the tooltip percent is the change over the
        // whole range: an open of 50 and a last of 55 give 10.
        double first = pair == null ? 0 : Quotes.candle(pair, step, count - 1)[0];
        double last = Json.dbl(pair, "last");
        return Json.obj("candles", candles, "attr", Json.obj("pair_id", call.n("pair_ID", 0), "interval", String.valueOf(step),
                "last_value", last, "decimals", Json.num(pair, "decimal_precision", 2),
                "tooltip_percent_value", Quotes.round(first == 0 ? 0 : (last - first) / first * 100, 2)), "system", system("ok"));
    }

    /** chart_earning.php: the pair's reported quarters (its earnings screen, 62) as chart points. */
    /** The earnings tab (screen 62): the pair's reported quarters, newest first, the first one marked the last earning; colours are colour values. */
    private JsonElement earningsScreen(long pairId) {
        JsonObject pair = data.pair(pairId);
        // A pair without screens_data, or without its "62" entry, lists no quarters.
        JsonObject screens = pair == null ? null : pair.getAsJsonObject("screens_data");
        JsonArray rows = new JsonArray();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (JsonElement item : Json.arr(screens == null ? null : screens.getAsJsonObject("62"), "earnings")) {
            JsonObject quarter = item.getAsJsonObject();
            long released;
            try {
                // A date that is not yyyy-MM-dd gives release_date_ts 0.
                released = day.parse(Json.str(quarter, "date", "")).getTime() / 1000;
            } catch (java.text.ParseException e) {
                released = 0;
            }
            // Equal actual and forecast EPS count as beat and show green; revenue_color is set
            // from the same EPS comparison.
            boolean beat = Json.dbl(quarter, "eps_actual") >= Json.dbl(quarter, "eps_forecast");
            // Only the first quarter in data order is marked as the last earning; period_date
            // joins report month and year with a slash.
            rows.add(Json.obj("isLastEarning", rows.size() == 0, "period_date", Json.str(quarter, "report_month", "") + "/" + Json.str(quarter, "report_year", ""),
                    "release_date_ts", released, "eps", Json.str(quarter, "eps_actual", ""), "eps_forecast", Json.str(quarter, "eps_forecast", ""),
                    "color", beat ? "#0A8F3C" : "#D0312D", "revenue", Json.str(quarter, "revenue_actual", ""),
                    "revenue_forecast", Json.str(quarter, "revenue_forecast", ""), "revenue_color", beat ? "#0A8F3C" : "#D0312D"));
        }
        return screenEnvelope(62, Json.obj("historicalData", rows, "hasMoreHistory", false));
    }

    private JsonElement earningsChart(Call call) {
        JsonObject pair = data.pair(call.n("pair_ID", 0));
        JsonObject screens = pair == null ? null : pair.getAsJsonObject("screens_data");
        JsonArray points = new JsonArray();
        // This answer is a bare array of points with no envelope; quarters stay in data order.
        if (screens != null && screens.has("62")) {
            for (JsonElement item : Json.arr(screens.getAsJsonObject("62"), "earnings")) {
                JsonObject quarter = item.getAsJsonObject();
                points.add(Json.obj("period_date", Json.str(quarter, "date", ""),
                        "eps", Json.str(quarter, "eps_actual", ""), "eps_forecast", Json.str(quarter, "eps_forecast", ""),
                        "revenue", Json.str(quarter, "revenue_actual", ""), "revenue_forecast", Json.str(quarter, "revenue_forecast", "")));
            }
        }
        return points;
    }

    // ---- watchlists and portfolios -------------------------------------------------------------

    /**
     * portfolio_api.php: data is a JSON list of requests, each with an "action". The answer is
     * one screen per request.
     */
    private JsonElement portfolio(Call call) {
        String email = state.signedIn(call);
        JsonArray screens = new JsonArray();
        JsonArray requests = call.dataArray();
        // A request without data but with an action query becomes one request; empty data and no
        // action give an empty list of screens.
        if (requests.size() == 0 && call.has("action")) {
            requests.add(Json.obj("action", call.p("action", ""), "portfolioid", call.p("portfolioid", "")));
        }
        for (JsonElement item : requests) {
            JsonObject request = item.getAsJsonObject();
            // Each request gets one screen with screen_ID "30", in the order the requests were
            // sent.
            screens.add(Json.obj("screen_ID", "30", "screen_data", portfolioAction(email, request, call)));
        }
        // The add-position answer is read with every field of the system block.
        JsonObject system = system(email == null ? "not_logged_in" : "ok");
        for (String key : List.of("message_action", "link", "message_error_code", "imp")) {
            system.addProperty(key, "");
        }
        return Json.obj("data", screens, "system", system);
    }

    private JsonObject portfolioAction(String email, JsonObject request, Call call) {
        if (email == null) {
            return Json.obj("status", "error", "portfolio", new JsonArray(), "market_status", "open", "portfolio_limit", 0);
        }
        String action = Json.str(request, "action", "");
        List<JsonObject> portfolios = state.portfolios(email);
        // portfolioid wins over portfolio_id, -1 when neither is sent; portfolio is null when the
        // user has no such id, and several actions below then use all portfolios instead.
        JsonObject portfolio = state.portfolio(email, Json.num(request, "portfolioid", Json.num(request, "portfolio_id", -1)));
        switch (action) {
            case "create_portfolio":
            case "create_portfolio_new":
            case "create_watchlist": {
                // A missing portfolio_type creates a watchlist.
                String type = Json.str(request, "portfolio_type", "watchlist");
                JsonObject created = state.newPortfolio(email, Json.str(request, "portfolioname",
                        Json.str(request, "portfolio_name", "My Watchlist")), type);
                // pairids may be a comma list or a JSON-like array; the ids are appended as given.
                for (long id : ids(Json.str(request, "pairids", ""))) {
                    created.getAsJsonArray("pairs").add(id);
                }
                // The answer flags the portfolio it created among those it lists.
                JsonObject row = portfolioRow(created);
                // new_portfolio is true only on this answer; portfolioRow sets false everywhere
                // else.
                row.addProperty("new_portfolio", true);
                return Json.obj("status", "ok", "portfolio_id", created.get("id"), "portfolioid", created.get("id"),
                        "portfolio", Json.array(List.of(row)));
            }
            case "update_portfolio_instruments":
            case "add_portfolio_instrument":
            case "delete_portfolio_instrument": {
                // The three instrument actions need a portfolio that exists.
                if (portfolio == null) {
                    return Json.obj("status", "error");
                }
                JsonArray pairs = portfolio.getAsJsonArray("pairs");
                List<Long> ids = ids(Json.str(request, "pairids", Json.str(request, "pair_ID", "")));
                // update first empties the list and then adds the given ids, so the result is
                // exactly the new set; add appends ids not yet present; delete removes them.
                if (action.equals("update_portfolio_instruments")) {
                    while (pairs.size() > 0) {
                        pairs.remove(0);
                    }
                }
                for (long id : ids) {
                    if (action.equals("delete_portfolio_instrument")) {
                        // JsonArray.remove compares with equals, so a stored numeric id matches a
                        // new JsonPrimitive of the same long.
                        pairs.remove(new com.google.gson.JsonPrimitive(id));
                    } else if (!Json.contains(pairs, String.valueOf(id))) {
                        pairs.add(id);
                    }
                }
                return Json.obj("status", "ok", "portfolio", Json.array(List.of(portfolioRow(portfolio))));
            }
            case "delete_portfolio":
                // Removing null changes nothing, and the answer then reports "error".
                portfolios.remove(portfolio);
                return Json.obj("status", portfolio == null ? "error" : "ok");
            case "edit_portfolio_name":
            case "edit_portfolio":
                if (portfolio != null) {
                    portfolio.addProperty("name", Json.str(request, "new_name", Json.str(portfolio, "name", "")));
                }
                return Json.obj("status", portfolio == null ? "error" : "ok");
            case "update_portfolios_order": {
                // Ids not found are skipped. The named portfolios move to the front in the given
                // order and the rest keep their order behind them: [A, B, C] with "3,1" gives [C,
                // A, B].
                List<JsonObject> ordered = new ArrayList<>();
                for (long id : ids(Json.str(request, "portfoliosOrderedList", ""))) {
                    JsonObject found = state.portfolio(email, id);
                    if (found != null) {
                        ordered.add(found);
                    }
                }
                portfolios.removeAll(ordered);
                portfolios.addAll(0, ordered);
                return Json.obj("status", "ok");
            }
            case "set_as_default_portfolio":
                if (portfolio != null) {
                    // The default portfolio is simply the first in the user's list, so it is moved
                    // there.
                    portfolios.remove(portfolio);
                    portfolios.add(0, portfolio);
                }
                return Json.obj("status", "ok");
            case "add_new_position":
                return addPosition(email, request);
            case "close_position":
            case "delete_position":
            case "edit_position":
                return changePosition(email, request, action);
            case "get_portfolio_instrument_data": {
                // A watchlist's symbols with their quotes.
                JsonObject row = portfolio == null ? null : portfolioRow(portfolio);
                // An unknown portfolio answers a null id and empty lists rather than an error.
                return Json.obj("portfolioid", portfolio == null ? null : portfolio.get("id"),
                        "pairs_data", row == null ? new JsonArray() : row.get("pairs_data"),
                        "pairs_attr", row == null ? new JsonArray() : row.get("pairs_attr"),
                        "market_status", "open", "portfolio_limit", 20);
            }
            case "get_portfolio_positions":
                // pair_id, then pair_ID; 0 lists positions of every pair. positionType "closed"
                // lists closed ones, any other value open ones.
                return positions(portfolio, Json.num(request, "pair_id", Json.num(request, "pair_ID", 0)),
                        Json.str(request, "positionType", "open"));
            case "get_news_analysis": {
                List<JsonObject> news = new ArrayList<>();
                // With no portfolio named, every portfolio of the user is searched; articles keep
                // the order they are first found in and are not repeated, as contains compares
                // content.
                for (JsonObject each : portfolio == null ? portfolios : List.of(portfolio)) {
                    for (JsonElement id : each.getAsJsonArray("pairs")) {
                        for (JsonObject article : data.articles("news", call.langId(), 0, id.getAsLong(), 0)) {
                            if (!news.contains(article)) {
                                news.add(article);
                            }
                        }
                    }
                }
                // The portfolio's news page, as the app's watchlist, holdings and widget readers take it.
                int page = (int) Json.num(request, "page", 1);
                // newsIDs_next_page is null, not -1, when there is no next page.
                return Json.obj("portfolio", Json.obj("portfolioID", portfolio == null ? null : portfolio.get("id"),
                        "newsIDs", newsItems(page(news, page, PAGE_SIZE), PAGE_SIZE),
                        "newsIDs_next_page", news.size() > page * PAGE_SIZE ? page + 1 : null));
            }
            case "get_portfolio_currencies":
                return Json.obj("currencies", data.settings.get("major_currencies"));
            default: {
                // get_all_portfolios_new and the other listing actions.
                JsonArray rows = new JsonArray();
                // With no portfolio named, or an unknown one, every portfolio of the user is
                // listed.
                for (JsonObject each : portfolio == null ? portfolios : List.of(portfolio)) {
                    rows.add(portfolioRow(each));
                }
                return Json.obj("portfolio", rows, "market_status", "open", "portfolio_limit", 20);
            }
        }
    }

    private JsonObject portfolioRow(JsonObject portfolio) {
        JsonArray pairs = new JsonArray();
        JsonArray attrs = new JsonArray();
        int order = 0;
        for (JsonElement id : portfolio.getAsJsonArray("pairs")) {
            JsonObject pair = data.pair(id.getAsLong());
            // An id the data doesn't know still gets a row with only pair_ID, insert_date and
            // order, but no pairs_attr entry, so the two lists can differ in length.
            JsonObject row = pair == null ? new JsonObject() : Quotes.pairData(pair);
            row.addProperty("pair_ID", id.getAsString());
            // insert_date is a fixed value for every row, and order counts the ids from 0.
            row.addProperty("insert_date", "2026-01-01");
            row.addProperty("order", String.valueOf(order++));
            pairs.add(row);
            if (pair != null) {
                attrs.add(Quotes.pairData(pair));
            }
        }
        JsonArray instrumentIds = new JsonArray();
        portfolio.getAsJsonArray("pairs").forEach(instrumentIds::add);
        // num_of_instruments is the count as text and number_of_instruments the same count as a
        // number.
        String count = String.valueOf(pairs.size());
        // portfolioSums is sent only for type "position" and is null otherwise; positions lists
        // the open positions of any type of portfolio.
        return Json.obj(
                "portfolio_id", portfolio.get("id"),
                "portfolioID", portfolio.get("id"),
                "id", portfolio.get("id"),
                "portfolio_name", portfolio.get("name"),
                "name", portfolio.get("name"),
                "portfolioType", portfolio.get("type"),
                "portfolio_type", portfolio.get("type"),
                "num_of_instruments", count,
                "number_of_instruments", pairs.size(),
                "new_portfolio", false,
                "pairs_data", pairs,
                "pairs_attr", attrs,
                "instrument_ids", instrumentIds,
                "portfolioSums", "position".equals(Json.str(portfolio, "type", ""))
                        ? Json.array(List.of(holdingsSums(portfolio))) : null,
                "positions", Json.array(openPositions(portfolio)));
    }

    /** A holdings portfolio's sums in the portfolio list, which parses the daily P&L colour as a colour value. */
    private JsonObject holdingsSums(JsonObject portfolio) {
        JsonObject sums = positions(portfolio, 0, "open");
        // positions() always writes DailyPLShort as "0", which doesn't start with "-", so this
        // colour comes out as the green value.
        sums.addProperty("DailyPLColor", Json.str(sums, "DailyPLShort", "0").startsWith("-") ? "#E53935" : "#0EA600");
        return sums;
    }

    private JsonObject addPosition(String email, JsonObject request) {
        long pairId = Json.num(request, "pair_id", 0);
        JsonObject pair = data.pair(pairId);
        JsonArray added = new JsonArray();
        // portfolioids may name several portfolios and falls back to portfolioid; the position is
        // added to each one found.
        for (long portfolioId : ids(Json.str(request, "portfolioids", Json.str(request, "portfolioid", "")))) {
            JsonObject portfolio = state.portfolio(email, portfolioId);
            // An unknown pair or unknown portfolios add nothing, and the answer then says "error".
            if (portfolio == null || pair == null) {
                continue;
            }
            // The request's amount is read from "ammount" and its commission from "comission";
            // operation is upper-cased with Locale.US, so "buy" is stored as "BUY".
            JsonObject position = Json.obj("row_id", state.nextId(), "pair_id", pairId,
                    "amount", Json.dbl(request, "ammount"), "price", Json.dbl(request, "price"),
                    "comission", Json.dbl(request, "comission"), "opendate", Json.str(request, "opendate", ""),
                    "operation", Json.str(request, "operation", "BUY").toUpperCase(Locale.US), "pointvalue", Json.str(request, "pointvalue", "1"),
                    "status", "open");
            portfolio.getAsJsonArray("positions").add(position);
            // A position's pair is added to the portfolio's symbols when it isn't there yet.
            if (!Json.contains(portfolio.getAsJsonArray("pairs"), String.valueOf(pairId))) {
                portfolio.getAsJsonArray("pairs").add(pairId);
            }
            added.add(position);
        }
        return Json.obj("status", added.size() > 0 ? "ok" : "error", "positions", added, "portfolio_limit", 20);
    }

    private JsonObject changePosition(String email, JsonObject request, String action) {
        JsonObject portfolio = state.portfolio(email, Json.num(request, "portfolioid", -1));
        // The request's row_id defaults to -1 and a stored position's to -2, so a position without
        // a row_id is never matched.
        long rowId = Json.num(request, "row_id", -1);
        if (portfolio != null) {
            JsonArray positions = portfolio.getAsJsonArray("positions");
            for (int i = 0; i < positions.size(); i++) {
                JsonObject position = positions.get(i).getAsJsonObject();
                if (Json.num(position, "row_id", -2) == rowId) {
                    if (action.equals("delete_position")) {
                        // delete_position drops the position from the list.
                        positions.remove(i);
                    } else if (action.equals("edit_position")) {
                        // edit_position reads "amount" and "commission" (unlike add, which reads
                        // "ammount" and "comission"), stores closeprice as the open price, and
                        // keeps opendate unless a new one is sent.
                        position.addProperty("amount", Json.dbl(request, "amount"));
                        position.addProperty("price", Json.dbl(request, "closeprice"));
                        position.addProperty("comission", Json.dbl(request, "commission"));
                        position.addProperty("opendate", Json.str(request, "opendate", Json.str(position, "opendate", "")));
                    } else {
                        // Any other action, close_position here, marks the position closed with
                        // its close price and close date; it then leaves the open list.
                        position.addProperty("status", "closed");
                        position.addProperty("closeprice", Json.dbl(request, "closeprice"));
                        position.addProperty("closedate", Json.str(request, "closedate", ""));
                    }
                    return Json.obj("status", "ok", "portfolio_limit", 20);
                }
            }
        }
        // An unknown portfolio or row id answers "error".
        return Json.obj("status", "error", "portfolio_limit", 20);
    }

    private List<JsonObject> openPositions(JsonObject portfolio) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement item : portfolio.getAsJsonArray("positions")) {
            // Only positions with status "open" are listed.
            if ("open".equals(Json.str(item.getAsJsonObject(), "status", ""))) {
                open.add(positionRow(item.getAsJsonObject()));
            }
        }
        return open;
    }

    private JsonObject positions(JsonObject portfolio, long pairId, String type) {
        JsonArray rows = new JsonArray();
        if (portfolio != null) {
            for (JsonElement item : portfolio.getAsJsonArray("positions")) {
                JsonObject position = item.getAsJsonObject();
                boolean open = "open".equals(Json.str(position, "status", ""));
                // A pairId of 0 or less keeps positions of every pair.
                if ((pairId <= 0 || Json.num(position, "pair_id", 0) == pairId)
                        && (type.equalsIgnoreCase("closed") ? !open : open)) {
                    rows.add(positionRow(position));
                }
            }
        }
        double value = 0;
        double profit = 0;
        // The sums use the raw numbers each row carries, not its formatted text.
        for (JsonElement row : rows) {
            value += Json.dbl(row.getAsJsonObject(), "market_value_raw");
            profit += Json.dbl(row.getAsJsonObject(), "open_pl_raw");
        }
        // greenFont for a total profit of zero or more, redFont below.
        String sign = profit >= 0 ? "greenFont" : "redFont";
        // OpenPLPerc is profit over cost (value minus profit): a value of 1100 with profit 100
        // gives 10.00 %, and a cost of 0 gives 0.00 %. Daily and closed figures are fixed zeros.
        return Json.obj("positionType", type, "positions", rows,
                "portfolioID", portfolio == null ? null : portfolio.get("id"), "portfolio_limit", 20,
                "CurrSign", "$", "MarketValue", String.format(Locale.US, "%.2f", value),
                "MarketValueShort", String.format(Locale.US, "%,.2f", value),
                "OpenPL", String.format(Locale.US, "%.2f", profit), "OpenPLShort", String.format(Locale.US, "%,.2f", profit),
                "OpenPLColor", sign, "OpenPLPerc", String.format(Locale.US, "%.2f%%", value - profit == 0 ? 0 : profit / (value - profit) * 100),
                "DailyPL", "0", "DailyPLShort", "0", "DailyPLPerc", "0.00%", "DailyPLColor", "greenFont",
                "ClosedPLSum", "0", "ClosedPLSumColor", "greenFont", "existClose", type.equalsIgnoreCase("closed"));
    }

    private JsonObject positionRow(JsonObject position) {
        JsonObject pair = data.pair(Json.num(position, "pair_id", 0));
        double amount = Json.dbl(position, "amount");
        double open = Json.dbl(position, "price");
        // Open positions are valued at the pair's last price, closed ones at their stored close
        // price.
        double now = "open".equals(Json.str(position, "status", "")) ? Json.dbl(pair, "last") : Json.dbl(position, "closeprice");
        // SELL in any case flips the sign: selling 10 at 100 with the price now at 95 gives a
        // profit of 50.
        double sign = "SELL".equalsIgnoreCase(Json.str(position, "operation", "BUY")) ? -1 : 1;
        // Profit has no commission or point value taken into account.
        double profit = sign * (now - open) * amount;
        // The percent fields divide profit by open price times amount: 50 over 1000 gives 5.00 %;
        // an open price of 0 gives 0.00 %.
        return Json.obj(
                "row_id", Json.num(position, "row_id", 0), "positionId", Json.str(position, "row_id", ""),
                "DBOpenTime", Json.str(position, "opendate", ""),
                "pair_ID", Json.num(position, "pair_id", 0),
                "Name", Json.str(pair, "pair_name", ""),
                "StockSymbol", Json.str(pair, "pair_symbol", ""),
                "ExchangeName", Json.str(pair, "exchange_name", ""),
                "isCurrency", "currency".equalsIgnoreCase(Json.str(pair, "pair_type", "")),
                "type", Json.str(position, "operation", "BUY"),
                "Amount", plain(amount), "AmountShort", plain(amount),
                "pair_id", Json.num(position, "pair_id", 0), "last", Json.str(pair, "last", ""),
                "OpenPrice", Quotes.format(pair, open), "OpenTime", seconds(Json.str(position, "opendate", "")),
                "ClosePrice", Quotes.format(pair, now),
                "CloseDate", Json.str(position, "closedate", "").isEmpty() ? null : seconds(Json.str(position, "closedate", "")),
                "Comission", plain(Json.dbl(position, "comission")),
                "CostShort", Quotes.format(pair, open * amount),
                "PositionMarketValue", Quotes.format(pair, now * amount),
                "OpenPLShort", Quotes.format(pair, profit), "NetPL", Quotes.format(pair, profit),
                "OpenPLPerc", String.format(Locale.US, "%.2f%%", open == 0 ? 0 : profit / (open * amount) * 100),
                "PLpercent", String.format(Locale.US, "%.2f%%", open == 0 ? 0 : profit / (open * amount) * 100),
                "PositionDailyPL", "0", "PositionDailyPLShort", "0", "PositionDailyPLPerc", "0.00%", "PositionDailyPLColor", "greenFont",
                "PositionMarketValueShort", Quotes.format(pair, now * amount),
                "PositionCurrencySign", Json.str(pair, "currency_sym", "$"),
                "AvgPrice", Quotes.format(pair, open), "Cost", Quotes.format(pair, open * amount),
                "NumberOfPositions", "1", "OpenPL", Quotes.format(pair, profit),
                "OpenPLColor", Quotes.color(profit), "NetPLColor", Quotes.color(profit), "PLpercentColor", Quotes.color(profit),
                "market_value_raw", now * amount, "open_pl_raw", profit,
                "point_value", Json.str(position, "pointvalue", "1"), "point_value_raw", Json.str(position, "pointvalue", "1"),
                "leverage", 1);
    }

    /** A position's date as the app reads it: seconds since the epoch, from a yyyy-MM-dd date or seconds. */
    static long seconds(String date) {
        // Text of digits only is read as seconds as it stands.
        if (date.matches("\\d+")) {
            return Long.parseLong(date);
        }
        // Otherwise the first ten characters must be yyyy-MM-dd, read as UTC midnight; an empty
        // text gives 0, and shorter or other text throws, which answer() sends as a 500.
        return date.isEmpty() ? 0 : java.time.LocalDate.parse(date.substring(0, 10)).toEpochSecond(java.time.LocalTime.MIDNIGHT, java.time.ZoneOffset.UTC);
    }

    /** local_portfolio_api.php: the signed-out user's one watchlist, kept per device id. */
    private JsonElement guestPortfolio(Call call) {
        String action = call.p("action", "get_guest_portfolio");
        // The guest watchlist is kept per x-udid header value, which is "guest" when the header is
        // missing.
        JsonObject watchlist = state.guestWatchlist(call.udid);
        if (action.equals("set_guest_portfolio")) {
            JsonArray pairs = new JsonArray();
            // set replaces the whole list with pairList, for example "1,2,3"; an empty pairList
            // empties it.
            for (long id : call.ids("pairList")) {
                pairs.add(id);
            }
            watchlist.add("pairs", pairs);
            // The name changes only when portfolio_name is sent, even as an empty value.
            if (call.has("portfolio_name")) {
                watchlist.addProperty("name", call.p("portfolio_name", ""));
            }
            return Json.obj("data", Json.obj("status", "ok"), "system", system("ok"));
        }
        // Any action other than set reads the list back.
        return Json.obj("data", Json.obj("portfolio_name", watchlist.get("name"), "pair_ids", watchlist.get("pairs")),
                "system", system("ok"));
    }

    static List<Long> ids(String text) {
        List<Long> ids = new ArrayList<>();
        // Removes brackets, quotes and whitespace, splits on commas or semicolons and keeps whole
        // integers only: "[\"1\", 2; x, -3]" gives 1, 2 and -3, and an empty text gives an empty
        // list. A number too large for a long throws NumberFormatException.
        for (String part : text.replaceAll("[\\[\\]\"\\s]", "").split("[,;]")) {
            if (part.matches("-?\\d+")) {
                ids.add(Long.parseLong(part));
            }
        }
        return ids;
    }

    // ---- sign-in and the user ----------------------------------------------------------------

    /** login_api.php?data={"action":...} with form fields. */
    private JsonElement login(Call call) {
        // The action in the data JSON wins over the query or form action.
        String action = Json.str(call.dataObject(), "action", call.p("action", ""));
        switch (action) {
            case "login": {
                JsonObject user = state.user(call.p("email", ""));
                // An unknown email and a wrong password get the same failed answer.
                if (user == null || !State.passwordMatches(user, call.p("password", ""))) {
                    return loginAnswer(null, "failed", null, "Wrong e-mail or password");
                }
                return loginAnswer(user, "ok", null, null);
            }
            case "register_new": {
                String email = call.p("email", "");
                // An empty email is also refused, with the already-registered message.
                if (email.isEmpty() || state.user(email) != null) {
                    return loginAnswer(null, "failed", null, "This e-mail is already registered");
                }
                JsonObject user = state.register(email, call.p("password", ""), call.p("firstname", ""), call.p("lastname", ""));
                // A code is sent right after registering, and the answer asks the app for email
                // PIN verification.
                state.sendCode(email);
                return loginAnswer(user, "ok", "email_pincode_verification", null);
            }
            case "social_login_withtoken":
            case "social_login_saveIncomplete_withtoken":
                // Social sign-in is not available here.
                return loginAnswer(null, "failed", null, "Social sign-in is unavailable");
            case "generate_code_verification": {
                // The token parameter wins over the x-token header; when neither names a user, the
                // code goes to user_email or, failing that, phone.
                String email = state.emailOfToken(call.p("token", call.token));
                if (email == null) {
                    email = call.p("user_email", call.p("phone", ""));
                }
                state.sendCode(email);
                JsonObject next = Json.obj("nextAction", "email_pincode_verification");
                // by=phone answers with a phone-PIN next action and a 30-second resend delay; any
                // other value keeps email.
                if ("phone".equals(call.p("by", ""))) {
                    // A code sent to the phone: the code screen's resend waits 30 s.
                    next = Json.obj("nextAction", "phone_pincode_verification", "errorMessage", "SUCCESS", "delay", 30);
                }
                return Json.obj("data", Json.obj("status", "ok"), "system", Json.obj("status", "ok", "registrationAction", next));
            }
            case "verify_code": {
                String email = state.emailOfToken(call.p("token", call.token));
                // The code must equal the last one state.sentCodes holds for that email, so with
                // no code sent verification always fails.
                boolean right = email != null && call.p("code", "").equals(state.sentCodes.get(email));
                if (right) {
                    // by=phone sets phone_verified, which the webinar screen checks; otherwise
                    // verified is set.
                    state.user(email).addProperty("phone".equals(call.p("by", "")) ? "phone_verified" : "verified", true);
                }
                JsonObject answer = loginAnswer(right ? state.user(email) : null, right ? "ok" : "failed", null,
                        right ? null : "Wrong code");
                // The answer also gets a top-level status object next to data and system.
                answer.add("status", Json.obj("code", right ? "ok" : "failed"));
                return answer;
            }
            case "reset_password":
                // A reset only reports whether the email is known; nothing is sent or changed.
                return Json.obj("data", Json.obj("status", state.user(call.p("email", "")) != null ? "ok" : "failed"),
                        "system", system("ok"));
            case "broker_deal_close_press": {
                // The user closed the broker offer (the body names it by dataInv): it is no longer attached.
                JsonObject user = state.user(state.signedIn(call));
                // A form post has no JSON body, so dataInv is then read from an empty object.
                JsonObject closed = call.body != null && call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
                // The offer is removed only when the dataInv sent equals the stored one.
                if (user != null && user.has("broker_deal")
                        && Json.str(user.getAsJsonObject("broker_deal"), "dataInv", "").equals(Json.str(closed, "dataInv", ""))) {
                    user.remove("broker_deal");
                }
                return envelope(Json.obj("status", "ok"));
            }
            case "get_user_data": {
                JsonObject user = state.user(state.signedIn(call));
                JsonObject answer = loginAnswer(user, user == null ? "failed" : "ok", null, null);
                // The offer goes into this answer's system messages, which loginAnswer leaves
                // null.
                if (user != null && user.has("broker_deal")) {
                    // The broker offer that the user's record holds (dealurl, dataInv, kishkush, iframe_text).
                    answer.getAsJsonObject("system").add("messages", user.get("broker_deal"));
                }
                return answer;
            }
            default:
                // Any other action is acknowledged with status ok and changes nothing.
                return envelope(Json.obj("status", "ok"));
        }
    }

    private JsonObject loginAnswer(JsonObject user, String status, String nextAction, String error) {
        JsonObject data = new JsonObject();
        if (user != null) {
            // Only an answer with a user carries a token, obtained from state.tokenFor for that
            // user's email.
            String token = state.tokenFor(Json.str(user, "email", ""));
            data = Json.obj("user_ID", Json.str(user, "user_ID", ""), "user_email", Json.str(user, "email", ""),
                    "user_firstname", Json.str(user, "firstname", ""), "user_lastname", Json.str(user, "lastname", ""),
                    "member_profile_image_url", "", "network_id", "0", "token", token);
        }
        // An error is listed in data.errors against the email field and also sent as
        // message_descr.
        if (error != null) {
            data.add("errors", Json.array(List.of(Json.obj("fieldName", "email", "fieldError", error))));
        }
        JsonObject system = Json.obj("status", status,
                "registrationAction", nextAction == null ? null : Json.obj("nextAction", nextAction),
                "messages", null, "message_descr", error);
        return Json.obj("data", data, "system", system);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // The hash is taken over the UTF-8 bytes of the text.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two lowercase digits and prints a negative byte unsigned,
                // so -1 gives "ff"; the result is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement user(Call call) {
        // Here the query action wins over the data JSON, the opposite of login().
        String action = call.p("action", Json.str(call.dataObject(), "action", ""));
        JsonObject user = state.user(state.signedIn(call));
        switch (action) {
            case "get_adfree_stats":
                // No purchases are known here: the user has no ad-free period.
                return envelope(Json.obj("user_data", null));
            case "get_android_product_ids":
            case "get_android_product_ids_v2":
                // The ad-free plans the store is asked for (product1 monthly, product2 yearly, with what it saves
                // against twelve months of product1 at the store's prices); no sale.
                return envelope(Json.obj("android_products", Json.obj(
                        "product1", Json.obj("name", "adfree_monthly", "period", 1),
                        "product2", Json.obj("name", "adfree_yearly", "period", 12, "deal", "Save 33%", "deal_percent", 33),
                        "sale", false)));
            default:
                // retcode "1" with the user's fields for a found user, "0" with not_logged_in
                // otherwise.
                return envelope(user == null ? Json.obj("status", "not_logged_in", "retcode", "0")
                        : Json.obj("retcode", "1", "user_ID", Json.str(user, "user_ID", ""), "email", Json.str(user, "email", ""),
                        "firstname", Json.str(user, "firstname", ""), "lastname", Json.str(user, "lastname", "")));
        }
    }

    // ---- alerts ------------------------------------------------------------------------------

    /** alerts_api.php?data={"action":...}: instrument, economic event, earnings and content alerts. */
    private JsonElement alerts(Call call) {
        String email = state.signedIn(call);
        JsonObject request = call.dataObject();
        // A query-style request becomes an object holding every query and form parameter as text,
        // with action.
        if (!request.has("action") && call.has("action")) {
            request = Json.obj("action", call.p("action", ""));
            for (Map.Entry<String, String> entry : call.params.entrySet()) {
                request.addProperty(entry.getKey(), entry.getValue());
            }
        }
        String action = Json.str(request, "action", "");
        // A signed-out caller gets not_logged_in before the action is read further.
        if (email == null) {
            return statusScreen(0, "not_logged_in", new JsonArray());
        }
        List<JsonObject> alerts = state.alerts(email);
        // The action splits at its first underscore: "get_instrument_alerts" gives get and
        // instrument, "add_ec_alert" add and ec, and "get_user_alerts_feed" get and "user_feed".
        String[] parts = action.split("_", 2);
        String verb = parts[0];
        String kind = parts.length > 1 ? parts[1].replace("_alerts", "").replace("_alert", "") : "";
        if (kind.isEmpty() && verb.equals("add") && request.has("pair_ID")) {
            // the instrument alert form sends a plain "add" with its pair; its earnings alerts have the earnings trigger
            kind = "earnings".equals(Json.str(request, "alert_trigger", "")) ? "earnings" : "instrument";
        }
        switch (verb) {
            case "create":
            case "add": {
                // The stored alert is the whole request without action, plus row_ID, kind, active
                // "Yes" and ts in seconds.
                JsonObject alert = Json.copy(request);
                alert.remove("action");
                alert.addProperty("row_ID", state.nextId());
                alert.addProperty("kind", kind);
                alert.addProperty("active", "Yes");
                alert.addProperty("ts", System.currentTimeMillis() / 1000);
                // a user has one alert an event: sent again (the form's Save changes), it takes the place and row of the one there
                alerts.stream().filter(old -> sameId(old, alert, "event_ID")).findFirst().ifPresent(old -> {
                    // The replacement keeps the old row id, so the app's reference to the alert
                    // stays valid.
                    alert.add("row_ID", old.get("row_ID"));
                    alerts.remove(old);
                });
                // New alerts go to the end of the user's list.
                alerts.add(alert);
                // The answer to a create carries the alert's row id.
                return statusScreen(0, "ok", alert.get("row_ID"));
            }
            case "update":
            case "activate":
            case "deactivate":
            case "delete": {
                // row_ID wins, then alert_ID and alertId, with -1 when none is sent.
                long rowId = Json.num(request, "row_ID", Json.num(request, "alert_ID", Json.num(request, "alertId", -1)));
                // The loop runs over a copy, as delete removes from alerts while iterating; only
                // the first matching alert is changed before the method returns.
                for (JsonObject alert : new ArrayList<>(alerts)) {
                    // an event's or an author's alert is named by the event or the author when it is deleted
                    if (Json.num(alert, "row_ID", -2) == rowId || sameId(alert, request, "event_ID") || sameId(alert, request, "author_ID")) {
                        if (verb.equals("delete")) {
                            alerts.remove(alert);
                        } else if (verb.equals("update")) {
                            // update writes every field of the request except action onto the
                            // alert, including any field the alert didn't have.
                            for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
                                if (!entry.getKey().equals("action")) {
                                    alert.add(entry.getKey(), entry.getValue());
                                }
                            }
                        } else {
                            // activate and deactivate only change active to "Yes" or "No".
                            alert.addProperty("active", verb.equals("activate") ? "Yes" : "No");
                        }
                        // the alert responses read the outcome of a change as a boolean
                        return statusScreen(0, "ok", new JsonPrimitive(true));
                    }
                }
                // No matching alert gives status "error".
                return statusScreen(0, "error", new JsonArray());
            }
            default: {
                // The feed is only for the user_feed kind; any other get returns the stored
                // alerts.
                if (kind.equals("user_feed")) {
                    return statusScreen(0, "ok", alertsFeed(alerts, Json.num(request, "lastTimestemp", 0)));
                }
                // get_instrument_alerts, get_ec_alerts, get_earnings_alerts, get_content_alerts and the plain list.
                long pairId = Json.num(request, "pair_ID", -1);
                // A missing pair_ID lists alerts of every pair; a given one keeps only alerts of
                // that pair.
                JsonArray rows = new JsonArray();
                for (JsonObject alert : alerts) {
                    // An empty kind lists every kind.
                    if ((kind.isEmpty() || kind.equals(Json.str(alert, "kind", "")))
                            && (pairId < 0 || Json.num(alert, "pair_ID", -2) == pairId)) {
                        rows.add(alertRow(alert));
                    }
                }
                return statusScreen(0, "ok", rows);
            }
        }
    }

    /**
     * The alerts feed (get_user_alerts_feed): the user's active price alerts whose value the pair's price crossed on its
     * way from the previous close to the last price, newest first (older than lastTimestemp when it is given). An alert is
     * dated when the feed first finds it crossed.
     */
    private JsonArray alertsFeed(List<JsonObject> alerts, long before) {
        List<JsonObject> triggered = new ArrayList<>();
        for (JsonObject alert : alerts) {
            JsonObject pair = data.pair(Json.num(alert, "pair_ID", -1));
            double value = Json.dbl(alert, "value");
            // Only active price alerts on a known pair take part in the feed.
            double previous = Json.dbl(pair, "prev_close");
            double last = Json.dbl(pair, "last");
            boolean over = "over".equals(Json.str(alert, "threshold", ""));
            // With threshold "over", a value of 1.10, a previous close of 1.08 and a last of 1.11
            // the alert is crossed; a last exactly at the value counts, a previous close exactly
            // at it doesn't. Any other threshold is read as falling below.
            if (pair != null && "price".equals(Json.str(alert, "alert_trigger", "")) && "Yes".equals(Json.str(alert, "active", ""))
                    && (over ? previous < value && last >= value : previous > value && last <= value)) {
                // The time is stored on the alert the first time it is found crossed, so later
                // feeds keep that first time.
                if (!alert.has("triggered")) {
                    alert.addProperty("triggered", System.currentTimeMillis() / 1000);
                }
                // A lastTimestemp of 0 or less means no paging.
                if (before <= 0 || Json.num(alert, "triggered", 0) < before) {
                    triggered.add(alert);
                }
            }
        }
        // Newest first by the stored trigger time.
        triggered.sort((a, b) -> Long.compare(Json.num(b, "triggered", 0), Json.num(a, "triggered", 0)));
        JsonArray rows = new JsonArray();
        for (JsonObject alert : triggered) {
            JsonObject pair = data.pair(Json.num(alert, "pair_ID", -1));
            String symbol = Json.str(pair, "pair_symbol", "");
            // ts is the trigger time as text; the text names the direction by the threshold and
            // ends with the pair's current price.
            rows.add(Json.obj("type", "instrument", "oid", Json.num(pair, "pair_ID", 0), "mmt", 1, "screen_id", 0,
                    "ts", Json.str(alert, "triggered", ""), "lang_id", "1", "title", symbol,
                    "txt", symbol + (Json.str(alert, "threshold", "").equals("over") ? " rose above " : " fell below ")
                            + Json.str(alert, "value", "") + ": " + Quotes.format(pair, Json.dbl(pair, "last"))));
        }
        return rows;
    }

    private static boolean sameId(JsonObject alert, JsonObject request, String key) {
        // Compared as text; the alert's fallback "-" keeps an alert without the key from matching
        // a request's real id.
        return request.has(key) && Json.str(alert, key, "-").equals(Json.str(request, key, ""));
    }

    private JsonObject alertRow(JsonObject alert) {
        // The row copies the stored alert and adds the pair's names when the pair is known.
        JsonObject row = Json.copy(alert);
        JsonObject pair = data.pair(Json.num(alert, "pair_ID", -1));
        if (pair != null) {
            row.addProperty("pair_name", Json.str(pair, "pair_name", ""));
            row.addProperty("pair_symbol", Json.str(pair, "pair_symbol", ""));
            row.addProperty("company", Json.str(pair, "pair_name", ""));
        }
        long authorId = Json.num(alert, "author_ID", -1);
        // An author alert takes its name from the author's first analysis article in language 1;
        // the loop runs at most once.
        for (JsonObject article : authorId < 0 ? List.<JsonObject>of() : data.articles("analysis", 1, 0, 0, authorId)) {
            row.addProperty("Name", Json.str(article, "author", ""));
            row.addProperty("Img", "");
            row.addProperty("Link", "https://news.example/authors/" + authorId);
            row.addProperty("Status", Json.str(alert, "active", "Yes"));
            break;
        }
        return row;
    }

    // ---- comments, saved items, sentiments -----------------------------------------------------

    /**
     * comments_api.php?data={"action":...,"contentID":...}: "add", "getComment", "getCommentData" (one
     * comment by its id), "setUserVotes", "getUserVotes", "flagComment", "blockUser".
     */
    private JsonElement comments(Call call) {
        JsonObject request = call.dataObject();
        String action = Json.str(request, "action", "getComment");
        // contentID names the article or pair for most actions, and the comment itself for votes
        // and getCommentData.
        long contentId = Json.num(request, "contentID", 0);
        String email = state.signedIn(call);
        switch (action) {
            case "add": {
                // Only signed-in users can comment.
                if (email == null) {
                    return statusScreen(0, "not_logged_in", new JsonArray());
                }
                JsonObject user = state.user(email);
                List<JsonObject> comments = state.comments(contentId);
                // A missing parentCommentId makes a top-level comment, "0".
                String parent = Json.str(request, "parentCommentId", "0");
                // The new comment starts with no replies and no stored likes; its votes come from
                // state.
                JsonObject comment = Json.obj("CommentId", String.valueOf(state.nextId()), "ContentId", String.valueOf(contentId),
                        "ParentCommentId", parent, "TotalReplies", "0",
                        "UserId", Json.str(user, "user_ID", ""),
                        "UserName", Json.str(user, "firstname", "") + " " + Json.str(user, "lastname", ""),
                        "UserImage", "", "CommentText", Json.str(request, "commentTxt", ""), "CommentImage", "",
                        "CommentDate", String.valueOf(System.currentTimeMillis() / 1000), "num_likes", "0", "num_dislikes", "0",
                        "reply_to_user", Json.str(request, "replyToName", ""), "reply_to_user_ID", Json.str(request, "replyToID", ""));
                // Comments are appended, so the stored order is the order in which they were
                // posted.
                comments.add(comment);
                // The parent's TotalReplies goes up by one; a top-level comment (parent "0")
                // matches no comment id and changes nothing.
                for (JsonObject other : comments) {
                    if (Json.str(other, "CommentId", "").equals(parent)) {
                        other.addProperty("TotalReplies", String.valueOf(Json.num(other, "TotalReplies", 0) + 1));
                    }
                }
                // totalComments counts every comment under the content, replies included.
                return screenEnvelope(0, Json.obj("comments", Json.obj("type", "add", "comment_ID", comment.get("CommentId"),
                        "contentID", String.valueOf(contentId), "commentStatus", "ok",
                        "totalComments", String.valueOf(comments.size()), "data", commentRows(List.of(comment), email))));
            }
            case "setUserVotes": {
                // contentID names the comment voted on; like is "like" or "dislike" (1 or 0).
                if (email == null) {
                    return statusScreen(0, "not_logged_in", new JsonArray());
                }
                String commentId = String.valueOf(contentId);
                String asked = Json.str(request, "like", "like");
                // Anything other than "dislike", "0" or "false" is a like, so "1" or a missing
                // like count as like.
                boolean like = !"dislike".equals(asked) && !"0".equals(asked) && !"false".equals(asked);
                // put replaces the user's earlier vote on that comment, so each user holds one
                // vote per comment.
                state.votes(email).put(commentId, like ? "like" : "dislike");
                // The answer echoes the vote, as the app checks it was taken.
                return screenEnvelope(0, Json.obj("status", "ok", "votes", Json.array(List.of(Json.obj("comment_id", commentId, "vote", like ? "like" : "dislike")))));
            }
            case "getUserVotes": {
                JsonArray votes = new JsonArray();
                if (email != null) {
                    for (Map.Entry<String, String> vote : state.votes(email).entrySet()) {
                        votes.add(Json.obj("comment_id", vote.getKey(), "vote", vote.getValue()));
                    }
                }
                return screenEnvelope(0, Json.obj("votes", votes));
            }
            case "getCommentData": {
                // contentID names the comment itself: its row, with its replies.
                JsonObject comment = state.comment(String.valueOf(contentId));
                // An unknown comment id gives status not_found.
                if (comment == null) {
                    return statusScreen(0, "not_found", new JsonArray());
                }
                return screenEnvelope(0, Json.obj("comments", Json.obj("requested_comment", commentRows(List.of(comment), email).get(0))));
            }
            case "flagComment":
            case "blockUser":
                // Flagging and blocking are acknowledged without storing anything.
                return screenEnvelope(0, Json.obj("status", email == null ? "not_logged_in" : "ok"));
            default: {
                // The default lists the comments with the given parent, 0 meaning top level, in
                // stored order.
                long parent = Json.num(request, "parentCommentId", 0);
                List<JsonObject> selected = new ArrayList<>();
                for (JsonObject comment : state.comments(contentId)) {
                    if (Json.num(comment, "ParentCommentId", 0) == parent) {
                        selected.add(comment);
                    }
                }
                // The next page after fromId (the last comment the app holds) is the comments that follow it.
                long from = Json.num(request, "fromId", 0);
                // With comments 5, 6, 7 and 8, fromId 6 gives 7 and 8; a fromId not among them
                // gives none. Any navigation other than "next" sends the whole list.
                if (from != 0 && "next".equals(Json.str(request, "navigation", "next"))) {
                    int at = 0;
                    while (at < selected.size() && Json.num(selected.get(at), "CommentId", 0) != from) at++;
                    // The sublist is copied, so the page no longer depends on the stored list.
                    selected = new ArrayList<>(selected.subList(Math.min(at + 1, selected.size()), selected.size()));
                }
                // totalComments is the number of comments on this page, not the content's total.
                return screenEnvelope(0, Json.obj("comments", Json.obj("type", Json.str(request, "commentType", ""),
                        "contentID", String.valueOf(contentId), "totalComments", String.valueOf(selected.size()),
                        "data", commentRows(selected, email))));
            }
        }
    }

    /** The comments API's system block also carries its message and error code (empty when all went well). */
    private static JsonElement withMessage(JsonElement answer) {
        // Every comments answer has a system block with success and status, as screenEnvelope and
        // statusScreen set both.
        JsonObject system = answer.getAsJsonObject().getAsJsonObject("system");
        boolean ok = system.get("success").getAsBoolean();
        // A not_logged_in answer gets message_descr "not_logged_in"; a successful one an empty
        // text.
        system.addProperty("message_descr", ok ? "" : system.get("status").getAsString());
        system.addProperty("message_error_code", "");
        return answer;
    }

    /** Comments with the likes and dislikes of all users and this user's own vote. */
    private JsonArray commentRows(List<JsonObject> comments, String email) {
        JsonArray rows = new JsonArray();
        for (JsonObject comment : comments) {
            // The stored comment stays unchanged; only the copy gets the vote counts and flags.
            JsonObject row = Json.copy(comment);
            String id = Json.str(comment, "CommentId", "");
            // Stored counts plus the votes in state: a stored "2" with three likes gives "5".
            row.addProperty("num_likes", String.valueOf(Json.num(comment, "num_likes", 0) + state.voteCount(id, "like")));
            row.addProperty("num_dislikes", String.valueOf(Json.num(comment, "num_dislikes", 0) + state.voteCount(id, "dislike")));
            // A signed-out caller has no own vote, so both flags are false.
            String own = email == null ? null : state.votes(email).get(id);
            row.addProperty("userVotedLike", "like".equals(own));
            row.addProperty("userVotedDislike", "dislike".equals(own));
            // The user a reply answers is a block (user_ID, user_name); none when it answers no one.
            String replyTo = Json.str(comment, "reply_to_user", "");
            // The two flat reply fields are always removed from the row and replaced by one block
            // only when there is a name.
            row.remove("reply_to_user");
            row.remove("reply_to_user_ID");
            // The text "null" counts as no reply target.
            if (!replyTo.isEmpty() && !replyTo.equals("null")) {
                row.add("reply_to_user", Json.obj("user_ID", Json.str(comment, "reply_to_user_ID", ""), "user_name", replyTo));
            }
            List<JsonObject> replies = new ArrayList<>();
            // Replies are found among the same content's comments and nested level by level
            // through this same method.
            for (JsonObject other : state.comments(Json.num(comment, "ContentId", 0))) {
                if (Json.str(other, "ParentCommentId", "0").equals(id)) {
                    replies.add(other);
                }
            }
            row.add("replied", commentRows(replies, email));
            rows.add(row);
        }
        return rows;
    }

    private JsonElement shareComment(Call call) {
        long contentId = call.n("contentID", 0);
        // The title is the data article's title; the link is built from the content id.
        JsonObject article = data.article(contentId);
        return envelope(Json.obj("contentID", contentId, "link", "https://news.example/news/" + contentId,
                "title", Json.str(article, "title", "")));
    }

    /**
     * saveditems_api.php?data={"action":"save","id":..,"type":..,"timestamp":..}, {"action":"delete",
     * "ids":[{"id":..}]} or {"action":"getitems"}; every answer lists the user's saved items.
     */
    private JsonElement savedItems(Call call) {
        String email = state.signedIn(call);
        JsonObject request = call.dataObject();
        String action = Json.str(request, "action", "getitems");
        if (email == null) {
            // A signed-out caller gets data null with not_logged_in.
            return Json.obj("data", null, "system", system("not_logged_in"));
        }
        List<JsonObject> saved = state.savedItems(email);
        if (action.equals("save")) {
            String id = Json.str(request, "id", "");
            // A save first removes any entry with the same id, so saving again moves the item to
            // the front.
            saved.removeIf(item -> Json.str(item, "id", "").equals(id));
            // The timestamp defaults to the current time in milliseconds.
            saved.add(0, Json.obj("id", id, "type", Json.str(request, "type", "news"),
                    "timestamp", Json.str(request, "timestamp", String.valueOf(System.currentTimeMillis()))));
        } else if (action.equals("delete")) {
            // delete takes a list of objects, each with an id.
            for (JsonElement item : Json.arr(request, "ids")) {
                String id = Json.str(item.getAsJsonObject(), "id", "");
                saved.removeIf(each -> Json.str(each, "id", "").equals(id));
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject item : saved) {
            // An id the data doesn't know is still listed, with empty title and text.
            JsonObject article = data.article(Json.num(item, "id", -1));
            // item_timestemp is the article's time, or the saved timestamp when the article is
            // unknown.
            items.add(Json.obj("item_id", Json.str(item, "id", ""), "type", Json.str(item, "type", ""),
                    "timestamp", Json.str(item, "timestamp", ""), "item_timestemp", Json.str(article, "time", Json.str(item, "timestamp", "")),
                    "title", Json.str(article, "title", ""), "subtext", Json.str(article, "provider", Json.str(article, "author", "")),
                    "item_author", Json.str(article, "author", Json.str(article, "provider", "")),
                    "lang_id", Json.str(article, "lang", "1")));
        }
        return screenEnvelope(0, Json.obj("data", items));
    }

    /**
     * sentiments_api.php?data={"action":"add","content_ID":pair,"type":"bullish"|"bearish"} or
     * {"action":"close","id":..} or {"action":"get_user_sentiments"}; answers the user's votes.
     */
    private JsonElement sentiments(Call call) {
        String email = state.signedIn(call);
        JsonObject request = call.dataObject();
        String action = Json.str(request, "action", "get_user_sentiments");
        if (email == null) {
            // A signed-out caller gets not_logged_in under screen 91.
            return statusScreen(91, "not_logged_in", new JsonArray());
        }
        List<JsonObject> votes = state.sentiments(email);
        if (action.equals("add")) {
            long pairId = Json.num(request, "content_ID", 0);
            // An unknown pair adds no call.
            JsonObject pair = data.pair(pairId);
            if (pair != null) {
                // Any open call on the same pair is closed first, so a user holds at most one open
                // call per pair.
                for (JsonObject vote : votes) {
                    if (Json.num(vote, "pair_id", 0) == pairId && "Open".equals(Json.str(vote, "status", ""))) {
                        close(vote);
                    }
                }
                // The new call goes to the front, opened at the pair's last price as Quotes.plain
                // writes it.
                votes.add(0, Json.obj("id", state.nextId(), "pair_id", pairId, "call_type", Json.str(request, "type", "bullish"),
                        "open_rate", Quotes.plain(pair, Json.dbl(pair, "last")), "status", "Open",
                        "start_date", System.currentTimeMillis() / 1000));
            }
        } else if (action.equals("close")) {
            for (JsonObject vote : votes) {
                // close only acts on a call that is still open.
                if (Json.num(vote, "id", -1) == Json.num(request, "id", -2) && "Open".equals(Json.str(vote, "status", ""))) {
                    close(vote);
                }
            }
        }
        // My Sentiments: each call with its rate now (or at its close) and the instrument type it falls under.
        List<String> types = new ArrayList<>();
        JsonArray instrumentMap = new JsonArray();
        // Instrument types are numbered from 1 in the order they first appear among
        // data.instruments.
        for (JsonElement item : data.instruments) {
            String type = Json.str(item.getAsJsonObject(), "pair_type", "");
            if (!types.contains(type)) {
                types.add(type);
                // translated is the first instrument's instrument_type, or the pair_type when it
                // has none.
                instrumentMap.add(Json.obj("id", types.size(), "type", type, "translated", Json.str(item.getAsJsonObject(), "instrument_type", type)));
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject vote : votes) {
            JsonObject row = Json.copy(vote);
            JsonObject pair = data.pair(Json.num(vote, "pair_id", 0));
            // Every row carries the pair's current bullish and bearish overview.
            JsonObject overview = state.sentimentsOverview(Json.num(vote, "pair_id", 0));
            row.add("bullish", overview.get("bullish"));
            row.add("bearish", overview.get("bearish"));
            if (pair != null) {
                // An open call is measured against the last price now, a closed one against its
                // close_rate: 1.1050 against an open of 1.1000 gives +0.0050 as Quotes.plain
                // writes it.
                String closeRate = vote.has("close_rate") ? Json.str(vote, "close_rate", "") : Quotes.plain(pair, Json.dbl(pair, "last"));
                double change = Double.parseDouble(closeRate) - Json.dbl(vote, "open_rate");
                row.addProperty("close_rate", closeRate);
                row.addProperty("change_raw", Quotes.plain(pair, change));
                row.addProperty("change", (change >= 0 ? "+" : "") + Quotes.plain(pair, change));
                // end_date is 0 for a call that is still open.
                row.addProperty("end_date", Json.num(vote, "end_date", 0));
                // The row's pair_type is the type's number in instrument_map.
                row.addProperty("pair_type", types.indexOf(Json.str(pair, "pair_type", "")) + 1);
                row.addProperty("pair_name", Json.str(pair, "pair_name", ""));
            }
            rows.add(row);
        }
        return screenEnvelope(91, Json.obj("status", "ok", "data", rows, "instrument_map", instrumentMap));
    }

    /** Closes a call at the pair's rate now. */
    private void close(JsonObject vote) {
        JsonObject pair = data.pair(Json.num(vote, "pair_id", 0));
        // A call can be closed even when its pair is unknown; it then has no close_rate.
        vote.addProperty("status", "Closed");
        vote.addProperty("end_date", System.currentTimeMillis() / 1000);
        if (pair != null) {
            vote.addProperty("close_rate", Quotes.plain(pair, Json.dbl(pair, "last")));
        }
    }

    // ---- requests ----------------------------------------------------------------------------

    /** One request: its path, its query and form parameters, its JSON body and who sends it. */
    static final class Call {
        /**
         * Null when the recorded request had no URL, which leaves path empty.
         */
        final HttpUrl url;
        final String method;
        final String path;
        /**
         * Query parameters first, then form fields; a form field with the same name replaces the
         * query value.
         */
        final Map<String, String> params = new LinkedHashMap<>();
        /**
         * The parsed JSON body, null for form posts.
         */
        final JsonElement body;
        final String token;
        /**
         * The x-udid header, or "guest" when it is missing.
         */
        final String udid;
        /**
         * The Authorization header with "Bearer " taken out, or null without that header.
         */
        final String bearer;

        Call(RecordedRequest request) {
            url = request.getRequestUrl();
            method = request.getMethod();
            // Leading slashes are removed and the path stays percent-encoded.
            path = url == null ? "" : url.encodedPath().replaceFirst("^/+", "");
            if (url != null) {
                for (String name : url.queryParameterNames()) {
                    // A repeated parameter (ids=1&ids=2) reads as one comma-separated value.
                    List<String> values = new ArrayList<>(url.queryParameterValues(name));
                    // A name without a value, such as ?flag, gives a null value; it is dropped, so
                    // the parameter reads as "" and has() is still true.
                    values.removeIf(value -> value == null);
                    params.put(name, String.join(",", values));
                }
            }
            // The body is read once here as UTF-8.
            String text = request.getBody().readUtf8();
            String type = request.getHeader("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                // A made-up URL lets HttpUrl decode the form's escapes; a repeated form field
                // keeps only its first value.
                HttpUrl form = HttpUrl.parse("http://form/?" + text);
                if (form != null) {
                    for (String name : form.queryParameterNames()) {
                        params.put(name, form.queryParameter(name));
                    }
                }
                body = null;
            } else {
                // Any other body is read by Json.parse, including an empty one.
                body = Json.parse(text);
            }
            token = request.getHeader("x-token");
            udid = request.getHeader("x-udid") == null ? "guest" : request.getHeader("x-udid");
            String authorization = request.getHeader("Authorization");
            bearer = authorization == null ? null : authorization.replace("Bearer ", "");
        }

        boolean has(String key) {
            // True for any parameter that was sent, even an empty one.
            return params.containsKey(key) && params.get(key) != null;
        }

        String p(String key, String fallback) {
            String value = params.get(key);
            return value == null ? fallback : value;
        }

        long n(String key, long fallback) {
            try {
                // The value is trimmed, so " 42 " gives 42; an empty, decimal or non-numeric value
                // gives the fallback.
                return Long.parseLong(p(key, "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        List<Long> ids(String key) {
            // The parameter parsed by Backend.ids, so "1,2", "[1,2]" and repeated parameters all
            // give lists.
            return Backend.ids(p(key, ""));
        }

        long langId() {
            // lang_ID wins, then lang_id, then langId, and 1 when none holds a number.
            return n("lang_ID", n("lang_id", n("langId", 1)));
        }

        /** The "data" parameter (or the JSON body) as a list of request objects. */
        JsonArray dataArray() {
            // The data parameter, parsed as JSON, wins over the body.
            JsonElement value = has("data") ? Json.parse(params.get("data")) : body;
            // Null, JSON null and a primitive give an empty list.
            if (value == null || value.isJsonNull() || value.isJsonPrimitive()) {
                return new JsonArray();
            }
            // A single object becomes a one-element list, so callers always loop over a list.
            if (value.isJsonObject()) {
                JsonArray single = new JsonArray();
                single.add(value);
                return single;
            }
            // A JSON array is returned as parsed, so a caller can add to it, as portfolio() does.
            return value.getAsJsonArray();
        }

        /** The first request object of "data", merged with the form fields. */
        JsonObject dataObject() {
            JsonArray array = dataArray();
            // Only the first element is used and it is returned as it is, or a new empty object;
            // form fields stay in params and are read from there.
            JsonObject object = array.size() > 0 && array.get(0).isJsonObject() ? array.get(0).getAsJsonObject() : new JsonObject();
            return object;
        }
    }
}
