package app.koin.main

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
// set aside until part app-shell-navigation is built: import app.container.SheetLauncher
import remoteconfig.factory.RemoteConfigItemsFactory
// set aside until part analytics is built: import remoteconfig.viewmodel.RemoteConfigDetailsViewModel
import remoteconfig.viewmodel.RemoteConfigViewModel

/**
 * Adds remote config view models and factories; each factoryOf entry builds a new instance per
 * injection.
 */
fun register(module: Module) {
    module.apply {
        viewModelOf(::RemoteConfigViewModel)
        // set aside until part analytics is built: viewModelOf(::RemoteConfigDetailsViewModel)
        // set aside until part app-shell-navigation is built: factoryOf(::SheetLauncher)
        factoryOf(::RemoteConfigItemsFactory)
    }
}
