/*
 * Fills one Koin module with factory definitions for the instrument screen: the network API and
 * repository, use cases, mappers, navigation helpers, analytics, a reducer store and the view
 * model. Only loadModules is public. It hands the same Module to each private register function,
 * so they all add to one shared definition set. Every entry uses factory, so Koin builds a fresh
 * instance on each request and keeps none between lookups. The get() calls inside each lambda
 * infer their type from the constructor parameter and run only when that instance is requested.
 */
package app.modules2

import app.instrument.InstrumentViewModel
import app.instrument.analytics4.InstrumentScreenAnalytics
import app.instrument.api2.InstrumentApi
import app.instrument.navigation3.AlertArgsFactory
import app.instrument.navigation3.EarningsAlertFragmentFactory
import app.instrument.navigation3.InstrumentTabsMapper
import app.network.retrofit.RetrofitProvider2
import app.obvoro.PriceColorMapper
import app.obvoro.ProIconMapper
import app.reducers2.ReducerStore
import deeplink9.InstrumentUrlBuilder
import instrument.InstrumentRepository
import instrument.navigation2.InstrumentNavigationArgs
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentFragmentFactory
import instrument.usecase.GetDisabledInstrumentTabsUseCase
import instrument.usecase.GetInstrumentInfoUseCase
import instrument.usecase.GetInstrumentTabsUseCase
import instrument.usecase.IsInstrumentInWatchlistUseCase
import instrument.usecase.StoreViewedInstrumentUseCase
import instrument.usecase.UserPremiumChecker
import org.koin.core.module.Module
import org.koin.dsl.bind
import pair.InstrumentPairMapper
import pair.PairUiMapper
import quotedetail.AddToWatchlistReducer
import quotedetail.ChartActionReducer
import quotedetail.ClearAlertReducer
import quotedetail.ClearTabReducer
import quotedetail.CreateAlertReducer
import quotedetail.DeepLinkSegmentReducer
import quotedetail.DismissErrorReducer
import quotedetail.InitReducer
import quotedetail.InitialLoadReducer
import quotedetail.LoadedReducer
import quotedetail.QuoteUpdateReducer
import quotedetail.ReloadReducer
import quotedetail.SelectInstrumentTabReducer
import quotedetail.SelectionReducer
import quotedetail.ToggleReducer

private fun registerRootBindings(module: Module) {
    // Because this is a factory, getServiceWithMoshi runs again every time an InstrumentApi is
    // injected, not once per app.
    module.factory { get<RetrofitProvider2>().getServiceWithMoshi(InstrumentApi::class.java) }
    module.factory {
        InstrumentRepository(
            get()
        )
    }
}

private fun registerUseCases(module: Module) {
    module.factory { GetDisabledInstrumentTabsUseCase(remoteConfigRepository = get()) }
    module.factory {
        GetInstrumentTabsUseCase(
            instrumentRepository = get(),
            instrumentTabsFactory = get(),
        )
    }
    module.factory { InstrumentTabsMapper(get(), get(), get()) }
    module.factory { IsInstrumentInWatchlistUseCase(get()) }
    module.factory { AlertArgsFactory() }
    module.factory { GetInstrumentInfoUseCase(get(), get()) }
    module.factory { UserPremiumChecker(get(), get()) }
    module.factory { StoreViewedInstrumentUseCase(get(), get()) }
}

private fun registerFeatureA(module: Module) {
    // bind registers the same definition under InstrumentFragmentFactory as well, so a request for
    // that type yields an EarningsAlertFragmentFactory.
    module.factory { EarningsAlertFragmentFactory(get()) }.bind<InstrumentFragmentFactory>()
}

private fun registerFeatureB(module: Module) {
    module.factory { InstrumentPairMapper() }
    module.factory { PairUiMapper(get()) }
}

private fun registerFeatureC(module: Module) {
    // With bind, a request for InstrumentDeepLinkBuilder is answered by a new
    // InstrumentUrlBuilder.
    module.factory { InstrumentUrlBuilder() }.bind<InstrumentDeepLinkBuilder>()
    module.factory { InstrumentNavigationArgs() }
    module.factory { InstrumentScreenAnalytics(get(), get(), get()) }
}

private fun registerFeatureD(module: Module) {
    module.factory { PriceColorMapper(get()) }
    module.factory { ProIconMapper() }
}

private fun registerViewModels(module: Module) {
    module.factory { InstrumentViewModel(get(), get(), get(), get(), get()) }
}

private fun registerDomainServices(module: Module) {
    // The store receives one new instance of each of the fifteen reducers on each request. setOf
    // keeps them in the order listed here. It can hold the reducers before their own definitions
    // further down because those get calls run only when a ReducerStore is built, after the whole
    // module is registered.
    module.factory {
        ReducerStore(
            setOf(
                get<InitialLoadReducer>(),
                get<SelectInstrumentTabReducer>(),
                get<SelectionReducer>(),
                get<QuoteUpdateReducer>(),
                get<ReloadReducer>(),
                get<AddToWatchlistReducer>(),
                get<ChartActionReducer>(),
                get<CreateAlertReducer>(),
                get<DismissErrorReducer>(),
                get<ClearAlertReducer>(),
                get<ClearTabReducer>(),
                get<LoadedReducer>(),
                get<DeepLinkSegmentReducer>(),
                get<InitReducer>(),
                get<ToggleReducer>()
            )
        )
    }
    // Each InitialLoadReducer takes six injected dependencies, and every new ReducerStore triggers
    // that full resolution again.
    module.factory { InitialLoadReducer(get(), get(), get(), get(), get(), get()) }
    module.factory { SelectInstrumentTabReducer() }
    module.factory { SelectionReducer() }
    module.factory { QuoteUpdateReducer(get(), get()) }
    module.factory { ReloadReducer() }
    module.factory { AddToWatchlistReducer() }
    module.factory { ChartActionReducer() }
    module.factory { CreateAlertReducer(get(), get(), get(), get()) }
    module.factory { DismissErrorReducer() }
    module.factory { ClearAlertReducer() }
    module.factory { ClearTabReducer() }
    module.factory { LoadedReducer() }
    module.factory { DeepLinkSegmentReducer() }
    module.factory { InitReducer() }
    module.factory { ToggleReducer() }
}

/**
 * Call order does not change how things resolve, because each definition is only a lambda that
 * runs on request. A type requested through get must still be defined in some module loaded into
 * the same Koin context, or that request fails when it runs.
 */
fun loadModules(module: Module) {
    registerRootBindings(module)
    registerUseCases(module)
    registerDomainServices(module)
    registerFeatureA(module)
    registerFeatureB(module)
    registerFeatureC(module)
    registerFeatureD(module)
    registerViewModels(module)
}
