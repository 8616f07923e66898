/*
 * Reports whether a VPN appears active by asking the system for the active network's transport
 * and, failing that, scanning network interface names.
 */
package network.state

import android.net.NetworkCapabilities
import app.resources3.SystemServiceProvider
import java.net.NetworkInterface
import java.util.Collections

class ConnectivityChecker(private val serviceProvider: SystemServiceProvider) {

    /**
     * Проверяем VPN через системный флаг и через сетевые интерфейсы
     */
    fun isVpnActive(): Boolean {
        // The interface scan runs only when the transport check returns false, since || stops at
        // the first true.
        return hasVpnTransport() || hasVpnInterface()
    }

    /**
     * Проверяем через ConnectivityManager, есть ли VPN
     */
    private fun hasVpnTransport(): Boolean {
        return try {
            val manager = serviceProvider.connectivityManager
            val activeNetwork = manager.activeNetwork
            val caps = manager.getNetworkCapabilities(activeNetwork)
            // A null active network or missing capabilities yields false instead of an exception.
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Проверяем, есть ли VPN-интерфейсы
     */
    private fun hasVpnInterface(): Boolean {
        return try {
            // Only up interfaces count, and an exception while listing them gives false.
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).filter { it.isUp }
            interfaces.map { it.name }.any { name ->
                name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp")
            }
        } catch (e: Exception) {
            false
        }
    }
}
