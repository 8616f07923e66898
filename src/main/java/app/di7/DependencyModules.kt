/*
 * Registers Koin factory definitions for the watchlist and portfolio classes (view models, use
 * cases, mappers, deep-link handlers, a router and analytics) into a module supplied by the
 * caller. loadModules is the single entry point and passes that same module to each private
 * register function. Every definition is a factory, so each request builds a fresh instance. Each
 * get() argument is resolved by type from the Koin graph when that instance is created, not when
 * it is registered. Several definitions also bind an interface, so consumers can request the
 * abstraction instead of the concrete class.
 */
package app.di7

import app.portfolio.api2.PortfolioApiProvider
import app.portfolio2.PortfolioAdsScreen
import app.portfolio2.SortOptionsProvider
import app.watchlist.deeplink.PortfoliosLinkHandler
import app.watchlist.deeplink.WatchlistCreateLinkHandler
import app.watchlist.deeplink.WatchlistDetailsLinkHandler
import app.watchlist.edit.EditWatchlistViewModel
import app.watchlist.edit.GuestWatchlistViewModel
import app.watchlist.edit.WatchlistViewModel
import app.watchlist.news.PromoStateFactory
import app.watchlist.news.WatchlistRepository
import app.watchlist.news.WatchlistSortPreferences
import app.watchlist.update.DeletePortfolioUseCase
import app.watchlist.update.LoadGuestValreTraUseCase
import app.watchlist.update.LoadGuestWatchlistUseCase
import app.watchlist.update.LoadWatchlistDataUseCase
import app.watchlist.update.LoadValreTraUseCase
import app.watchlist.update.ProWatchlistAnalysisCheck
import app.watchlist.update.UpdateGuestWatchlistUseCase
import app.watchlist.update.UpdateWatchlistUseCase
import analytics.watchlist.WatchlistAnalytics
import analytics.watchlist.WatchlistAnalyticsApi
import watchlist.analytics.WatchlistAnalyticsTracker
import market.InstrumentEventMapper
import market.InstrumentQuoteMapper
import market.NewsMapper
import market.PriceColorMapper
import market.QuoteResponseMapper
import market.WatchlistJsonMapper
import navigation.watchlist.EditWatchlistDataParser
import navigation.watchlist.WatchlistDataParser
import navigation.watchlist.WatchlistFragmentRouter
import app.sort.SortSettingsRepository
import watchlist.navigation.WatchlistNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Because get() only runs when an instance is created, the order of these calls does not affect
 * resolution. A dependency with no definition anywhere fails only when the class that needs it is
 * first requested, not here.
 */
fun loadModules(module: Module) {
    with(module) {
        registerViewModels(this)
        registerNetworkServices(this)
        registerRepositories(this)
        registerCacheServices(this)
        registerMessagingServices(this)
        registerStorageServices(this)
        registerMediaServices(this)
        registerSyncServices(this)
        registerAccountServices(this)
    }
}

private fun registerCacheServices(module: Module) {
    module.factory { PortfolioApiProvider(get()) }
    module.factory { WatchlistRepository(get()) }
    // The bind makes this factory answer requests for SortSettingsRepository as well. Any get()
    // typed as SortSettingsRepository therefore receives a new WatchlistSortPreferences.
    module.factory { WatchlistSortPreferences(get()) } bind SortSettingsRepository::class
    module.factory { PromoStateFactory(get()) }
}

private fun registerAccountServices(module: Module) {
    // Each handler takes two dependencies, both inferred from its constructor parameter types. A
    // type that is not registered in any loaded module makes creating the handler fail.
    module.factory { PortfoliosLinkHandler(get(), get()) }
    module.factory { WatchlistDetailsLinkHandler(get(), get()) }
    module.factory { WatchlistCreateLinkHandler(get(), get()) }
}

private fun registerNetworkServices(module: Module) {
    module.factory { SortOptionsProvider(get(), get()) }
    module.factory { PortfolioAdsScreen(get(), get()) }
}

private fun registerStorageServices(module: Module) {
    module.factory { WatchlistAnalyticsTracker(get()) }
}

private fun registerMessagingServices(module: Module) {
    module.factory { InstrumentQuoteMapper(get(), get()) }
    module.factory { NewsMapper(get(), get(), get()) }
    module.factory { QuoteResponseMapper(get(), get()) }
    module.factory { WatchlistJsonMapper(get()) }
    module.factory { InstrumentEventMapper(get(), get(), get()) }
    module.factory { PriceColorMapper(get()) }
}

private fun registerRepositories(module: Module) {
    // Each get() is typed by the matching constructor parameter. If a constructor gains or loses a
    // parameter, the number of get() calls here must change with it.
    module.factory { LoadWatchlistDataUseCase(get(),get(),get()) }
    module.factory { LoadValreTraUseCase(get(), get(), get(), get(), get()) }
    module.factory { DeletePortfolioUseCase(get(),get()) }
    module.factory { LoadGuestWatchlistUseCase(get(),get(),get()) }
    module.factory { LoadGuestValreTraUseCase(get(),get()) }
    module.factory { UpdateWatchlistUseCase(get(),get()) }
    module.factory { UpdateGuestWatchlistUseCase(get()) }
    module.factory { ProWatchlistAnalysisCheck(get(),get(),get()) }
}

private fun registerViewModels(module: Module) {
    // The named arguments tie each get() to a parameter by name, so reordering constructor
    // parameters keeps this call valid. Adding or renaming a parameter still requires editing it.
    module.factory {
        GuestWatchlistViewModel(
            loadGuestWatchlistUseCase = get(),
            loadGuestValreTraUseCase = get(),
            editWatchlistMapper = get(),
            analysisWatchlistButtonUseCase = get(),
            analyticsInteractor = get(),
            emptyWatchlistStateFactory = get(),
            calreTiaDataRepository = get(),
            socketSubscriber = get(),
            watchlistSocketMapper = get(),
            footerBannerManager = get(),
        )
    }
    // The seven positional get() calls follow the constructor's parameter order, and each is typed
    // from the parameter in its position.
    module.factory { EditWatchlistViewModel(get(), get(), get(), get(), get(), get(),get()) }
    module.factory {
        WatchlistViewModel(
            navigationData = get(),
            sortOptionsFactory = get(),
            loadWatchlistDataUseCase = get(),
            deleteWatchlistUseCase = get(),
            loadValreTraUseCase = get(),
            valreTraDataMapper = get(),
            defaultPortfolioRepository = get(),
            editWatchlistMapper = get(),
            analysisWatchlistButtonUseCase = get(),
            sortSettingsRepository = get(),
            analyticsInteractor = get(),
            emptyWatchlistStateFactory = get(),
            calreTiaDataRepository = get(),
            socketSubscriber = get(),
            watchlistSocketMapper = get(),
            footerBannerManager = get(),
            watchlistWidgetManager = get(),
        )
    }
}

private fun registerMediaServices(module: Module) {
    // These parsers take no constructor arguments, so they resolve without any other definition
    // being present.
    module.factory { WatchlistDataParser() }
    module.factory { EditWatchlistDataParser() }
    // Binding WatchlistNavigator lets callers request the navigator interface. Each such request
    // builds a new WatchlistFragmentRouter with four resolved dependencies.
    module.factory { WatchlistFragmentRouter(get(), get(), get(), get()) } bind WatchlistNavigator::class
}

private fun registerSyncServices(module: Module) {
    // Binding WatchlistAnalyticsApi means a get() typed as that interface yields a fresh
    // WatchlistAnalytics built from three resolved dependencies.
    module.factory { WatchlistAnalytics(get(), get(), get()) } bind WatchlistAnalyticsApi::class
}
