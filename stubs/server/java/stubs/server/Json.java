/*
 * Stand-in for the app's backend: small helpers for reading and building the JSON that the
 * server's data files hold and its answers carry (Gson tree).
 */
package stubs.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Json {

    private Json() {
    }

    /** Reads a data file from stubs/server/data/stubserver/ on the class path. */
    static JsonElement resource(String name) {
        InputStream in = Json.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) {
            throw new IllegalStateException("stub server data file missing from the class path: " + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String str(JsonObject object, String key, String fallback) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? fallback : value.getAsString();
    }

    static long num(JsonObject object, String key, long fallback) {
        try {
            return Long.parseLong(str(object, key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double dbl(JsonObject object, String key) {
        try {
            return Double.parseDouble(str(object, key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            put(object, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    static void put(JsonObject object, String key, Object value) {
        if (value == null) {
            object.add(key, com.google.gson.JsonNull.INSTANCE);
        } else if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else {
            object.addProperty(key, value.toString());
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    /** A copy of the object, so answers never change the data they were built from. */
    static JsonObject copy(JsonObject object) {
        return object.deepCopy();
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement item : array) {
            if (item.isJsonPrimitive() && item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
