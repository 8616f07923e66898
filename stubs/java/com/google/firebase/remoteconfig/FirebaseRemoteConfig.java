/*
 * Stand-in for Firebase Remote Config (not served). No config server is reached from here: a fetch brings the
 * values of remote_config.json beside this file, which stands for what the service holds for this app (made up:
 * the settings that turn on the delete-account row and the watchlist's trending symbols). A key the file lacks
 * keeps the default the app set, or the type's static default.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Fetches the service's values and makes them the active ones; completes with whether they changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(0L);
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    /** Fetches the service's values; no interval is kept here, so each fetch reads them afresh. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> fetched = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json")) {
            JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, values.getString(key));
            }
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        this.fetched = fetched;
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values the active ones; completes with whether they changed. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(changed);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String remote = active.get(key);
        if (remote != null) {
            return new Value(remote, VALUE_SOURCE_REMOTE);
        }
        String value = defaults.get(key);
        return new Value(value == null ? "" : value, value == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    private static final class Value implements FirebaseRemoteConfigValue {

        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            return value.equalsIgnoreCase("true") || value.equals("1");
        }

        @Override
        public long asLong() {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }

        @Override
        public double asDouble() {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                return 0d;
            }
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
