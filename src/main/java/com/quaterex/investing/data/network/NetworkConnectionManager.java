/*
 * Reports whether the device has an active network that is currently connected, looking up the
 * system connectivity service through JavaDI on every call.
 */
package com.quaterex.investing.data.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.resources3.SystemServiceProvider;

import com.quaterex.investing.utilities.misc.JavaDI;

public class NetworkConnectionManager {

    public static boolean isConnected() {
        SystemServiceProvider systemServiceProvider = JavaDI.get(SystemServiceProvider.class);
        ConnectivityManager connectivityManager = systemServiceProvider.getConnectivityManager();
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

}
