/*
 * Registers the Koin definitions for the indices screen: a view model, an analytics tracker, six
 * reducers and a store built from those reducers. Every definition is a factory, so each
 * resolution builds a new instance, and the store resolves a fresh set of reducers each time it is
 * created. Koin runs these lambdas only when a type is requested, so the order in which
 * definitions are registered does not matter.
 */
package app.di83

import app.analytics18.MarketsIndicesTracker
import app.markets.indices.IndicesLoadReducer
import app.markets.indices.IndicesResetReducer
import app.markets.indices.IndicesSelectedReducer
import app.markets.indices.IndicesSortReducer
import app.markets.indices.IndicesStore
import app.markets.indices.IndicesTimeframeReducer
import app.markets.indices.IndicesUpdateReducer
import indices.IndicesViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Entry point that fills one module through the three private registrars below.
 */
fun registerAllDefinitions(module: Module) {
    registerViewModelDefinitions(module)
    registerStoreDefinitions(module)
    registerTrackerDefinitions(module)
}

private fun registerTrackerDefinitions(module: Module) {
    // The tracker's single dependency is resolved by its constructor parameter type.
    module.factory<MarketsIndicesTracker> {
        MarketsIndicesTracker(get())
    }
}

private fun registerStoreDefinitions(module: Module) {
    // Each get() resolves the type of its named constructor parameter from the container.
    module.factory<IndicesLoadReducer> {
        IndicesLoadReducer(
            loadMarketInstrumentsUseCase = get(),
            errorMapper = get(),
            indicesAnalytics = get(),
            footerBannerManager = get()
        )
    }

    module.factory<IndicesSelectedReducer> {
        IndicesSelectedReducer()
    }

    module.factory<IndicesResetReducer> {
        IndicesResetReducer()
    }

    module.factory<IndicesTimeframeReducer> {
        IndicesTimeframeReducer(get())
    }

    module.factory<IndicesUpdateReducer> {
        IndicesUpdateReducer(
            mapper = get()
        )
    }

    module.factory<IndicesSortReducer> {
        IndicesSortReducer(
            mapper = get()
        )
    }

    // The lambda's receiver is the resolving Scope, so the store's reducers come from the same
    // scope that requested the store.
    module.factory<IndicesStore> {
        createCompositeProvider(this, it)
    }
}

// Builds the indices store from all of its reducers.
private fun createCompositeProvider(
    scope: Scope,
    holder: ParametersHolder
): IndicesStore = IndicesStore(
    reducers = setOf(
        scope.get<IndicesTimeframeReducer>(),
        scope.get<IndicesUpdateReducer>(),
        scope.get<IndicesSortReducer>(),
        scope.get<IndicesSelectedReducer>(),
        scope.get<IndicesResetReducer>(),
        scope.get<IndicesLoadReducer>()
    )
)

private fun registerViewModelDefinitions(module: Module) {
    // Registered as a plain factory, so each injection builds a new view model.
    module.factory<IndicesViewModel> {
        IndicesViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get(),
            socketManager = get()
        )
    }
}
