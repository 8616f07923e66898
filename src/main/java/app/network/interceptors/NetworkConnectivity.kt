/*
 * Reports whether the active network, read from the ConnectivityManager that SystemServiceProvider
 * supplies, is connected.
 */
package app.network.interceptors

import app.resources3.SystemServiceProvider

class NetworkConnectivity(private val systemServiceProvider: SystemServiceProvider) {

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = systemServiceProvider.getConnectivityManager()
        val nwk_info = manager.activeNetworkInfo
        // No active network gives null, which counts as offline.
        return nwk_info != null && nwk_info.isConnected
    }
}
