package app.di51

import app.di.modules9.ModuleDefinitions
import app.di48.DependencyModule
import app.di61.registerModules as registerFeatureModules
import app.di12.KoinAppModules
// set aside (LoginModule.kt holds loadModule, called below by its package): import app.login.di.LoginModule
import org.koin.core.module.Module
import org.koin.dsl.module
// set aside until part di-koin is built: import retrofitdeps.RetrofitDependencyModule
import di.session.module.sessionModule
// set aside until part ui-shared-widgets is built: import ui4.UiDependencyModule
import di.module.preferencesModule

/**
 * Main dependency injection module aggregator.
 *
 * Combines various sub-modules into a single Koin module.
 */
object AppModules {
    /**
     * The main Koin module containing all application dependencies.
     */
    val module = module {
        // This uses the same pattern as NetworkModule: every sub-registrar writes into this single
        // module.
        loadModules(this)
    }

    /**
     * Registers all sub-module definitions with the given module.
     */
    private fun loadModules(module: Module) {
        // Call order does not affect dependency resolution, because get inside a definition runs
        // on first request. Order mainly matters when two registrars declare the same type and
        // qualifier.
        app.di58.loadModules(module)

        ModuleDefinitions.registerDefinitions(module)

        app.di102.registerDefinitions(module)

        KoinAppModules.install(module)

        registerFeatureModules(module)

        DependencyModule.registerDependencies(module)

        preferencesModule(module)

        // set aside until part di-koin is built: RetrofitDependencyModule.registerDependencies(module)

        app.di24.install(module)

        app.login.di.loadModule(module)

        sessionModule(module)

        // set aside until part di-koin is built: UiDependencyModule.registerModules(module)

        app.ads.di.declareInstrumentTargetingModule(module)

        di.modules.registerServices(module)
    }
}
