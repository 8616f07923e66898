package app.di51

import appservices.ServicesDependencyModule
import coremodules.CoreModules
import app.di.modules9.ModuleDefinitions
import dependencies.DependencyModule
import app.di61.FeatureModules
import app.di12.KoinAppModules
import app.login.di.LoginModule
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofitdeps.RetrofitDependencyModule
import serviceinstall.ServiceInstaller
import services.ServiceModule
import di.session.module.SessionModule
import targeting.declareInstrumentTargetingModule
import ui4.UiDependencyModule
import di.module.PreferencesModule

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
        CoreModules.loadModules(module)

        ModuleDefinitions.registerDefinitions(module)

        ServiceModule.registerDefinitions(module)

        KoinAppModules.install(module)

        FeatureModules.registerModules(module)

        DependencyModule.loadModules(module)

        PreferencesModule.registerModule(module)

        RetrofitDependencyModule.registerDependencies(module)

        ServiceInstaller.install(module)

        LoginModule.loadModule(module)

        SessionModule.defineModule(module)

        UiDependencyModule.registerModules(module)

        declareInstrumentTargetingModule(module)

        ServicesDependencyModule.registerDependencies(module)
    }
}
