/*
 * Registers Koin definitions for the QuaviRo banner, screen, navigation, analytics and view-model
 * types. install applies a set of private Module extensions, and each of them only adds
 * definitions. Constructor arguments are resolved by type through get() when an instance is
 * requested, not when install runs. Most entries are factories, so every lookup builds a new
 * object. QuaviRoBannerController is the one single.
 */
package app.di62

import app.quaviro.banner.ScreenVisibilityProvider
import app.quaviro.banner.QuaviRoBannerActionFactory
import app.quaviro.banner.QuaviRoBannerFactory
import app.quaviro.banner.BannerHandlerFactory as QuaviRoScreenFactory
import app.resources.drawables.QuaviRoBannerFeatureImpl
import app.analytics.warren.QuaviRoAnalytics
import app.analytics.warren.WarrenTopBannerAnalytics
import deeplink6.QuaviRoDeeplinkHandler
import com.quaterex.investing.feature.quaviro.factory.QuaviRoBannerFactoryImpl
import quaviro.banner.HttpHeadersFactory
import quaviro.banner.QuaviRoBannerStateFactory as QuaviRoScreenFactoryImpl
import app.screens.ScreenMapper
import navigation4.AuthNavigator
import navigation4.GeneralDialogLauncher
import app.quaviro.viewmodel.QuaviRoBannerViewModel
import app.quaviro.viewmodel.QuaviRoViewModel
import app.navigation2.NavigationListener
import app.banner7.QuaviRoBannerController
import feature.quaviro.QuaviRoBannerPolicy
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * apply runs each register call with the module as receiver, so all the definitions land in this
 * one Module.
 */
fun install(module: Module) {
    module.apply {
        registerCoreFactories()
        registerViewModels()
        registerQuaviRoDefinitions()
        registerBannerFactories()
        registerSingletons()
        registerNbFactory()
    }
}

private fun Module.registerBannerFactories() {
    // Both analytics wrappers resolve the same analyticsModule type, but each injection gets its
    // own wrapper.
    factory { QuaviRoAnalytics(analyticsModule = get()) }
    factory { WarrenTopBannerAnalytics(analyticsModule = get()) }
}

private fun Module.registerSingletons() {
    // A single, so every QuaviRoBannerController or ScreenVisibilityProvider lookup returns the
    // same shared instance and its state.
    single {
        QuaviRoBannerController(
            remoteConfigRepository = get(),
            prefsManager = get(),
            getBannerVisibilityUseCase = get(),
        )
    } bind ScreenVisibilityProvider::class

    factory {
        ScreenMapper()
    }

    // Each QuaviRoBannerActionFactory lookup builds a new QuaviRoBannerFeatureImpl, because this is
    // a factory.
    factory {
        QuaviRoBannerFeatureImpl()
    } bind QuaviRoBannerActionFactory::class

}

private fun Module.registerQuaviRoDefinitions() {
    factory {
        // All six arguments are resolved when a header factory is requested, so a missing
        // definition fails at that lookup, not at install.
        HttpHeadersFactory(
            userState = get(),
            appBuildData = get(),
            deviceIdProvider = get(),
            appSettings = get(),
            smdProvider = get(),
            languageManager = get(),
        )
    }

    // bind adds QuaviRoBannerFactory as a second lookup key for this factory, so requesting that
    // type returns a new QuaviRoBannerFactoryImpl.
    factory { QuaviRoBannerFactoryImpl() } bind QuaviRoBannerFactory::class

    // Both names here are import aliases, so this binds QuaviRoBannerStateFactory under the
    // BannerHandlerFactory type.
    factory { QuaviRoScreenFactoryImpl() } bind QuaviRoScreenFactory::class
}

private fun Module.registerCoreFactories() {
    // bind makes a NavigationListener lookup return a fresh GeneralDialogLauncher.
    factory { GeneralDialogLauncher(containerHost = get()) } bind NavigationListener::class
    factory {
        AuthNavigator(
            loginRouter = get(),
            deepLinkResolver = get(),
            containerHost = get(),
        )
    }
    factory {
        QuaviRoDeeplinkHandler(
            containerHost = get(),
            quaviRoRouter = get()
        )
    }
}

private fun Module.registerNbFactory() {
    // The policy takes the same repository and prefs types as the controller, but as a factory it
    // does not share the controller's single instance.
    factory {
        QuaviRoBannerPolicy(
            remoteConfigRepository = get(),
            prefsManager = get(),
        )
    }
}

private fun Module.registerViewModels() {
    factory {
        QuaviRoViewModel(
            userState = get(),
            webViewHeadersFactory = get(),
            analytics = get(),
            clipboardUtils = get()
        )
    }
    factory {
        // Seven arguments are resolved by type, so a definition for each one, including screen and
        // metadata, must exist when this view model is requested.
        QuaviRoBannerViewModel(
            screen = get(),
            textFactoryProvider = get(),
            metadata = get(),
            quaviRoMarketsBannerVisibilityManager = get(),
            getBannerVisibilityUseCase = get(),
            coroutineContextProvider = get(),
            bannersAnalytics = get()
        )
    }
}
