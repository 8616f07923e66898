/*
 * Stand-in for Xiaomi's GetApps install-referrer API (not served), which AppsFlyer's SDK asks for. The GetApps
 * store is a service of Xiaomi devices, so this host has none: see GetAppsReferrerClient.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
