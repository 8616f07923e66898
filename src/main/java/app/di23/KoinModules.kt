package app.di23

import cryptocurrency.reducer.CryptocurrencyLoadReducer
import cryptocurrency.reducer.CryptocurrencyStore
import cryptocurrency.reducer.ErrorActionReducer
import cryptocurrency.reducer.FilterReducer
import cryptocurrency.reducer.ResetReducer
import cryptocurrency.reducer.SortReducer
import cryptocurrency.reducer.TimeframeReducer
import cryptocurrency.viewmodel.CryptocurrencyViewModel
import markets.analytics.CryptoScreenTracker
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * Koin resolves definitions only on request, so registering view models before their dependencies
 * works.
 */
fun loadModules(module: Module) {
    module.registerViewModels()
    module.registerServices()
    module.registerProviders()
}

private fun Module.registerProviders() {
    // CryptoScreenTracker - requires AnalyticsModule from Scope
    factoryOf(::CryptoScreenTracker)
}

/**
 * factoryOf fills each constructor parameter with get() at creation, so a missing dependency fails
 * when that reducer is requested, not here.
 */
private fun Module.registerServices() {
    // SortReducer - requires InstrumentSelectionResetter from Scope
    factoryOf(::SortReducer)

    // FilterReducer - requires InstrumentEventUpdater from Scope
    factoryOf(::FilterReducer)

    // TimeframeReducer - requires SocketUpdateMapper from Scope
    factoryOf(::TimeframeReducer)

    factoryOf(::ErrorActionReducer)

    factoryOf(::ResetReducer)

    factoryOf(::CryptocurrencyLoadReducer)

    // CryptocurrencyStore - composite that takes all reducers as a list
    factory {
        // All reducers are factories, so each store gets fresh instances, shared with no other
        // store, in the order listed.
        CryptocurrencyStore(
            setOf(
                get<SortReducer>(),
                get<FilterReducer>(),
                get<TimeframeReducer>(),
                get<ErrorActionReducer>(),
                get<ResetReducer>(),
                get<CryptocurrencyLoadReducer>()
            )
        )
    }
}

private fun Module.registerViewModels() {
    // CryptocurrencyViewModel - requires CoroutineDispatchers, CryptocurrencyStore, SocketManager from Scope
    viewModelOf(::CryptocurrencyViewModel)
}
