/*
 * Stand-in for the Qonversion SDK (not served). No Qonversion server is reached from here: launching,
 * identifying and user properties are only kept in this process, and syncing purchases sends nothing.
 * The app asks Qonversion for no entitlements, so nothing here can mark a user as paid.
 */
package com.qonversion.android.sdk;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class Qonversion {

    private static String projectKey;
    private static boolean observeMode;
    private static String userId;
    private static final Map<String, String> userProperties = new HashMap<>();

    public static synchronized void launch(Application application, String key, boolean observe) {
        projectKey = key;
        observeMode = observe;
    }

    public static synchronized void identify(String id) {
        userId = id;
    }

    public static synchronized void logout() {
        userId = null;
        userProperties.clear();
    }

    public static synchronized void setProperty(QUserProperties property, String value) {
        userProperties.put(property.name(), value);
    }

    public static synchronized void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    /** Purchases go to no server from here. */
    public static void syncPurchases() {
    }
}
