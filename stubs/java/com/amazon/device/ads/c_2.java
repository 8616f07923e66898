/*
 * Stand-in for Amazon APS's registration (the app imports it by its short name c_2): j() registers
 * the app key, t() the ad network, v() the MRAID versions, u() the MRAID policy, c() testing and
 * b() logging. APS ads are not served here, so the settings are only kept.
 */
package com.amazon.device.ads;

import android.content.Context;

public class c_2 {

    static String appKey;
    private static w3.c_2 adNetworkInfo;
    private static String[] mraidVersions;
    private static w3.r_2 mraidPolicy;
    private static boolean testing;
    private static boolean logging;

    public static void j(String key, Context context) {
        appKey = key;
    }

    public static void t(w3.c_2 info) {
        adNetworkInfo = info;
    }

    public static void v(String[] versions) {
        mraidVersions = versions;
    }

    public static void u(w3.r_2 policy) {
        mraidPolicy = policy;
    }

    public static void c(boolean enabled) {
        testing = enabled;
    }

    public static void b(boolean enabled) {
        logging = enabled;
    }
}
