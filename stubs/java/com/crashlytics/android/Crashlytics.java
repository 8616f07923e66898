/*
 * Stand-in for Fabric's old Crashlytics (com.crashlytics.android.Crashlytics; not served). Its calls
 * are handed on to the served Firebase Crashlytics; before Firebase is set up they are dropped, as
 * the old SDK dropped them before it was started.
 */
package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Crashlytics {

    private static final Crashlytics INSTANCE = new Crashlytics();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null) {
            crashlytics.log(message);
        }
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        }
    }

    public static void setBool(String key, boolean value) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
        }
    }

    public static void setInt(String key, int value) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
        }
    }

    public static void setLong(String key, long value) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
        }
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
        }
    }

    /**
     * FirebaseCrashlytics.getInstance throws IllegalStateException while no default Firebase app
     * exists; that case becomes null, so each forwarding method skips its call.
     */
    private static FirebaseCrashlytics firebase() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException notSetUp) {
            return null;
        }
    }
}
