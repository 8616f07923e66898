/*
 * Registers the add-to-watchlist feature's dependencies into a Koin module supplied by the caller.
 * install is the single entry point, and it runs private Module extension functions that each add
 * one group of definitions. Every definition except the view model is a factory, so each injection
 * builds a new instance. Constructor arguments are resolved from the Koin graph when an instance
 * is requested, not when install runs.
 */
package app.addtowatchlist.di

import viewmodel.AddToWatchlistViewModel
import app.network.retrofit.RetrofitProvider2 as RetrofitServiceProvider
import app.watchlist.WatchlistMapper
import app.watchlist.data.InstrumentsPreviewApi
import app.watchlist.data.PortfolioApi
import app.watchlist.data.MeldeRia
import app.watchlist.data.WatchlistRepository
import app.watchlist.dialog.AddToWatchlistBundleMapper
import app.watchlist.dialog.AddToWatchlistRouterImpl
import app.watchlist.dialog.WatchlistNavigator
import app.watchlist8.WatchlistMembership
import app.watchlist.message.WatchlistMessageBuilder
import app.watchlist.message.WatchlistSnackbarPresenter
import app.watchlist7.WatchlistAdder
import watchlist.analytics3.WatchlistTracker
import app.watchlist.usecase.CreateNewWatchlistUseCase as CreateWatchlistUseCase
import app.watchlist.usecase.InAppMessageTriggerUseCase
import app.watchlist.usecase.IsInstrumentsInGuestUserWatchlistUseCase as IsInstrumentsInGuestWatchlistUseCase
import app.watchlist.usecase.IsInstrumentsInSignedInUserWatchlistUseCase as IsInstrumentsInSignedInWatchlistUseCase
import app.watchlist.usecase.IsInstrumentsInUserWatchlistRouter
import app.watchlist.usecase.LoadWatchlistsDataUseCase
import app.watchlist.usecase.UpdateGuestWatchlistUseCase
import app.watchlist.usecase.UpdateMultipleWatchlistsUseCase
import app.watchlist.usecase.UpdateWatchlistUseCase
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import watchlist.message.WatchlistMessages

/**
 * The order of these calls does not change resolution, because Koin looks up constructor
 * dependencies lazily at request time.
 */
fun install(module: Module) {

    module.registerNetworkServices()
    module.registerMapperServices()
    module.registerUseCases()
    module.registerInteractors()
    module.registerViewModel()
    module.registerWatchlistServices()
    module.registerTrackingServices()
}

private fun Module.registerWatchlistServices() {
    factoryOf(::WatchlistTracker)
}

private fun Module.registerNetworkServices() {

    factoryOf(::MeldeRia)

    // These are built through the Scope helpers below rather than by constructor, so each
    // injection calls getService again on the provider resolved from the graph.
    factory<PortfolioApi> { createRepository() }
    factory<InstrumentsPreviewApi> { createDataSource() }
    factoryOf(::WatchlistRepository)
}

// Both APIs are created by the Retrofit service provider
private fun Scope.createRepository(): PortfolioApi =
    get<RetrofitServiceProvider>().getService(PortfolioApi::class.java)
/**
 * get throws if no RetrofitServiceProvider is defined in a loaded Koin module, so both API
 * factories fail at injection time without one.
 */
private fun Scope.createDataSource(): InstrumentsPreviewApi =
    get<RetrofitServiceProvider>().getService(InstrumentsPreviewApi::class.java)

private fun Module.registerTrackingServices() {
    factoryOf(::WatchlistMessageBuilder)

    // bind makes requests for WatchlistMessages return a WatchlistSnackbarPresenter, and the
    // presenter stays injectable under its own type too.
    factoryOf(::WatchlistSnackbarPresenter) bind WatchlistMessages::class
}

private fun Module.registerMapperServices() {
    factoryOf(::WatchlistMapper)
}

private fun Module.registerInteractors() {
    // Same pattern: requests for WatchlistAdder resolve to AddToWatchlistRouterImpl.
    factoryOf(::AddToWatchlistRouterImpl) bind WatchlistAdder::class

    factoryOf(::WatchlistNavigator)

    factoryOf(::AddToWatchlistBundleMapper)
}

private fun Module.registerUseCases() {
    factoryOf(::LoadWatchlistsDataUseCase)

    factoryOf(::UpdateGuestWatchlistUseCase)

    factoryOf(::CreateWatchlistUseCase)


    factoryOf(::UpdateMultipleWatchlistsUseCase)

    factoryOf(::UpdateWatchlistUseCase)

    factoryOf(::IsInstrumentsInGuestWatchlistUseCase)

    factoryOf(::IsInstrumentsInSignedInWatchlistUseCase)

    // Code injecting WatchlistMembership receives this router, while the guest and signed-in use
    // cases above stay registered under their own types.
    factoryOf(::IsInstrumentsInUserWatchlistRouter) bind WatchlistMembership::class

    factoryOf(::InAppMessageTriggerUseCase)
}

private fun Module.registerViewModel() {

    // viewModelOf ties the instance to the Android view model lifecycle instead of creating a
    // fresh one per injection like the factories.
    viewModelOf(::AddToWatchlistViewModel)
}
