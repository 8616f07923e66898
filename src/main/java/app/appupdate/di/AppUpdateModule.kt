/*
 * Wires the in-app update feature into a Koin module that the caller passes in, in three groups of
 * definitions. Koin builds each definition only when something asks for it, and fills each `get()`
 * from whatever type the graph holds. The Play Core update manager and `InAppUpdateStateManager`
 * are singletons, so every factory-built updater and flow factory shares the same manager and
 * update state. The updater is also exposed under the aliased app-level `AppUpdateManager` type.
 */
package app.appupdate.di

import app.appupdate.AppUpdateManager as InAppUpdater
import app.update.UpdateFlowFactory
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import inappupdate.InAppUpdateStateManager
import inappupdate.InAppUpdaterImpl
import inappupdate.ShowUpdateUseCase
import inappupdate.UpdateTypeProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun installAppUpdateModule(module: Module) {
    registerUpdateRepositories(module)
    registerAppUpdateManagerDefinitions(module)
    registerUpdateFlowDefinitions(module)
}

private fun registerUpdateRepositories(module: Module) {
    module.factory {
        UpdateTypeProvider(
            remoteConfigRepository = get()
        )
    }

    module.factory {
        ShowUpdateUseCase(
            prefsManager = get(),
            updateTypeUseCase = get()
        )
    }
}

private fun registerAppUpdateManagerDefinitions(module: Module) {
    // One Play Core manager is shared by `UpdateFlowFactory`, `InAppUpdaterImpl` and
    // `InAppUpdateStateManager`.
    module.single<AppUpdateManager> {
        createAppUpdateManager(this)
    }

    module.factory {
        UpdateFlowFactory(
            appUpdateManager = get(),
            inAppUpdateStateManager = get()
        )
    }
}

/**
 * `androidContext()` throws if Koin was started without an Android context.
 */
private fun createAppUpdateManager(scope: Scope): AppUpdateManager =
    AppUpdateManagerFactory.create(scope.androidContext())

private fun registerUpdateFlowDefinitions(module: Module) {
    // This is a factory, so each request for the aliased `InAppUpdater` type gets a new
    // `InAppUpdaterImpl`.
    module.factory {
        InAppUpdaterImpl(
            appUpdateManager = get(),
            updateTypeUseCase = get(),
            showUpdateUseCase = get(),
            inAppUpdateStateManager = get(),
            updateProcessorFactory = get(),
            coroutineContextProvider = get(),
        )
    } bind InAppUpdater::class

    // A singleton, so every updater instance reads and writes the same update state.
    module.single {
        InAppUpdateStateManager(
            appUpdateManager = get()
        )
    }
}
