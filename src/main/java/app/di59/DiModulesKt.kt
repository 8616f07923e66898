/*
 * Registers Koin factory definitions for the stocks markets screen: API services, repositories,
 * mappers, use cases, reducers, navigation and the view model. registerAllModules is the only
 * public entry point and hands the module to eight private registration functions. Koin looks up
 * dependencies only when an instance is requested, so the order of those calls does not decide
 * whether a dependency is found. Every definition is a factory, so each request builds a fresh
 * object graph, and shared types such as MarketsAnalytics get a separate instance for each
 * consumer. Dependencies run from StocksViewModel through CombinedStocksReducer and the
 * section-loading use cases down to the API services built by RetrofitProvider2.
 */
package app.di59

import app.config.ConfigStore
import app.analytics4.AnalyticsModule
import app.callbacks5.FairValueNavigator as FairValueNavigationCallbacks
import app.events.names.NameListener
import app.footer.FooterBannerManager
import app.markets.api.StocksInstrumentsApi
import app.markets.api.UnderOverValuedApi
import app.markets.socket.SocketManager
import app.markets3.MarketsAnalytics
import app.markets4.MarketsTopListExpandPolicy
import app.markets4.StockSectionCountryStore
import app.markets4.StocksRepository
import app.markets4.UnderOverValuedRepository
import app.network.retrofit.RetrofitProvider2
import app.preferences.storage.AppPreferences
import app.reducers3.ActionEventEffectHandler
import app.reducers3.AnalyticsTrackingEffectHandler
import app.reducers3.ClearReducer
import app.reducers3.CombinedStocksReducer
import app.reducers3.ItemMapReducer
import app.reducers3.ItemsUpdateReducer
import app.reducers3.LoadStocksReducer
import app.reducers3.PriceReducer
import app.reducers3.ResetReducer
import app.reducers3.SectionMapReducer
import app.reducers3.SelectionReducer
import app.reducers3.ToggleItemReducer
import app.reducers3.TrackingReducer
import app.screens.markets.MarketsScreenParametersBuilder
import app.styles.ActivityProvider
import app.util3.CoroutineDispatchers
import app.edition2.LanguageSettings
import common.experiments.StringResourceProvider
import common.experiments.StringResourceSource
import common.settings.SettingValueReader
import com.quaterex.investing.services.ads.AdReadinessCheck
import errors.ExceptionClassifier
import navigation.FairValueNavigator
import localization.Localizer
import instrument.navigation3.InstrumentNavigator
import instrument.provider.InstrumentDataProvider
import instrument.provider.PriceParser
import markets.mapping.InstrumentEventUpdater
import markets.mapping.InstrumentSelectionResetter
import markets.mapping.InstrumentsMapper
import markets.mapping.SocketUpdateMapper
import markets.mutual.usecase.LoadCountryUseCase
import markets.stocks.StocksViewModel
import markets.stocks.usecase.LoadProSectionsUseCase
import markets.stocks.usecase.LoadStockSectionsUseCase
import markets.stocks.usecase.SectionPositionFinder
import markets.stocks.usecase.ShowFairValueTopListUseCase
import norrodor.ProFeatureListener
import user.UserPurchaseSettings
import user.UserState
import stocks.valuation.FairValueMapper
import stocks.valuation.SectionsMapper
import stocks.valuation.UnderOverValuedMapper

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * None of the definitions below can be resolved until this has run against a module that Koin
 * loads.
 */
fun registerAllModules(module: Module) {
    registerZpDefinitions(module)
    registerXpDefinitions(module)
    registerIqDefinitions(module)
    registerDqDefinitions(module)
    registerHqDefinitions(module)
    registerBqDefinitions(module)
    registerEqDefinitions(module)
    registerProviderDefinitions(module)
}

private fun registerZpDefinitions(module: Module) {
    // ToggleItemReducer and UnderOverValuedMapper each trigger this factory on their own, so they
    // never share a policy instance or its state.
    module.factory { MarketsTopListExpandPolicy(get<SettingValueReader>(), get<app.analytics4.SessionManager>(), get<AppPreferences>(), get<UserState>()) }
    module.factory {
        UnderOverValuedRepository(get<UnderOverValuedApi>())
    }
    module.factory { StockSectionCountryStore(get<AppPreferences>()) }
    module.factory { StocksRepository(get<StocksInstrumentsApi>()) }

}

private fun registerXpDefinitions(module: Module) {
    // The fully qualified name is the same MarketsAnalytics type as the import. TrackingReducer,
    // AnalyticsTrackingEffectHandler and LoadStocksReducer each receive a separate instance of it.
    module.factory<app.markets3.MarketsAnalytics> {
        app.markets3.MarketsAnalytics(get<app.analytics4.SessionProvider>(), get<AnalyticsModule>(), get<StringResourceSource>())
    }
}

private fun registerProviderDefinitions(module: Module) {
    // The unqualified get() is inferred as RetrofitProvider2 from provideDefaultApi's parameter
    // type, so it resolves the unnamed provider and not the "proApi" one.
    module.factory<StocksInstrumentsApi> { provideDefaultApi(get()) }
    // The under/over-valued API uses the retrofit provider registered under the "proApi" qualifier
    module.factory<UnderOverValuedApi> { provideProApi(get(named("proApi"))) }

}

/**
 * The stocks service is built with getServiceWithMoshi, while provideProApi calls plain getService
 * on a different provider. Changing either builder call changes how that API's responses are
 * handled.
 */
private fun provideDefaultApi(retrofitProvider: RetrofitProvider2): StocksInstrumentsApi =
    retrofitProvider.getServiceWithMoshi(StocksInstrumentsApi::class.java)

private fun provideProApi(retrofitProvider: RetrofitProvider2): UnderOverValuedApi =
    retrofitProvider.getService(UnderOverValuedApi::class.java)

private fun registerBqDefinitions(module: Module) {
    module.factory<FairValueMapper> { FairValueMapper(get<StringResourceProvider>(), get<Localizer>()) }
    module.factory<UnderOverValuedMapper> {
        UnderOverValuedMapper(
            get<MarketsTopListExpandPolicy>(),
            get<FairValueMapper>(),
            get<StringResourceProvider>(),
            get<UserState>(),
            get<Localizer>()
        )
    }
    // LorleNiaMoshiMapper is not imported, so it is written fully qualified.
    // SectionPositionFinder, which this factory needs, is registered in registerHqDefinitions.
    module.factory { SectionsMapper(get<SectionPositionFinder>(), get<InstrumentsMapper>(), get<app.melrinia.LorleNiaMoshiMapper>(), get<AdReadinessCheck>(), get<MarketsScreenParametersBuilder>()) }
}

private fun registerDqDefinitions(module: Module) {
    module.factory { ToggleItemReducer(get<MarketsTopListExpandPolicy>()) }
    module.factory { SectionMapReducer(get<InstrumentSelectionResetter>()) }
    module.factory { ResetReducer() }
    module.factory { ItemMapReducer(get<InstrumentEventUpdater>()) }
    module.factory { TrackingReducer(get<MarketsAnalytics>()) }
    module.factory { ActionEventEffectHandler() }
    module.factory { ItemsUpdateReducer(get<SocketUpdateMapper>()) }
    module.factory { AnalyticsTrackingEffectHandler(get<MarketsAnalytics>()) }
    module.factory { PriceReducer(get<PriceParser>()) }
    module.factory { SelectionReducer() }
    module.factory { ClearReducer() }
    // This reducer links the reducer set to the loading chain: LoadStockSectionsUseCase pulls in
    // LoadProSectionsUseCase, which in turn pulls in UnderOverValuedRepository and the "proApi"
    // service.
    module.factory { LoadStocksReducer(get<LoadStockSectionsUseCase>(), get<StockSectionCountryStore>(), get<ExceptionClassifier>(), get<MarketsAnalytics>(), get<FooterBannerManager>()) }
    // Inside the factory lambda, this is the Koin Scope, which is passed on so the helper can
    // resolve each reducer. A missing reducer definition fails only when CombinedStocksReducer is
    // requested, not when it is registered.
    module.factory { provideCompositeSource(this) }
}

private fun registerHqDefinitions(module: Module) {
    module.factory { ShowFairValueTopListUseCase(get<SettingValueReader>(), get<UserPurchaseSettings>(), get<LanguageSettings>(), get<UserState>()) }
    module.factory { SectionPositionFinder() }
    // LoadProSectionsUseCase is defined on the next line. This still works because lookup happens
    // at resolution time, not at registration.
    module.factory { LoadStockSectionsUseCase(get<LoadProSectionsUseCase>(), get<StockSectionCountryStore>(), get<LoadCountryUseCase>(), get<StocksRepository>(), get<SectionsMapper>(), get<InstrumentDataProvider>()) }
    module.factory { LoadProSectionsUseCase(get<ShowFairValueTopListUseCase>(), get<InstrumentDataProvider>(), get<UnderOverValuedRepository>(), get<UnderOverValuedMapper>()) }
}

private fun registerIqDefinitions(module: Module) {
    // Each request creates a new view model with its own CombinedStocksReducer, and therefore
    // fresh instances of all twelve reducers behind it.
    module.factory { StocksViewModel(get<CoroutineDispatchers>(), get<CombinedStocksReducer>(), get<SocketManager>()) }
}

private fun registerEqDefinitions(module: Module) {
    // Two types are named FairValueNavigator. The one built here comes from the navigation
    // package, while the app.callbacks5 type is imported under the alias
    // FairValueNavigationCallbacks and passed in as a dependency.
    module.factory<FairValueNavigator> { FairValueNavigator(get<NameListener>(), get<ProFeatureListener>(), get<InstrumentNavigator>(), get<ActivityProvider>(), get<ConfigStore>(), get<FairValueNavigationCallbacks>()) }
}

/**
 * setOf keeps insertion order, so iterating the set yields the reducers in the order listed. Any
 * two elements that are equal under equals would be stored as a single entry.
 */
private fun provideCompositeSource(ctx: Scope): CombinedStocksReducer =
    CombinedStocksReducer(
        setOf(
            ctx.get<ToggleItemReducer>(),
            ctx.get<SectionMapReducer>(),
            ctx.get<ResetReducer>(),
            ctx.get<ItemMapReducer>(),
            ctx.get<TrackingReducer>(),
            ctx.get<ActionEventEffectHandler>(),
            ctx.get<ItemsUpdateReducer>(),
            ctx.get<AnalyticsTrackingEffectHandler>(),
            ctx.get<PriceReducer>(),
            ctx.get<SelectionReducer>(),
            ctx.get<ClearReducer>(),
            ctx.get<LoadStocksReducer>(),
        )
    )
