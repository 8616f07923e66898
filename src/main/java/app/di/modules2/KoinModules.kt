package app.di.modules2

import analytics4.MinoNixAnalytics
// set aside until part ads is built: import app.obvedex.LoadInstrumentsPreviewUseCase
// set aside until part ads is built: import app.obvedex.LoadObveDexStocksUseCase
import app.obvedex.data.InstrumentsPreviewApi
import app.obvedex.data.ObveDexApi
import app.obvedex.data.ObveDexRepository
import app.network.retrofit.RetrofitProvider2
import app.premium.session.PremiumSessionStore
// set aside until part design-system-app is built: import app.ui.placeholder2.PlaceholderContent
import gateway.LocalSourceGateway
// set aside until part markets is built: import markets.undervalued.FairValueItemMapper
// set aside until part markets is built: import markets.undervalued.FairValueRangeCalculator
// set aside until part markets is built: import markets.undervalued.InstrumentPreviewMapper
// set aside until part fairvalue-financials is built: import obvedex.ObveDexViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ui.selection.SelectionListener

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

    // Registration order here does not matter for dependencies, because factory lambdas only run
    // at get() time.
    module.provideEntryUseCase()
}

// ======================================================================
// API Clients
// ======================================================================

private fun Module.provideApiClients() {
    // These are factories, so getService runs again on every resolution and each consumer gets its
    // own client.
    factory {
        provideApiClient()
    }
    factory {
        provideProApiClient()
    }
}

private fun Scope.provideApiClient() =
    get<RetrofitProvider2>().getService(
        InstrumentsPreviewApi::class.java
    )

/**
 * Resolves the RetrofitProvider2 registered under the "proApi" qualifier, not the unqualified one
 * used for the preview client. If that qualified definition is missing, this lookup fails only
 * when the factory first runs.
 */
private fun Scope.provideProApiClient() =
    get<RetrofitProvider2>(named("proApi")).getService(
        serviceClass = ObveDexApi::class.java
    )

// ======================================================================
// Domain Services (UseCases)
// ======================================================================

private fun Module.provideDomainServices() {
    // set aside until part ads is built: factory {
        // set aside until part ads is built: LoadInstrumentsPreviewUseCase(
            // set aside until part ads is built: obveDexRepository = get(),
            // set aside until part ads is built: isInstrumentsInUserWatchlistUseCase = get(),
            // set aside until part ads is built: responseMapper = get()
        // set aside until part ads is built: )
    // set aside until part ads is built: }
    // loadInstrumentPreviewUseCase comes from the factory above, so each instance of this use case
    // gets its own fresh copy.
    // set aside until part ads is built: factory {
        // set aside until part ads is built: LoadObveDexStocksUseCase(
            // set aside until part ads is built: loadInstrumentsPreviewUseCase = get(),
            // set aside until part ads is built: obveDexRepository = get(),
            // set aside until part ads is built: remoteConfigRepository = get(),
            // set aside until part ads is built: responseMapper = get(),
            // set aside until part ads is built: prefsManager = get()
        // set aside until part ads is built: )
    // set aside until part ads is built: }
}

// ======================================================================
// Data Sources (Mappers)
// ======================================================================

private fun Module.provideDataSources() {
    // set aside until part markets is built: factory {
        // set aside until part markets is built: FairValueRangeCalculator()
    // set aside until part markets is built: }
    // set aside until part markets is built: factory {
        // set aside until part markets is built: InstrumentPreviewMapper()
    // set aside until part markets is built: }
    // set aside until part markets is built: factory {
        // set aside until part markets is built: FairValueItemMapper(
            // set aside until part markets is built: fairValueResponseMapper = get(),
            // set aside until part markets is built: priceResourcesProvider = get(),
            // set aside until part markets is built: localizer = get()
        // set aside until part markets is built: )
    // set aside until part markets is built: }
}

// ======================================================================
// Local Source
// ======================================================================

private fun Module.provideLocalSource() {
    // bind makes this store resolvable as LocalSourceGateway as well as PremiumSessionStore. As a
    // factory, it builds a new store on every lookup.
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
    // Factory plus bind means the object injected as SelectionListener is never the same instance
    // as one injected as PlaceholderContent.
    // set aside until part design-system-app is built: factory {
        // set aside until part design-system-app is built: PlaceholderContent()
    // set aside until part design-system-app is built: } bind SelectionListener::class
}

// ======================================================================
// ViewModels
// ======================================================================

private fun Module.provideViewModels() {
    // Every get() builds a new view model, with new instances of its factory-defined dependencies.
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: ObveDexViewModel(
            // set aside until part fairvalue-financials is built: obveDexStocksUseCase = get(),
            // set aside until part fairvalue-financials is built: obveDexHookManager = get(),
            // set aside until part fairvalue-financials is built: coroutineContextProvider = get(),
            // set aside until part fairvalue-financials is built: obveDexAnalytics = get(),
            // set aside until part fairvalue-financials is built: userState = get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
}
