/*
 * Registers Koin definitions for a popular-markets screen: a view model, an analytics sender, a
 * screen-view tracker, six reducers and a store that groups those reducers. loadModules fills the
 * given module in three groups. Every definition is a factory, so each lookup builds a new
 * instance.
 */
package app.di37

import app.analytics4.AnalyticsModule
import app.analytics.AnalyticsEventSender
import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import markets.popular.reducer.ItemClickReducer
import markets.popular.reducer.PopularFilterReducer
import markets.popular.reducer.PopularLoadReducer
import markets.popular.reducer.PopularReducerStore
import markets.popular.reducer.PopularSortChangeReducer
import markets.popular.reducer.ResetReducer
import markets.popular.reducer.SortReducer
import viewmodel3.PopularViewModel
import org.koin.core.module.Module

/**
 * Koin resolves get() calls only when an instance is created, so these three groups can be
 * registered in any order.
 */
fun loadModules(module: Module) {
    registerViewModelDefinitions(module)
    registerUseCaseDefinitions(module)
    registerGatewayDefinitions(module)
}

private fun registerViewModelDefinitions(module: Module) {
    module.factory {
        PopularViewModel(
            get(),
            get(),
            get()
        )
    }
}

private fun registerGatewayDefinitions(module: Module) {
    module.factory {
        // The explicit type argument makes the lookup request AnalyticsModule specifically.
        AnalyticsEventSender(get<AnalyticsModule>())
    }
}

private fun registerUseCaseDefinitions(module: Module) {
    module.factory {
        PopularSortChangeReducer(get())
    }
    module.factory {
        SortReducer(get())
    }
    module.factory {
        PopularFilterReducer(get())
    }
    module.factory {
        ItemClickReducer()
    }
    module.factory {
        ResetReducer()
    }
    module.factory {
        PopularLoadReducer(get(), get(), get(), get())
    }
    module.factory {
        analytics.tracking.ScreenViewTracker(get())
    }
    module.factory {
        // Each reducer is requested by its concrete type from the factories above, so every new
        // store gets its own fresh reducer instances.
        PopularReducerStore(
            setOf(
                get<PopularSortChangeReducer>(),

                get<SortReducer>(),
                get<PopularFilterReducer>(),
                get<ItemClickReducer>(),
                get<ResetReducer>(),
                get<PopularLoadReducer>()
            ) as Set<Reducer<ScreenEvent, LoadState, ScreenEvent, InstrumentEvent>>
        )
    }
}
