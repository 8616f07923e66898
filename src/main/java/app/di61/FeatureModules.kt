/*
 * Registers the main tabs feature's Koin definitions through five private helpers that
 * registerModules calls one after another. Four definitions are singletons, shared across lookups:
 * the two main tabs repositories, the tabs provider and the activity provider. Every other
 * definition is a factory and is built anew on each lookup. Several definitions are also bound to
 * extra types, so callers can resolve them through those types.
 */
package app.di61

import analysis.container.FragmentNavigator
import analysis.container.ScreenListener
import app.alerts4.AlertBadgeChecker
import app.analytics10.MoreMenuAnalytics
import app.analytics10.TabBarAnalytics
import app.drawer.ActivityNavigator
import app.drawer.MainTabsEventsPublisher
import app.init.ActivityProvider
import app.init.AppInitializer
import app.maintabs.LastTabPreferences
import app.maintabs.MainTabsActionsRepositoryImpl
import app.maintabs.MainTabsEventsRepository
import app.maintabs.MainTabsProvider
import app.tabs2.BottomTabsFactory
import app.toolbar2.ToolbarViewModel
import app.toolbar2.MainTabsApi
import maintabs.MainTabsViewModel
import maintabs.MenuViewModel
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.bind
import share.Clock

/**
 * Registers the main tabs definitions in [module].
 */
fun registerModules(module: Module) {
    // Koin runs each definition lambda only when the instance is requested, so the order of these
    // calls does not limit dependencies between the groups.
    registerRepositories(module)
    registerServices(module)
    registerNavigation(module)
    registerViewModels(module)
    registerPresenters(module)
}
private fun registerNavigation(module: Module) {

    module.factory {
        TabBarAnalytics(
            analyticsModule = get(),
            trackingFactory = get()
        )
    }

    module.factory {
        MoreMenuAnalytics(
            analyticsModule = get()
        )
    }
}

private fun registerPresenters(module: Module) {
    module.factory { AlertBadgeChecker(get(), get()) }
}

private fun registerViewModels(module: Module) {
        // All six constructor arguments are resolved by parameter type, so each of those types
        // needs a definition somewhere in the graph.
        module.factory { MainTabsViewModel(get(), get(), get(), get(), get(), get()) }

    module.factory {

        MenuViewModel(
            dynamicViewRepository = get(),
            remoteConfigRepository = get(),
            remoteConfigLoader = get(),
            languageManager = get(),
            sessionManager = get(),
            adsVisibilityState = get(),
            userState = get(),
            coroutineContextProvider = get(),
            menuScreenEventSender = get(),
            appBuildData = get(),
            appSettings = get(),
            moreTabNotificationDotUseCase = get(),
            userPurchaseSettings = get(),
            remoteConfigCampaign = get(),
            shareManager = get()
        )
    }
}

private fun registerRepositories(module: Module) {
    // The singleton is also bound as ToolbarViewModel, so both lookups return the same instance.
    module.single { MainTabsActionsRepositoryImpl(get()) }.bind(ToolbarViewModel::class)
    module.single { MainTabsEventsRepository(get()) }
    module.single { MainTabsProvider(get(), get()) }
    // Because this is a factory, each ScreenListener lookup builds a separate LastTabPreferences.
    module.factory { LastTabPreferences(get()) }.bind(ScreenListener::class)
}

private fun registerServices(module: Module) {
    // The publisher is declared only as MainTabsApi, so it cannot be resolved by its own class.
    // Each new publisher wraps the single shared events repository.
    module.factory<MainTabsApi> { MainTabsEventsPublisher(get<MainTabsEventsRepository>()) }
    module.factory { BottomTabsFactory(get(), get()) }
    module.factory { Clock(get(), get()) }
    // The one ActivityProvider instance is also bound to AppInitializer and to the styles
    // ActivityProvider type, so all three lookups return the same object.
    module.single {
        ActivityProvider()
    }.binds(
        arrayOf(
            AppInitializer::class,
            app.styles.ActivityProvider::class
        )
    )
    // A new ActivityNavigator is built on each lookup, whether it is requested by its own class or
    // as FragmentNavigator.
    module.factory {
        ActivityNavigator(get())
    }.bind(FragmentNavigator::class)
}
