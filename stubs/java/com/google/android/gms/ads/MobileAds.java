/*
 * Stand-in for Google Mobile Ads' MobileAds. Ads are not served here: initializing only records the
 * settings the app gives.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static boolean initialized;
    private static float appVolume = 1f;
    private static boolean appMuted;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
