package app.watchlist.di

import app.analytics.minonix.MinoNixAnalytics
import app.analytics4.AnalyticsModule
import app.fennotec.FennoTecRepository
import app.fennotec.api.FennoTecApi
import app.fennotec.mapping.TrendingWatchlistMapper
import app.torvivo.LoadFennoTecUseCase
import app.watchlist.idea2.GalroZaScreen
import app.network.retrofit.RetrofitProvider2
import callbacks.ActionCallback
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.analytics.watchlist2.WatchlistAnalytics
import app.createwatchlist.CreateWatchlistViewModel
import investing.watchlist.repository.CreateWatchlistRepository
import watchlist.create.CreateWatchlistRemoteSource
import watchlist11.CreateWatchlistArguments
import watchlist11.CreateWatchlistNavigator
import watchlist7.WatchlistNavigator
import watchlist8.WatchlistDataSource
import watchlist9.CreateWatchlistApi
import fennotec.viewmodel.FennoTecViewModel

/**
 * Registers the Koin factory definitions of the trending symbols (idea source) subgraph:
 *
 *  - The `FennoTecApi` created by the `RetrofitProvider2`.
 *  - The `FennoTecRepository` wrapping that API.
 *  - The `TrendingWatchlistMapper`.
 *  - The `LoadFennoTecUseCase` built from the repository, settings reader,
 *    watchlist membership and mapper.
 *  - The `FennoTecViewModel` consuming the use case.
 *  - The `GalroZaScreen`, also bound as an `ActionCallback`.
 *  - The `MinoNixAnalytics` built from the `AnalyticsModule`.
 */
fun registerAll(module: Module){
    // Koin resolves get() lazily when an instance is requested, so the order of these calls does
    // not affect resolution. Every definition is a factory, so each request builds a new instance.
    module.registerIdeaSource()
    module.registerIdeaRepository()
    module.registerIdeaUseCase()
    module.registerIdeaViewModel()
    module.registerWatchlistViewModel()
    module.registerIdeaStore()
    module.registerMinoNixAnalytics()
    module.registerCreateWatchlist()
}

/**
 * The create-watchlist screen (from a watchlist idea, a Pro strategy or the import dialog): its
 * navigator, arguments, view model and the portfolio_api.php call that creates the watchlist.
 */
private fun Module.registerCreateWatchlist() {
    factory { get<RetrofitProvider2>().getServiceWithMoshi(CreateWatchlistApi::class.java) }
    factoryOf(::CreateWatchlistRepository)
    factoryOf(::CreateWatchlistRemoteSource) bind WatchlistDataSource::class
    factoryOf(::WatchlistAnalytics)
    factoryOf(::CreateWatchlistArguments)
    factoryOf(::CreateWatchlistNavigator) bind WatchlistNavigator::class
    viewModel { params -> CreateWatchlistViewModel(params.get(), get(), get(), get(), get(), get()) }
}

private fun Module.registerMinoNixAnalytics() {
    factory { MinoNixAnalytics(get<AnalyticsModule>()) }
}

private fun Module.registerIdeaSource() {
    factory<FennoTecApi> {
        // As a factory, this creates a new Retrofit proxy on every resolution.
        get<RetrofitProvider2>().getServiceWithMoshi(FennoTecApi::class.java)
    }
}

private fun Module.registerIdeaRepository() {
    factory {    FennoTecRepository( get<FennoTecApi>()) }
}

private fun Module.registerIdeaStore() {
    // bind makes get<ActionCallback>() also return a new GalroZaScreen.
    factory { GalroZaScreen() }
        .bind<ActionCallback>()
}


private fun Module.registerIdeaUseCase() {
    // Registers only the mapper that the use case gets by type.
    factory<TrendingWatchlistMapper> {
        TrendingWatchlistMapper()
    }
}

private fun Module.registerIdeaViewModel() {
    // All four arguments are resolved by type when the use case is requested, so a missing
    // definition fails then, not at registration.
    factory<LoadFennoTecUseCase> {
        LoadFennoTecUseCase(
            repository = get(),
            remoteConfigRepository = get(),
            isInstrumentsInUserWatchlistUseCase =get(),
            responseMapper = get(),
        )
    }
}

private fun Module.registerWatchlistViewModel() {
    factory { FennoTecViewModel(
        loadFennoTecUseCase =get(),
        coroutineContextProvider = get(),
        fennoTecAnalytics = get()) }
}
