/*
 * Stand-in for play-services-analytics' GoogleAnalytics (its implementation is not served). No
 * analytics server is reached from here: trackers keep the fields the app sets and send nothing.
 * The client id ("&cid") is made once per install and kept in the "google_analytics" preferences.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final String clientId;
    private int localDispatchPeriodSeconds = 1800;

    private GoogleAnalytics(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("google_analytics", Context.MODE_PRIVATE);
        String id = preferences.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("client_id", id).apply();
        }
        clientId = id;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriodSeconds = seconds;
    }

    /** Sends the hits waiting for the next dispatch; trackers here queue none. */
    public void dispatchLocalHits() {
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, clientId);
    }
}
