/*
 * Registers network-state services in a Koin module, with a shared NetworkStateRepository and
 * NetworkWatcher and a fresh ConnectivityChecker per injection.
 */
package di.modules

import network.state.ConnectivityChecker
import network.state.NetworkStateRepository
import network.state.NetworkWatcher
import org.koin.core.module.Module

fun registerServices(module: Module) {

    module.single<NetworkStateRepository> { NetworkStateRepository() }

    // get() for networkStateRepository resolves the single above, so the watcher shares that
    // repository with its other users.
    module.single<NetworkWatcher> {
        NetworkWatcher(
            androidSystemServiceProvider = get(),
            networkStateRepository = get(),
            appLifecycleStateRepository = get(),
            coroutineContextProvider = get()
        )
    }

    // factory, not single, so each injection gets a new checker.
    module.factory<ConnectivityChecker> {
        ConnectivityChecker(
            serviceProvider = get()
        )
    }
}
