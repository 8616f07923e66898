/*
 * Adds the Markets dependencies to one Koin module. A factory creates a new
 * KeyStatisticsItemFactory on each request and is also bound as an ActionFactory. Core, shared and
 * view model definitions are then registered into the same module.
 */
package app.di89

import app.actions3.ActionFactory
import app.di35.registerModules
import app.di65.CoreModule
import app.koin.modules3.MarketsViewModelModule
import keystatistics.KeyStatisticsFeatureImpl as KeyStatisticsItemFactory
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers this module's Koin definitions and those of its sub-modules.
 */
public object MarketsDiModule {
    public fun registerDependencies(module: Module) {
        module.factory {
            KeyStatisticsItemFactory()
        }.bind<ActionFactory>()

        CoreModule.install(module)

        registerModules(module)
        MarketsViewModelModule.registerModule(module)
    }
}
