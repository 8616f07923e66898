package app.di61

import analysis.container.FragmentNavigator
import analysis.container.ScreenListener
import app.alerts4.AlertBadgeChecker
import app.analytics10.MoreMenuAnalytics
// set aside until part analytics is built: import app.analytics10.TabBarAnalytics
import app.drawer.ActivityNavigator
import app.drawer.MainTabsEventsPublisher
import app.init.ActivityProvider
import app.init.AppInitializer
import app.maintabs.LastTabPreferences
// set aside until part app-shell-navigation is built: import app.maintabs.MainTabsActionsRepositoryImpl
import app.maintabs.MainTabsEventsRepository
// set aside until part app-shell-navigation is built: import app.maintabs.MainTabsProvider
// set aside until part design-system-app is built: import app.tabs2.BottomTabsFactory
import app.toolbar2.ToolbarViewModel
import app.toolbar2.MainTabsApi
// set aside until part app-shell-navigation is built: import maintabs.MainTabsViewModel
// set aside until part app-shell-navigation is built: import maintabs.MenuViewModel
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.bind
// set aside until part ? is built: import share.Clock

/**
 * Registers the main tabs definitions in [module].
 */
fun registerModules(module: Module) {
    registerRepositories(module)
    registerServices(module)
    registerNavigation(module)
    registerViewModels(module)
    registerPresenters(module)
}
private fun registerNavigation(module: Module) {

    // set aside until part analytics is built: module.factory {
        // set aside until part analytics is built: TabBarAnalytics(
            // set aside until part analytics is built: analyticsModule = get(),
            // set aside until part analytics is built: trackingFactory = get()
        // set aside until part analytics is built: )
    // set aside until part analytics is built: }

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
        // A new view model per lookup; its six arguments are resolved by type.
        // set aside until part app-shell-navigation is built: module.factory { MainTabsViewModel(get(), get(), get(), get(), get(), get()) }

    // set aside until part app-shell-navigation is built: module.factory {

        // set aside until part app-shell-navigation is built: MenuViewModel(
            // set aside until part app-shell-navigation is built: dynamicViewRepository = get(),
            // set aside until part app-shell-navigation is built: remoteConfigRepository = get(),
            // set aside until part app-shell-navigation is built: remoteConfigLoader = get(),
            // set aside until part app-shell-navigation is built: languageManager = get(),
            // set aside until part app-shell-navigation is built: sessionManager = get(),
            // set aside until part app-shell-navigation is built: adsVisibilityState = get(),
            // set aside until part app-shell-navigation is built: userState = get(),
            // set aside until part app-shell-navigation is built: coroutineContextProvider = get(),
            // set aside until part app-shell-navigation is built: menuScreenEventSender = get(),
            // set aside until part app-shell-navigation is built: appBuildData = get(),
            // set aside until part app-shell-navigation is built: appSettings = get(),
            // set aside until part app-shell-navigation is built: moreTabNotificationDotUseCase = get(),
            // set aside until part app-shell-navigation is built: userPurchaseSettings = get(),
            // set aside until part app-shell-navigation is built: remoteConfigCampaign = get(),
            // set aside until part app-shell-navigation is built: shareManager = get()
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }
}

private fun registerRepositories(module: Module) {
    // One shared instance; lookups as ToolbarViewModel return this same object.
    // set aside until part app-shell-navigation is built: module.single { MainTabsActionsRepositoryImpl(get()) }.bind(ToolbarViewModel::class)
    module.single { MainTabsEventsRepository(get()) }
    // set aside until part app-shell-navigation is built: module.single { MainTabsProvider(get(), get()) }
    // Each lookup, including one as ScreenListener, builds a new LastTabPreferences.
    module.factory { LastTabPreferences(get()) }.bind(ScreenListener::class)
}

private fun registerServices(module: Module) {
    // Every MainTabsApi instance publishes into the one shared MainTabsEventsRepository.
    module.factory<MainTabsApi> { MainTabsEventsPublisher(get<MainTabsEventsRepository>()) }
    // set aside until part design-system-app is built: module.factory { BottomTabsFactory(get(), get()) }
    // set aside until part ? is built: module.factory { Clock(get(), get()) }
    // One ActivityProvider serves lookups of both bound types, so they see the same instance.
    module.single {
        ActivityProvider()
    }.binds(
        arrayOf(
            AppInitializer::class,
            app.styles.ActivityProvider::class
        )
    )
    // Each FragmentNavigator lookup gets a new ActivityNavigator.
    module.factory {
        ActivityNavigator(get())
    }.bind(FragmentNavigator::class)
}
