/*
 * Keeps NetworkStateRepository in step with the default network while the app is foreground. After
 * initWatcher starts collecting, each true foreground value registers the callback with
 * ConnectivityManager and each false unregisters it, and the callback writes CONNECTED or OFFLINE.
 */
package network.state

import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import app.resources3.SystemServiceProvider
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import app.lifecycle.AppLifecycleStateRepository
import timber.log.Timber

/**
 * Watcher для мониторинга сетевого соединения через ConnectivityManager.
 * Автоматически подписывается/отписывается в зависимости от состояния приложения.
 */
class NetworkWatcher(
    private val androidSystemServiceProvider: SystemServiceProvider,
    private val networkStateRepository: NetworkStateRepository,
    private val appLifecycleStateRepository: AppLifecycleStateRepository,
    private val coroutineContextProvider: CoroutineDispatchers
) {
    /**
     * One lazily created instance is reused so that unregistering refers to the same object that
     * was registered.
     */
    private val networkCallback: NetworkCallback by lazy { NetworkCallbackImpl() }

    fun initWatcher() {
        coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher).launch {
            appLifecycleStateRepository.observeAppForeground().collect { isAppInForeground ->
                if (isAppInForeground) {
                    startMonitoring()
                } else {
                    stopMonitoring()
                }
            }
        }
    }

    private fun startMonitoring() {
        try {
            // Android throws when a callback that is already registered is registered again, and
            // here the error is only logged.
            androidSystemServiceProvider.connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun stopMonitoring() {
        try {
            // Unregistering a callback that is not registered throws, which happens if the first
            // foreground value is false, and the error is ignored.
            androidSystemServiceProvider.connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: Exception) {
        }
    }

    private inner class NetworkCallbackImpl : NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networkStateRepository.setState(NetworkState.CONNECTED)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkStateRepository.setState(NetworkState.OFFLINE)
        }
    }
}
