/*
 * Registers the two remote config view models and factory bindings for the sheet launcher and the
 * items factory on the caller's Koin module.
 */
package app.koin.main

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import app.container.SheetLauncher
import remoteconfig.factory.RemoteConfigItemsFactory
import remoteconfig.viewmodel.RemoteConfigDetailsViewModel
import remoteconfig.viewmodel.RemoteConfigViewModel

fun register(module: Module) {
    // apply runs the DSL calls with the module as receiver.
    module.apply {
        viewModelOf(::RemoteConfigViewModel)
        viewModelOf(::RemoteConfigDetailsViewModel)
        factoryOf(::SheetLauncher)
        factoryOf(::RemoteConfigItemsFactory)
    }
}
