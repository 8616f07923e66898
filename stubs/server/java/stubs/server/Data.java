/*
 * Stand-in for the app's backend: the made-up data it answers from, read once from
 * stubs/server/data/stubserver/*.json (instruments, articles, calendar events, users, metadata,
 * translations, mobile settings and Pro research figures).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Data {

    final JsonArray instruments = Json.resource("instruments.json").getAsJsonArray();
    final JsonArray articles = Json.resource("articles.json").getAsJsonArray();
    final JsonObject calendar = Json.resource("calendar.json").getAsJsonObject();
    final JsonArray users = Json.resource("users.json").getAsJsonArray();
    final JsonObject metadata = Json.resource("metadata.json").getAsJsonObject();
    final JsonObject translations = Json.resource("translations.json").getAsJsonObject();
    final JsonObject settings = Json.resource("settings.json").getAsJsonObject();
    final JsonObject pro = Json.resource("pro.json").getAsJsonObject();
    final JsonObject options = Json.resource("options.json").getAsJsonObject();

    Data() {
        // Articles are dated relative to now: "hours_ago" becomes "time" (seconds).
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement item : articles) {
            JsonObject article = item.getAsJsonObject();
            article.addProperty("time", now - Json.num(article, "hours_ago", 0) * 3600);
        }
    }

    JsonObject pair(long pairId) {
        for (JsonElement item : instruments) {
            if (Json.num(item.getAsJsonObject(), "pair_ID", -1) == pairId) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The pair whose real-time twin (its "rtq_pair_ID") has this id, or null. */
    JsonObject realTimePair(long rtqPairId) {
        for (JsonElement item : instruments) {
            if (Json.num(item.getAsJsonObject(), "rtq_pair_ID", -1) == rtqPairId) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The pairs listed on a markets screen (their "screens" hold the screen id). */
    List<JsonObject> pairsOnScreen(long screenId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement item : instruments) {
            if (Json.contains(Json.arr(item.getAsJsonObject(), "screens"), String.valueOf(screenId))) {
                result.add(item.getAsJsonObject());
            }
        }
        return result;
    }

    List<JsonObject> pairs(Iterable<Long> ids) {
        List<JsonObject> result = new ArrayList<>();
        for (long id : ids) {
            JsonObject pair = pair(id);
            if (pair != null) {
                result.add(pair);
            }
        }
        return result;
    }

    List<JsonObject> searchPairs(String text) {
        String needle = text == null ? "" : text.trim().toLowerCase();
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement item : instruments) {
            JsonObject pair = item.getAsJsonObject();
            if (needle.isEmpty()
                    || Json.str(pair, "pair_symbol", "").toLowerCase().contains(needle)
                    || Json.str(pair, "pair_name", "").toLowerCase().contains(needle)) {
                result.add(pair);
            }
        }
        return result;
    }

    /**
     * Articles of one kind ("news" or "analysis") in a language, optionally on one screen
     * (category), about one pair or by one author. A language with no articles falls back to
     * English (1).
     */
    List<JsonObject> articles(String kind, long langId, long screenId, long pairId, long authorId) {
        List<JsonObject> result = selectArticles(kind, langId, screenId, pairId, authorId);
        return result.isEmpty() && langId != 1 ? selectArticles(kind, 1, screenId, pairId, authorId) : result;
    }

    /** Newest first. */
    private List<JsonObject> selectArticles(String kind, long langId, long screenId, long pairId, long authorId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement item : articles) {
            JsonObject article = item.getAsJsonObject();
            if ((kind == null || kind.equals(Json.str(article, "kind", "")))
                    && Json.num(article, "lang", 1) == langId
                    && (screenId <= 0 || Json.contains(Json.arr(article, "screens"), String.valueOf(screenId)))
                    && (pairId <= 0 || Json.contains(Json.arr(article, "pairs"), String.valueOf(pairId)))
                    && (authorId <= 0 || Json.num(article, "author_ID", -1) == authorId)) {
                result.add(article);
            }
        }
        result.sort((a, b) -> Long.compare(Json.num(b, "time", 0), Json.num(a, "time", 0)));
        return result;
    }

    JsonObject article(long id) {
        for (JsonElement item : articles) {
            if (Json.num(item.getAsJsonObject(), "id", -1) == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
