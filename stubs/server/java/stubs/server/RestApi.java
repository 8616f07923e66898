/*
 * Stand-in for the app's backend: the REST API (NEW_API host) — translations, mobile settings
 * (news and analysis tabs, countries, VPN check), content-mobile sliders and tutorials, people
 * also watch, deep-link generation, real-time quote ids (a pair's real-time twin), notification
 * toggles and instrument details — from translations.json, settings.json and instruments.json.
 */
package stubs.server;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RestApi {

    private final Backend backend;
    private final Data data;

    RestApi(Backend backend) {
        this.backend = backend;
        this.data = backend.data;
    }

    JsonElement route(Backend.Call call) {
        String path = call.path.replaceAll("/+$", "");
        JsonObject settings = data.settings;
        String lang = String.valueOf(call.langId());
        switch (path) {
            case "translation/v1/translations": return translations(call);
            case "translation/v1/translations/version":
                return Json.array(List.of(Json.obj("lang_id", call.langId(), "version", translationsVersion())));
            case "mobile-settings/v1/news-tab": return localized(settings.getAsJsonArray("news_tabs"), lang);
            case "mobile-settings/v1/analysis-tab": return localized(settings.getAsJsonArray("analysis_tabs"), lang);
            case "mobile-settings/v1/countries": return localized(countries(call), lang);
            case "mobile-settings/v1/vpn":
                // True would mean the country the device reports and its time zone disagree.
                return Json.obj("data", false);
            case "people-also-watch/v1/people-also-watch": return peopleAlsoWatch(call);
            case "deeplink/v1/generate": return deepLink(call);
            case "rtqms/v1/rtquotes": return realTimeIds(call);
            case "notification-settings/v1/toggles": return toggles(call);
            case "instruments/v1/instrument": return instruments(call);
            default:
                break;
        }
        if (path.startsWith("content-mobile/v1/slider/")) {
            JsonElement slider = settings.getAsJsonObject("sliders").get(path.substring("content-mobile/v1/slider/".length()));
            return slider == null ? new JsonArray() : slider;
        }
        if (path.startsWith("content-mobile/v1/video/tutorial/")) {
            // The language is the path's last part; a title not given in it reads in English.
            return localized(settings.getAsJsonArray("tutorials"), path.substring("content-mobile/v1/video/tutorial/".length()));
        }
        if (path.startsWith("instruments/v1/options/")) {
            return options(call, path.substring("instruments/v1/options/".length()).split("/"));
        }
        return null;
    }

    /**
     * A pair's option chains (options.json): its expiration dates; the rows of one expiration whose strikes lie
     * nearest the pair's price ("near"); or the rows past a strike, upwards (ASC) or downwards (DESC). Each item
     * gets its instrument, type, symbol, expiry, the pair's price and where its strike lies against it.
     */
    private JsonElement options(Backend.Call call, String[] parts) {
        JsonObject chains = data.options.getAsJsonObject(parts[0]);
        JsonObject expirations = chains == null ? new JsonObject() : chains.getAsJsonObject("expirations");
        if (parts.length > 1 && parts[1].equals("dates")) {
            JsonArray dates = new JsonArray();
            expirations.keySet().forEach(dates::add);
            return dates;
        }
        JsonObject pair = data.pair(Long.parseLong(parts[0]));
        double price = pair == null ? 0 : Json.dbl(pair, "last");
        String expiration = call.p("expiration", expirations.keySet().stream().findFirst().orElse(""));
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        Json.arr(expirations, expiration).forEach(row -> rows.add(row.getAsJsonObject()));
        rows.sort(java.util.Comparator.comparingDouble(row -> Json.dbl(row, "strike")));
        int number = (int) call.n("number", 10);
        java.util.List<JsonObject> chosen = new java.util.ArrayList<>(rows);
        if (parts.length > 1 && parts[1].equals("near")) {
            chosen.sort(java.util.Comparator.comparingDouble(row -> Math.abs(Json.dbl(row, "strike") - price)));
            chosen = new java.util.ArrayList<>(chosen.subList(0, Math.min(number, chosen.size())));
            chosen.sort(java.util.Comparator.comparingDouble(row -> Json.dbl(row, "strike")));
        } else if (call.has("strike")) {
            double strike = Double.parseDouble(call.p("strike", "0"));
            boolean down = "DESC".equals(call.p("order_by", "ASC"));
            chosen.removeIf(row -> down ? Json.dbl(row, "strike") >= strike : Json.dbl(row, "strike") <= strike);
            if (down) {
                java.util.Collections.reverse(chosen);
            }
            chosen = new java.util.ArrayList<>(chosen.subList(0, Math.min(number, chosen.size())));
        }
        long expires = java.time.Instant.parse(expiration.isEmpty() ? "1970-01-01T00:00:00Z" : expiration).getEpochSecond();
        JsonArray items = new JsonArray();
        for (JsonObject row : chosen) {
            double strike = Json.dbl(row, "strike");
            JsonObject item = new JsonObject();
            for (String side : new String[] {"call", "put"}) {
                JsonObject option = Json.copy(row.getAsJsonObject(side));
                boolean isCall = side.equals("call");
                double intrinsic = Math.max(0, isCall ? price - strike : strike - price);
                Json.put(option, "instrument_id", Long.parseLong(parts[0]));
                Json.put(option, "type", isCall ? "Call" : "Put");
                Json.put(option, "strike", strike);
                Json.put(option, "symbol", String.format(java.util.Locale.US, "%s %s%s%08d", pair == null ? "" : Json.str(pair, "pair_symbol", ""),
                        expiration.substring(2, 10).replace("-", ""), isCall ? "C" : "P", Math.round(strike * 1000)));
                Json.put(option, "expire_timestamp", expires);
                Json.put(option, "analysis_timestamp", System.currentTimeMillis() / 1000);
                Json.put(option, "current_price", price);
                Json.put(option, "inout", intrinsic > 0 ? "ITM" : "OTM");
                Json.put(option, "intrinsic", intrinsic);
                Json.put(option, "timevalue", Json.dbl(option, "last") - intrinsic);
                Json.put(option, "near", Math.abs(strike - price) <= 5);
                item.add(side, option);
            }
            items.add(item);
        }
        long above = rows.stream().filter(row -> Json.dbl(row, "strike") > price).count();
        return Json.obj("items", items, "total_top", above, "total_bottom", rows.size() - above);
    }

    private long translationsVersion() {
        return Json.num(data.translations, "version", 1);
    }

    /** Every term of the language newer than the version the app holds; none when it is current. */
    private JsonElement translations(Backend.Call call) {
        JsonArray result = new JsonArray();
        if (call.n("downloaded_version", 0) >= translationsVersion()) {
            return result;
        }
        JsonObject terms = Json.copy(data.metadata.getAsJsonObject("terms"));
        JsonObject translated = data.translations.getAsJsonObject("langs").getAsJsonObject(String.valueOf(call.langId()));
        if (translated != null) {
            for (Map.Entry<String, JsonElement> entry : translated.entrySet()) {
                terms.add(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> entry : terms.entrySet()) {
            result.add(Json.obj("def", entry.getKey(), "translation", entry.getValue().getAsString()));
        }
        return result;
    }

    /** Rows whose "title"/"translated_name" may be given per language as {"1": "...", "8": "..."}. */
    /**
     * All countries, or with a known country_id the one asked for (the fair-value top list's country); an unknown id
     * (-1: none chosen yet) gets them all, the default country first.
     */
    private JsonArray countries(Backend.Call call) {
        JsonArray all = data.settings.getAsJsonArray("countries");
        JsonArray one = new JsonArray();
        long id = call.n("country_id", -1);
        all.forEach(row -> { if (Json.num(row.getAsJsonObject(), "id", 0) == id) one.add(row); });
        return one.isEmpty() ? all : one;
    }

    private JsonArray localized(JsonArray rows, String lang) {
        JsonArray result = new JsonArray();
        for (JsonElement item : rows) {
            JsonObject row = Json.copy(item.getAsJsonObject());
            for (String key : new String[] {"title", "translated_name"}) {
                if (row.has(key) && row.get(key).isJsonObject()) {
                    JsonObject texts = row.getAsJsonObject(key);
                    row.add(key, texts.has(lang) ? texts.get(lang) : texts.get("1"));
                }
            }
            result.add(row);
        }
        return result;
    }

    private JsonElement peopleAlsoWatch(Backend.Call call) {
        long pairId = call.n("instrument_id", 0);
        JsonObject pair = data.pair(pairId);
        JsonArray result = new JsonArray();
        for (JsonElement item : data.instruments) {
            JsonObject other = item.getAsJsonObject();
            // Other instruments of its type; the same instrument on another exchange (a sibling) is no other one.
            if (pair != null && Json.num(other, "pair_ID", 0) != pairId
                    && Json.str(other, "pair_type", "").equals(Json.str(pair, "pair_type", ""))
                    && !Json.contains(Json.arr(pair, "siblings"), Json.str(other, "pair_ID", ""))) {
                JsonObject row = Quotes.pairData(other);
                result.add(Json.obj("instrument_id", Json.num(other, "pair_ID", 0),
                        "symbol", Json.str(other, "pair_symbol", ""), "instrument_name", Json.str(other, "pair_name", ""),
                        "change", Json.dbl(row, "change_percent_val"), // a number, as the strip reads it
                        "change_direction", Json.str(row, "last_step_direction", ""), "in_watchlist", false));
            }
        }
        return result;
    }

    /**
     * Turns a web link into the app's own screen link (https://markets.example/apps?screen=...) by
     * the path prefixes in settings.json; any other link comes back unchanged.
     */
    private JsonElement deepLink(Backend.Call call) {
        String url = call.p("url", "");
        String path = url.replaceFirst("^[a-z]+://[^/]+", "");
        for (JsonElement item : data.settings.getAsJsonArray("deep_links")) {
            JsonObject rule = item.getAsJsonObject();
            String prefix = Json.str(rule, "path_prefix", null);
            if (prefix != null && path.startsWith(prefix)) {
                return Json.obj("deeplink", "https://markets.example/apps?screen=" + Json.str(rule, "screen", ""));
            }
        }
        return Json.obj("deeplink", url);
    }

    /** Each asked pair with the id of its real-time twin (the data's "rtq_pair_ID"); a pair without a twin is its own. */
    private JsonElement realTimeIds(Backend.Call call) {
        JsonArray rows = new JsonArray();
        for (long id : call.ids("ids")) {
            JsonObject pair = data.pair(id);
            rows.add(Json.obj("pair_id", id, "rtq_pair_id", pair == null ? id : Json.num(pair, "rtq_pair_ID", id)));
        }
        return Json.obj("pair_ids", rows);
    }

    private JsonElement toggles(Backend.Call call) {
        String owner = backend.state.signedIn(call) != null ? backend.state.signedIn(call) : call.udid;
        JsonObject toggles = backend.state.toggles.computeIfAbsent(owner,
                o -> Json.copy(data.settings.getAsJsonObject("notification_toggles")));
        if ("PUT".equals(call.method) && call.body != null && call.body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : call.body.getAsJsonObject().entrySet()) {
                toggles.add(entry.getKey(), entry.getValue());
            }
        }
        return toggles;
    }

    private JsonElement instruments(Backend.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject pair : data.pairs(call.ids("ids"))) {
            JsonObject quote = Quotes.pairData(pair);
            rows.add(Json.obj(
                    "id", Json.num(pair, "pair_ID", 0),
                    "short_name", Json.str(pair, "pair_symbol", ""),
                    "long_name", Json.str(pair, "pair_name", ""),
                    "symbol", Json.str(pair, "pair_symbol", ""),
                    "display_symbol", Json.str(pair, "pair_symbol", ""),
                    // The instrument info the overview reads: its type (the pair type), name and market status.
                    "type", Json.str(pair, "pair_type", ""), "name", Json.str(pair, "pair_name", ""), "market_status", "open",
                    "client_type", Json.str(pair, "instrument_type", ""),
                    "decimal_places", Json.num(pair, "decimal_precision", 2),
                    "currency_id", Json.num(pair, "currency_ID", 12),
                    "exchange_id", Json.num(pair, "exchange_ID", 0),
                    "link", "/" + Json.str(pair, "pair_type", "") + "/" + Json.num(pair, "pair_ID", 0),
                    "open", true, "cfd", false, "realtime", false,
                    "attributes", Json.obj("crypto", "Crypto".equals(Json.str(pair, "instrument_type", ""))),
                    "price", Json.obj("last", Json.dbl(pair, "last"), "change", Json.dbl(quote, "change_val"),
                            "change_percent", Json.dbl(quote, "change_percent_val"),
                            "volume", Json.num(pair, "volume_numeric", 0),
                            "last_price_timestamp", String.valueOf(System.currentTimeMillis() / 1000)),
                    "extended_session", Json.obj("extended_period_type", "none", "premarket", null, "aftermarket", null)));
        }
        return Json.obj("instruments", rows, "market_status", "open", "data", rows);
    }
}
