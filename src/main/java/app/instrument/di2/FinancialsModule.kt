/*
 * Registers Koin factory definitions for the instrument overview: block renderer and provider,
 * view model, reducers, the store that combines them, and overview analytics. registerAll calls
 * the four helpers in turn. Every definition here is a factory, so each get() builds a fresh
 * instance, and a store receives its own new set of reducers.
 */
package app.instrument.di2

import app.analytics4.AnalyticsModule
import app.event.EventCallback
import org.koin.core.module.Module
import org.koin.dsl.bind
import overview.InstrumentOverviewAnalytics
import instrument.overview2.OverviewBlockRenderer
import instrument.overview2.OverviewBlocksProvider
import app.store.instrument.InstrumentStore
import instrument.overview.reducer.LoadDataReducer
import instrument.overview.reducer.LoadingReducer
import instrument.overview.reducer.OverviewDeepLinkReducer
import instrument.overview.reducer.RefreshReducer
import instrument.overview.reducer.ResetReducer
import instrument.overview.viewmodel.InstrumentOverviewViewModel

fun registerAll(module: Module) {
    registerCoreServices(module)
    registerViewModels(module)
    registerUseCases(module)
    registerRepositories(module)
}

private fun registerCoreServices(module: Module) {
    with(module) {
        // The renderer is also bound to EventCallback, so a request for EventCallback yields a new
        // OverviewBlockRenderer.
        factory { OverviewBlockRenderer() } bind EventCallback::class
        factory { OverviewBlocksProvider(get()) }
    }
}

private fun registerViewModels(module: Module) {
    with(module) {
        factory {
            // Both constructor arguments are resolved by type from the Koin graph when the view
            // model is requested.
            InstrumentOverviewViewModel(
                get(),
                get(),
            )
        }
    }
}

private fun registerUseCases(module: Module) {
    with(module) {
        factory {
            LoadDataReducer(
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        factory { RefreshReducer() }
        factory { LoadingReducer() }
        factory { OverviewDeepLinkReducer() }
        factory{ ResetReducer() }
        // The five reducers have different concrete types, so the set is cast unchecked to one
        // Reducer type that InstrumentStore accepts; the generic arguments are not verified at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        factory<InstrumentStore> {
            InstrumentStore(
                setOf(
                    get<LoadDataReducer>(),
                    get<RefreshReducer>(),
                    get<LoadingReducer>(),
                    get<OverviewDeepLinkReducer>(),
                    get<ResetReducer>()
                ) as Set<app.mvi.Reducer<instrument.state2.InstrumentIntent, instrument.state2.InstrumentState, instrument.state2.InstrumentIntent, instrument.state2.OverviewEffect>>
            )
        }
    }
}

private fun registerRepositories(module: Module) {
    with(module) {
        // AnalyticsModule has to be resolvable from the graph by type when this factory runs.
        factory { InstrumentOverviewAnalytics(get<AnalyticsModule>()) }
    }
}
