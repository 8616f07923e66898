/*
 * Registers Koin factory definitions for the markets and crypto-exchange screens on a
 * caller-supplied module, from Retrofit service interfaces and repositories through mappers, use
 * cases and reducers up to the two view models. Each definition is a factory, so every get()
 * builds a new instance and its whole dependency chain. Dependencies resolve lazily when an
 * instance is requested, so the order of the register calls in loadModules does not matter. Types
 * such as CoroutineDispatchers, QuoteUpdateBuffer, LiveSubscriptionManager and RetrofitProvider2
 * are not defined here and must already be resolvable in the same Koin graph.
 */
package app.di103

import app.analytics4.AnalyticsModule
import app.markets.api2.CountriesApi
import app.markets.api2.MarketsApi
import callback2.EventListener
import colors.PriceChangeColorResolver
import app.util3.CoroutineDispatchers
import app.peldalix.data.PeldaLixRepository
import app.peldalix.data.ScreenApiProvider
import errors.ExceptionClassifier
import app.footer.FooterBannerManager
import app.core.TimeFormatter
import app.interstitial.ui.InterstitialContent
import app.edition2.LanguageSettings
import app.calretia.LiveSubscriptionManager
import localization.Localizer
import instrument.mapper.CurrencyMapper
import instrument.mapper.InstrumentStateMapper
import instrument.mapper.MarketsStateMapper
import instrument.mapper.QuoteUpdater
import instrument.mapper.SocketEventMapper
import app.network.retrofit.RetrofitProvider2
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import instrument.provider.InstrumentDataProvider
import app.obvotia.QuoteUpdateBuffer
import instrument.markets.reducer.ClearSearchReducer
import instrument.markets.reducer.CombinedReducer
import instrument.markets.reducer.EmitEffectReducer
import instrument.markets.reducer.EmitEventReducer
import instrument.markets.reducer.FilterByQueryReducer
import instrument.markets.reducer.HandleErrorReducer
import instrument.markets.reducer.InstrumentUpdateReducer
import instrument.markets.reducer.ScreenLoadReducer
import instrument.markets.reducer.SetLoadingReducer
import instrument.markets.reducer.UpdateItemsReducer
import app.markets.repository.CountriesRepository
import app.markets.repository.MarketsRepository
import instrument.analytics3.InstrumentScreenAnalytics
import instrument.socket.SocketManager
import melterio.usecase.InstrumentItemsResetter
import melterio.usecase.LoadPeldaLixUseCase
import melterio.usecase.LoadMarketsUseCase
import melterio.usecase.QuoteLiveUpdateReducer
import melterio.viewmodel.CryptoExchangeViewModel
import melterio.viewmodel.MarketsViewModel

/**
 * Registers nine reducers one by one, then a CombinedReducer that pulls a fresh instance of each
 * into one set.
 */
@Suppress("LongMethod")
private fun registerCollectorBeans(module: Module) {
    module.factory { ClearSearchReducer() }

    module.factory { SetLoadingReducer() }

    module.factory { FilterByQueryReducer() }

    module.factory { EmitEffectReducer() }

    module.factory { EmitEventReducer() }

    // SocketEventMapper comes from registerWorkerBeans.
    module.factory { InstrumentUpdateReducer(get<SocketEventMapper>()) }

    // This reducer is the one that reaches the network path, through LoadMarketsUseCase and the
    // repositories and APIs it depends on.
    module.factory {
        ScreenLoadReducer(
            get<LoadMarketsUseCase>(),
            get<ExceptionClassifier>(),
            get<InstrumentScreenAnalytics>(),
            get<FooterBannerManager>()
        )
    }

    module.factory { UpdateItemsReducer() }

    module.factory { HandleErrorReducer() }

    // Kotlin's setOf keeps insertion order, so iterating this set yields the reducers in the order
    // listed below.
    module.factory {
        CombinedReducer(
            setOf(
                get<ClearSearchReducer>(),
                get<SetLoadingReducer>(),
                get<FilterByQueryReducer>(),
                get<EmitEffectReducer>(),
                get<EmitEventReducer>(),
                get<InstrumentUpdateReducer>(),
                get<ScreenLoadReducer>(),
                get<UpdateItemsReducer>(),
                get<HandleErrorReducer>()
            )
        )
    }
}

/**
 * Each SocketManager is new, so every MarketsViewModel gets its own. The QuoteUpdateBuffer and
 * LiveSubscriptionManager it receives are shared only if their definitions elsewhere are
 * singletons.
 */
private fun registerViewModelBeans(module: Module) {
    module.factory {
        SocketManager(
            get<CoroutineDispatchers>(),
            get<QuoteUpdateBuffer>(),
            get<LiveSubscriptionManager>()
        )
    }
}

@Suppress("LineLength")
private fun registerCommandBeans(module: Module) {
    // Receives a new LoadPeldaLixUseCase, QuoteLiveUpdateReducer and InstrumentItemsResetter, all
    // defined in registerBindingBeans.
    module.factory {
        CryptoExchangeViewModel(
            get<LoadPeldaLixUseCase>(),
            get<LiveSubscriptionManager>(),
            get<QuoteUpdateBuffer>(),
            get<CoroutineDispatchers>(),
            get<QuoteLiveUpdateReducer>(),
            get<InstrumentItemsResetter>()
        )
    }

    module.factory {
        // Builds the reducer set and socket manager from registerCollectorBeans and
        // registerViewModelBeans on each creation.
        MarketsViewModel(
            get<CoroutineDispatchers>(),
            get<CombinedReducer>(),
            get<SocketManager>()
        )
    }
}

private fun registerAdapterBeans(module: Module) {
    module.factory { InstrumentScreenAnalytics(get<AnalyticsModule>()) }
}

private fun registerBindingBeans(module: Module) {
    module.factory { QuoteLiveUpdateReducer(get<QuoteUpdater>()) }

    module.factory { InstrumentItemsResetter() }

    module.factory {
        // Chains PeldaLixRepository, then ScreenApiProvider, then RetrofitProvider2.
        LoadPeldaLixUseCase(
            get<PeldaLixRepository>(),
            get<InstrumentStateMapper>()
        )
    }

    @Suppress("LineLength")
    module.factory {
        // Combines InstrumentDataProvider with both repositories and MarketsStateMapper.
        LoadMarketsUseCase(
            get<InstrumentDataProvider>(),
            get<CountriesRepository>(),
            get<MarketsRepository>(),
            get<MarketsStateMapper>()
        )
    }
}

private fun registerRenderBeans(module: Module) {
    module.factory {
        PeldaLixRepository(get<ScreenApiProvider>())
    }
    @Suppress("LineLength")
    module.factory {
        // LanguageSettings is passed alongside the API client.
        CountriesRepository(
            get<LanguageSettings>(),
            get<CountriesApi>()
        )
    }

    module.factory {
        // MarketsApi resolves from the unqualified RetrofitProvider2 in registerQueryBeans.
        MarketsRepository(get<MarketsApi>())
    }
}

private fun registerPresenterBeans(module: Module) {
    // ScreenApiProvider wraps the default, unqualified RetrofitProvider2.
    module.factory { ScreenApiProvider(get<RetrofitProvider2>()) }
}

private fun registerWorkerBeans(module: Module) {
    @Suppress("LineLength")
    module.factory {
        // QuoteUpdater and SocketEventMapper both receive Localizer, TimeFormatter and
        // PriceChangeColorResolver. SocketEventMapper also receives LanguageSettings.
        QuoteUpdater(
            get<Localizer>(),
            get<TimeFormatter>(),
            get<PriceChangeColorResolver>()
        )
    }
    @Suppress("LineLength")
    module.factory {
        InstrumentStateMapper(
            get<PriceChangeColorResolver>(),
            get<TimeFormatter>()
        )
    }

    @Suppress("LineLength")
    module.factory {
        SocketEventMapper(
            get<PriceChangeColorResolver>(),
            get<LanguageSettings>(),
            get<TimeFormatter>(),
            get<Localizer>()
        )
    }

    module.factory { CurrencyMapper() }

    module.factory {
        // Needs the CurrencyMapper registered just above.
        MarketsStateMapper(
            get<PriceChangeColorResolver>(),
            get<CurrencyMapper>(),
            get<TimeFormatter>()
        )
    }
}

private fun registerQueryBeans(module: Module) {
    // Each request asks the default provider for a new MarketsApi service.
    module.factory { get<RetrofitProvider2>().getService(MarketsApi::class.java) }
    // The countries API is served by the provider registered under the "newApi" qualifier.
    module.factory { get<RetrofitProvider2>(named("newApi")).getService(CountriesApi::class.java) }
}

private fun registerUiBeans(module: Module) {
    // The bind lets consumers request this definition as InterstitialContent or as EventListener.
    // Either way, each request creates a new instance.
    module.factory { InterstitialContent() } bind EventListener::class
}

/**
 * Public entry point that adds every definition above to the given module. Calling it twice on the
 * same module declares each definition a second time.
 */
fun loadModules(module: Module) {
    registerRenderBeans(module)
    registerCommandBeans(module)
    registerUiBeans(module)
    registerBindingBeans(module)
    registerCollectorBeans(module)
    registerViewModelBeans(module)
    registerWorkerBeans(module)
    registerPresenterBeans(module)
    registerQueryBeans(module)
    registerAdapterBeans(module)
}
