/*
 * Registers the Koin definitions for the commodities screen: its reducers, the set that bundles
 * them, screen view tracking and the view model. CommoditiesViewModel gets CommoditiesReducers as
 * its action processor. CommoditiesReducers wraps six reducers that are each declared as
 * factories, so every resolution builds fresh reducer instances. Koin runs these lambdas only when
 * an instance is requested, so view models can be registered before the reducers they depend on.
 */
package di.modules4

import app.analytics.ScreenViewTracker
import app.analytics4.AnalyticsModule
import app.footer.FooterBannerManager
import app.markets.socket.SocketManager
import app.util3.CoroutineDispatchers
import commodities.CommoditiesViewModel
import markets.commodities.reducer.ClearReducer
import markets.commodities.reducer.CommoditiesLoadReducer
import markets.commodities.reducer.CommoditiesReducers
import markets.commodities.reducer.FilterUpdateReducer
import markets.commodities.reducer.PriceUpdateReducer
import markets.commodities.reducer.QuotesUpdateReducer
import markets.commodities.reducer.ShowMessageReducer
import errors.ExceptionClassifier
import markets.mapping.InstrumentEventUpdater
import markets.mapping.InstrumentSelectionResetter
import markets.mapping.SocketUpdateMapper
import markets.mutual.usecase.LoadMarketInstrumentsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Single entry point that adds every definition in this file to the given module.
 */
fun registerAll(module: Module) {
    registerViewModels(module)
    registerReducers(module)
    registerAnalytics(module)
}

private fun registerReducers(module: Module) {
    // A factory definition makes a new PriceUpdateReducer on each get, built around the resolved
    // InstrumentSelectionResetter.
    module.factory { PriceUpdateReducer(get<InstrumentSelectionResetter>()) }
    
    module.factory { QuotesUpdateReducer(get<InstrumentEventUpdater>()) }
    
    module.factory { FilterUpdateReducer(get<SocketUpdateMapper>()) }
    
    module.factory { ShowMessageReducer() }
    
    module.factory { ClearReducer() }
    
    // ScreenViewTracker here comes from the factory in registerAnalytics, so each load reducer
    // gets its own tracker instance.
    module.factory {
        CommoditiesLoadReducer(
            loadMarketInstrumentsUseCase = get<LoadMarketInstrumentsUseCase>(),
            errorMapper = get<ExceptionClassifier>(),
            commoditiesAnalytics = get<ScreenViewTracker>(),
            footerBannerManager = get<FooterBannerManager>()
        )
    }
    
    // setOf keeps one entry per distinct element, so the bundle holds six reducers only while no
    // two of them compare equal.
    module.factory {
        val priceUpdate = get<PriceUpdateReducer>()
        val quotesUpdate = get<QuotesUpdateReducer>()
        val filterUpdate = get<FilterUpdateReducer>()
        val showMessage = get<ShowMessageReducer>()
        val clear = get<ClearReducer>()
        val load = get<CommoditiesLoadReducer>()

        CommoditiesReducers(
            reducers = setOf(
                priceUpdate,
                quotesUpdate,
                filterUpdate,
                showMessage,
                clear,
                load
            )
        )
    }
}

private fun registerAnalytics(module: Module) {
    // The tracker is built around the AnalyticsModule resolved from the container.
    module.factory { ScreenViewTracker(get<AnalyticsModule>()) }
}

private fun registerViewModels(module: Module) {
    // The viewModel definition ties the instance to the Android ViewModel lifecycle instead of
    // creating a new one on each request.
    module.viewModel {
        CommoditiesViewModel(
            coroutineContextProvider = get<CoroutineDispatchers>(),
            actionProcessor = get<CommoditiesReducers>(),
            socketManager = get<SocketManager>()
        )
    }
}
