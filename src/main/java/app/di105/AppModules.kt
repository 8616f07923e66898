package app.di105

import app.analytics.AnalyticsEventSender
// set aside until part shared-user-app-models is built: import widget.watchlist.WatchlistWidgetRepository as WidgetBookmarkRepository
// set aside until part settings-widgets-saved is built: import app.widget4.ClockProvider
import watchlist12.WatchlistColorMapper
// set aside until part watchlist-app is built: import watchlist12.WatchlistWidgetMapper
import app.network.retrofit.RetrofitProvider2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
// set aside until part settings-widgets-saved is built: import app.widget.WidgetPinner
// set aside until part markets is built: import widget.watchlist.settings.WatchlistWidgetSettingsViewModel
import app.analytics4.AnalyticsModule
// set aside until part ? is built: import time.Clock
// set aside until part watchlist-app is built: import watchlist.widget.usecase.LoadGuestWatchlistUseCase
// set aside until part watchlist-app is built: import watchlist.widget.usecase.LoadWatchlistDataUseCase
// set aside until part watchlist-app is built: import watchlist.widget.usecase.LoadWatchlistsUseCase
// set aside until part watchlist-app is built: import app.watchlist.widget.WatchlistWidgetBroadcaster
// set aside until part watchlist-app is built: import app.watchlist.widget.WatchlistWidgetPinHandler
import watchlist.widget.WatchlistWidgetApi
// set aside until part watchlist-app is built: import watchlist.widget.WatchlistWidgetManager
import watchlist.widget.WatchlistWidgetRepository
import watchlist.widget.WidgetDataCache
import widgets.LifecycleBinder
import widgets.WidgetRefresher
// set aside until part watchlist-app is built: import watchlist.widget3.WatchlistWidgetTracker
// set aside until part watchlist-app is built: import watchlist.widget2.WatchlistWidgetIntents
// set aside until part watchlist-app is built: import watchlist.widget2.WatchlistWidgetViews

private fun Module.registerAuthFactory() {
    factory { AnalyticsEventSender(get<AnalyticsModule>()) }
}

private fun Module.registerSessionRepository() {
    factory { createSessionRepository(it) }
}

// Creates the widget API service through the shared provider.
@Suppress("UNUSED_PARAMETER")
private fun Scope.createSessionRepository(
    params: ParametersHolder,
): WatchlistWidgetApi = get<RetrofitProvider2>().getService(WatchlistWidgetApi::class.java)

private fun Module.registerContextServices() {
    // bind also registers each definition under its interface, so get<WidgetRefresher>() and
    // get<LifecycleBinder>() return a new instance of these classes.
    // set aside until part watchlist-app is built: factory { WatchlistWidgetBroadcaster(get()) } bind WidgetRefresher::class
    // set aside until part watchlist-app is built: factory { WatchlistWidgetPinHandler(get(), get()) } bind LifecycleBinder::class
}

private fun Module.registerHttpHelpers() {
    // set aside until part settings-widgets-saved is built: factory { ClockProvider() }
}

private fun Module.registerRepositoryServices() {
    // The only single here: every class that asks for WidgetDataCache gets the same instance, so
    // cached widget data is shared between them. The other definitions are factories and are built
    // anew on each get.
    single { WidgetDataCache() }
    factory { WatchlistWidgetRepository(get()) }
    // set aside until part shared-user-app-models is built: factory { WidgetBookmarkRepository(get(), get(), get()) }
    // set aside until part watchlist-app is built: factory { WatchlistWidgetManager(get(), get(), get()) }
}

private fun Module.registerStorageServices() {
    // set aside until part settings-widgets-saved is built: factory { WidgetPinner(get(), get()) }
}

private fun Module.registerSyncServices() {
    // set aside until part watchlist-app is built: factory { WatchlistWidgetViews(get(), get(), get(), get(), get()) }
    // set aside until part watchlist-app is built: factory { WatchlistWidgetIntents(get(), get(), get()) }
}

private fun Module.registerNavigationServices() {
    // set aside until part watchlist-app is built: factory { WatchlistWidgetTracker(get(), get(), get(), get()) }
}

private fun Module.registerNetworkServices() {
    factory { WatchlistColorMapper(get(), get(), get()) }
    // set aside until part watchlist-app is built: factory { WatchlistWidgetMapper(get(), get(), get()) }
}

private fun Module.registerClockServices() {
    // set aside until part ? is built: factory { Clock() }
}

/**
 * The order of these calls does not affect resolution, because Koin resolves get() when an
 * instance is requested, not when it is declared.
 */
fun installAll(module: Module) {
    module.registerSessionRepository()
    module.registerStorageServices()
    module.registerContextServices()
    module.registerRepositoryServices()
    module.registerNetworkServices()
    module.registerParserServices()
    module.registerViewModels()
    module.registerHttpHelpers()
    module.registerSyncServices()
    module.registerNavigationServices()
    module.registerAuthFactory()
    module.registerClockServices()
}

private fun Module.registerParserServices() {
    // Each named get() is resolved by the declared type of its parameter, so each such type needs
    // a definition in a loaded module.
    // set aside until part watchlist-app is built: factory {
        // set aside until part watchlist-app is built: LoadWatchlistDataUseCase(
            // set aside until part watchlist-app is built: repository = get(),
            // set aside until part watchlist-app is built: mapper = get(),
            // set aside until part watchlist-app is built: sortSettingsRepository = get(),
            // set aside until part watchlist-app is built: moshi = get(),
        // set aside until part watchlist-app is built: )
    // set aside until part watchlist-app is built: }
    // set aside until part watchlist-app is built: factory {
        // set aside until part watchlist-app is built: LoadWatchlistsUseCase(
            // set aside until part watchlist-app is built: repository = get(),
            // set aside until part watchlist-app is built: mapper = get(),
            // set aside until part watchlist-app is built: moshi = get(),
        // set aside until part watchlist-app is built: )
    // set aside until part watchlist-app is built: }
    // set aside until part watchlist-app is built: factory {
        // set aside until part watchlist-app is built: LoadGuestWatchlistUseCase(
            // set aside until part watchlist-app is built: repository = get(),
            // set aside until part watchlist-app is built: mapper = get(),
        // set aside until part watchlist-app is built: )
    // set aside until part watchlist-app is built: }
}

private fun Module.registerViewModels() {
    // viewModel keeps the instance in the caller's ViewModel store, so it survives configuration
    // changes instead of being rebuilt on every get.
    // set aside until part markets is built: viewModel {
        // set aside until part markets is built: WatchlistWidgetSettingsViewModel(
            // set aside until part markets is built: settingsRepository = get(),
            // set aside until part markets is built: internalWatchlistWidgetRepository = get(),
            // set aside until part markets is built: getWatchlistsUseCase = get(),
            // set aside until part markets is built: watchlistWidgetAnalyticInteractor = get(),
            // set aside until part markets is built: userState = get(),
        // set aside until part markets is built: )
    // set aside until part markets is built: }
}
