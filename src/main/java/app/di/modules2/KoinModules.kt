/*
 * Registers the app's Koin definitions into a caller-supplied module. loadModules runs one private
 * extension per layer: API clients, use cases, mappers, local source, repository, storage, view
 * models and analytics. Every definition is a factory, so each get() builds a new instance and its
 * whole dependency chain. The get() calls inside each lambda run only when that type is requested,
 * not while loadModules runs.
 */
package app.di.modules2

import analytics4.MinoNixAnalytics
import app.obvedex.LoadInstrumentsPreviewUseCase
import app.obvedex.LoadObveDexStocksUseCase
import app.obvedex.data.InstrumentsPreviewApi
import app.obvedex.data.ObveDexApi
import app.obvedex.data.ObveDexRepository
import app.network.retrofit.RetrofitProvider2
import app.premium.session.PremiumSessionStore
import app.ui.placeholder2.PlaceholderContent
import gateway.LocalSourceGateway
import markets.undervalued.FairValueItemMapper
import markets.undervalued.FairValueRangeCalculator
import markets.undervalued.InstrumentPreviewMapper
import obvedex.ObveDexViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ui.selection.SelectionListener

/**
 * The three constructor arguments are resolved by their parameter types from the rest of the graph
 * each time a MinoNixAnalytics is requested.
 */
private fun Module.provideEntryUseCase() {
    factory {
        MinoNixAnalytics(
            analyticsModule = get(),
            prefsManager = get(),
            metaDataApi = get()
        )
    }
}

// ======================================================================
// Koin Entry Point
// ======================================================================

fun loadModules(module: Module) {

    // ====== API Clients ======
    module.provideApiClients()

    // ====== Domain (UseCases) ======
    module.provideDomainServices()

    // ====== Data Sources (Mappers) ======
    module.provideDataSources()

    // ====== Local Source ======
    module.provideLocalSource()

    // ====== Repositories ======
    module.provideRepository()

    // ====== Storage ======
    module.provideStorage()

    // ====== ViewModels ======
    module.provideViewModels()

    // Because resolution happens at request time, calling this last does not change what
    // MinoNixAnalytics or any other definition receives.
    module.provideEntryUseCase()
}

// ======================================================================
// API Clients
// ======================================================================

private fun Module.provideApiClients() {
    // The definition's type is InstrumentsPreviewApi, taken from provideApiClient's inferred
    // return type.
    factory {
        provideApiClient()
    }
    factory {
        provideProApiClient()
    }
}

/**
 * Uses the unqualified RetrofitProvider2, while the pro client uses the "proApi" provider, so the
 * two APIs can be served by differently configured providers.
 */
private fun Scope.provideApiClient() =
    get<RetrofitProvider2>().getService(
        InstrumentsPreviewApi::class.java
    )

/**
 * Resolution fails when ObveDexApi is requested if no RetrofitProvider2 is registered under the
 * "proApi" qualifier.
 */
private fun Scope.provideProApiClient() =
    get<RetrofitProvider2>(named("proApi")).getService(
        serviceClass = ObveDexApi::class.java
    )

// ======================================================================
// Domain Services (UseCases)
// ======================================================================

private fun Module.provideDomainServices() {
    factory {
        LoadInstrumentsPreviewUseCase(
            obveDexRepository = get(),
            isInstrumentsInUserWatchlistUseCase = get(),
            responseMapper = get()
        )
    }
    // Needs LoadInstrumentsPreviewUseCase, so each stocks use case also builds its own preview use
    // case, repository and API clients.
    factory {
        LoadObveDexStocksUseCase(
            loadInstrumentsPreviewUseCase = get(),
            obveDexRepository = get(),
            remoteConfigRepository = get(),
            responseMapper = get(),
            prefsManager = get()
        )
    }
}

// ======================================================================
// Data Sources (Mappers)
// ======================================================================

private fun Module.provideDataSources() {
    factory {
        FairValueRangeCalculator()
    }
    factory {
        InstrumentPreviewMapper()
    }
    factory {
        FairValueItemMapper(
            fairValueResponseMapper = get(),
            priceResourcesProvider = get(),
            localizer = get()
        )
    }
}

// ======================================================================
// Local Source
// ======================================================================

private fun Module.provideLocalSource() {
    // bind makes this one definition resolvable as both PremiumSessionStore and
    // LocalSourceGateway, with a new store per request.
    factory {
        PremiumSessionStore(
            prefsManager = get(),
            sessionManager = get()
        )
    } bind LocalSourceGateway::class
}

// ======================================================================
// Repositories
// ======================================================================

private fun Module.provideRepository() {
    // Takes the two Retrofit services registered in provideApiClients, matched by parameter type.
    factory {
        ObveDexRepository(
            obveDexApi = get(),
            instrumentPreviewApi = get()
        )
    }
}

// ======================================================================
// Storage
// ======================================================================

private fun Module.provideStorage() {
    // Also resolvable as SelectionListener; as a factory, each requester gets a separate
    // PlaceholderContent, so no state is shared through Koin.
    factory {
        PlaceholderContent()
    } bind SelectionListener::class
}

// ======================================================================
// ViewModels
// ======================================================================

private fun Module.provideViewModels() {
    // Each request builds a new view model and, through obveDexStocksUseCase, the full use case,
    // repository and API chain.
    factory {
        ObveDexViewModel(
            obveDexStocksUseCase = get(),
            obveDexHookManager = get(),
            coroutineContextProvider = get(),
            obveDexAnalytics = get(),
            userState = get()
        )
    }
}
