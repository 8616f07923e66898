/*
 * Registers Koin factories for the markets funds screen: country ID storage, a screen tracker, a
 * group of reducers combined into one store, and the funds view model. Every definition is a
 * factory, so each get() builds a new instance and resolves its constructor arguments from the
 * container at that moment.
 */
package app.koin.modules2

import app.analytics4.AnalyticsModule
import analytics9.MarketsScreenTracker
import app.funds2.CountryIdStorage
import app.stocks.store.ActionReducer
import app.stocks.store.ActionTypeReducer
import app.stocks.store.DefaultLoadReducer
import app.stocks.store.FundsLoadReducer
import app.stocks.store.MapperActionReducer
import app.stocks.store.MapperLoadReducer
import app.stocks.store.MarketsReducerStore
import app.stocks.store.SelectionActionReducer
import markets.funds.FundsViewModel
import org.koin.core.module.Module

/**
 * The order of these calls does not affect resolution, because Koin looks up a definition only
 * when an instance is requested.
 */
fun register(module: Module) {
    module.registerDataFactories()
    module.registerViewModels()
    module.registerFeatureFactories()
    module.registerCoreFactories()
}

private fun Module.registerCoreFactories() {
    factory { MarketsScreenTracker(get<AnalyticsModule>()) }
}

private fun Module.registerFeatureFactories() {
    factory { MapperLoadReducer(get()) }
    factory { MapperActionReducer(get()) }
    factory { ActionTypeReducer() }
    factory { ActionReducer(get()) }
    factory { SelectionActionReducer() }
    factory { DefaultLoadReducer() }

    factory {
        FundsLoadReducer(
            countryIdRepository = get(),
            useCase = get(),
            errorMapper = get(),
            fundsAnalytics = get(),
            footerBannerManager = get(),
        )
    }

    // The store receives its reducers as a single set built from the factories above, and setOf
    // iterates in the order listed here.
    factory {
        MarketsReducerStore(
            setOf(
                get<MapperLoadReducer>(),
                get<MapperActionReducer>(),
                get<ActionTypeReducer>(),
                get<ActionReducer>(),
                get<SelectionActionReducer>(),
                get<DefaultLoadReducer>(),
                get<FundsLoadReducer>(),
            )
        )
    }
}

private fun Module.registerDataFactories() {
    factory { CountryIdStorage(get()) }
}

private fun Module.registerViewModels() {
    factory {
        FundsViewModel(
            get(),
            get(),
            get()
        )
    }
}
