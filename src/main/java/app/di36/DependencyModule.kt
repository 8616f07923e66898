/*
 * Declares the Koin definitions for the currencies screen. registerCurrenciesModule applies three
 * private Module extensions to the module it is given: one for the view model, one for the
 * reducers and store, and one for the screen tracker. Every definition except the view model is a
 * factory, so each request builds a new instance. The store pulls its reducers from these same
 * factories at the moment it is created.
 */
package app.di36

import app.analytics.screen.ScreenViewTracker
import feature.markets.currencies.CurrenciesViewModel
import markets.currencies.reducers.CurrenciesLoadReducer
import markets.currencies.reducers.CurrenciesStore
import markets.currencies.reducers.FilterChangedReducer
import markets.currencies.reducers.ItemSelectedReducer
import markets.currencies.reducers.RetryReducer
import markets.currencies.reducers.ShowMessageReducer
import markets.currencies.reducers.SortChangedReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

private fun Module.screenTrackingDefinitions() {
    factory { ScreenViewTracker(get()) }
}

private fun Module.reducerDefinitions() {
    factory { FilterChangedReducer(get()) }

    factory { ItemSelectedReducer(get()) }

    factory { SortChangedReducer(get()) }

    factory { ShowMessageReducer() }

    factory { RetryReducer() }

    // Named arguments keep the wiring readable, and each get() is resolved by its parameter type
    // when this factory runs.
    factory {
        CurrenciesLoadReducer(
            loadMarketInstrumentsUseCase = get(),
            errorMapper = get(),
            currencyAnalytics = get(),
            footerBannerManager = get(),
        )
    }

    // The store runs every reducer registered above, in this order.
    factory {
        // Kotlin's setOf keeps insertion order, so the order of the get calls below is the order
        // the store receives.
        CurrenciesStore(
            reducers = setOf(
                get<FilterChangedReducer>(),
                get<ItemSelectedReducer>(),
                get<SortChangedReducer>(),
                get<ShowMessageReducer>(),
                get<RetryReducer>(),
                get<CurrenciesLoadReducer>(),
            )
        )
    }
}

/**
 * Registers the currencies screen: its view model, the store with its reducers and the
 * screen view tracker.
 */
fun registerCurrenciesModule(module: Module) {
    // Koin runs these lambdas only when an instance is requested, so the order of these three
    // calls does not affect how dependencies resolve.
    module.viewModelDefinitions()
    module.reducerDefinitions()
    module.screenTrackingDefinitions()
}

private fun Module.viewModelDefinitions() {
    // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
    // changes, unlike the factories above.
    viewModel {
        CurrenciesViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get(),
            socketManager = get()
        )
    }
}
