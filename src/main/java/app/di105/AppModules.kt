/*
 * Registers the watchlist widget's dependencies in a Koin module. Each private extension adds one
 * group of definitions, and installAll applies every group to the module it is given. Most entries
 * are factories, so each request builds a new instance. WidgetDataCache is the only single, so its
 * one instance is shared by all consumers. The settings screen's model is a viewModel, tied to its
 * owner's lifecycle. Dependencies are resolved through get() at request time.
 */
package app.di105

import widget.analytics.WatchlistWidgetAnalytics as AnalyticsEventSender
import widget.watchlist.WatchlistWidgetRepository as WidgetBookmarkRepository
import app.widget4.ClockProvider
import watchlist12.WatchlistColorMapper
import watchlist12.WatchlistWidgetMapper
import app.network.retrofit.RetrofitProvider2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.widget.WidgetPinner
import widget.watchlist.settings.WatchlistWidgetSettingsViewModel
import app.analytics4.AnalyticsModule
import time.Clock
import watchlist.widget.usecase.LoadGuestWatchlistUseCase
import watchlist.widget.usecase.LoadWatchlistDataUseCase
import watchlist.widget.usecase.LoadWatchlistsUseCase
import app.watchlist.widget.WatchlistWidgetBroadcaster
import app.watchlist.widget.WatchlistWidgetPinHandler
import watchlist.widget.WatchlistWidgetApi
import watchlist.widget.WatchlistWidgetManager
import watchlist.widget.WatchlistWidgetRepository
import watchlist.widget.WidgetDataCache
import widgets.LifecycleBinder
import widgets.WidgetRefresher
import watchlist.widget3.WatchlistWidgetTracker
import watchlist.widget2.WatchlistWidgetIntents
import watchlist.widget2.WatchlistWidgetViews

/**
 * The sender is the aliased watchlist analytics class, built around the AnalyticsModule instance
 * taken from the container.
 */
private fun Module.registerAuthFactory() {
    factory { AnalyticsEventSender(get<AnalyticsModule>()) }
}

/**
 * The injection parameters are handed on but ignored, so every request returns a fresh API service
 * from the shared provider.
 */
private fun Module.registerSessionRepository() {
    factory { createSessionRepository(it) }
}

// Creates the widget API service through the shared provider; its responses are Moshi classes, read with the
// Moshi converter.
@Suppress("UNUSED_PARAMETER")
private fun Scope.createSessionRepository(
    params: ParametersHolder,
): WatchlistWidgetApi = get<RetrofitProvider2>().getServiceWithMoshi(WatchlistWidgetApi::class.java)

/**
 * Each bind also registers the instance under that interface, so a lookup of WidgetRefresher or
 * LifecycleBinder runs the same factory.
 */
private fun Module.registerContextServices() {
    factory { WatchlistWidgetBroadcaster(get()) } bind WidgetRefresher::class
    factory { WatchlistWidgetPinHandler(get(), get()) } bind LifecycleBinder::class
}

private fun Module.registerHttpHelpers() {
    factory { ClockProvider() }
}

/**
 * WidgetBookmarkRepository aliases widget.watchlist.WatchlistWidgetRepository, a different type
 * from watchlist.widget.WatchlistWidgetRepository, so the two factories don't clash.
 */
private fun Module.registerRepositoryServices() {
    single { WidgetDataCache() }
    factory { WatchlistWidgetRepository(get()) }
    factory { WidgetBookmarkRepository(get(), get(), get()) }
    factory { WatchlistWidgetManager(get(), get(), get()) }
}

private fun Module.registerStorageServices() {
    factory { WidgetPinner(get(), get()) }
}

private fun Module.registerSyncServices() {
    factory { WatchlistWidgetViews(get(), get(), get(), get(), get()) }
    factory { WatchlistWidgetIntents(get(), get(), get()) }
}

private fun Module.registerNavigationServices() {
    factory { WatchlistWidgetTracker(get(), get(), get(), get()) }
}

private fun Module.registerNetworkServices() {
    factory { WatchlistColorMapper(get(), get(), get()) }
    factory { WatchlistWidgetMapper(get(), get(), get()) }
}

private fun Module.registerClockServices() {
    factory { Clock() }
}

/**
 * Koin runs these lambdas only when an instance is requested. The helper call order therefore need
 * not follow the dependency order between definitions.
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

/**
 * The named arguments match constructor parameters by name, and each get() resolves the type of
 * the parameter it fills.
 */
private fun Module.registerParserServices() {
    factory {
        LoadWatchlistDataUseCase(
            repository = get(),
            mapper = get(),
            sortSettingsRepository = get(),
            moshi = get(),
        )
    }
    factory {
        LoadWatchlistsUseCase(
            repository = get(),
            mapper = get(),
            moshi = get(),
        )
    }
    factory {
        LoadGuestWatchlistUseCase(
            repository = get(),
            mapper = get(),
        )
    }
}

/**
 * viewModel returns the instance retained for the requesting owner instead of building one per
 * lookup.
 */
private fun Module.registerViewModels() {
    viewModel {
        WatchlistWidgetSettingsViewModel(
            settingsRepository = get(),
            internalWatchlistWidgetRepository = get(),
            getWatchlistsUseCase = get(),
            watchlistWidgetAnalyticInteractor = get(),
            userState = get(),
        )
    }
}
