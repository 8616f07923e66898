/*
 * Wires the peer-comparison feature into a Koin module. install fills a Module with factory and
 * viewModel definitions, covering the three Retrofit-built APIs, repositories, mappers, use cases
 * and reducers, up to the view models. Nothing is built at install time: each definition runs only
 * when something asks for its type, and get() inside a lambda resolves each constructor argument
 * by its declared parameter type. The create helpers at the end gather single reducer factories
 * into set-based holders, so one store request builds one new reducer for each listed class.
 * Several imports are aliased, and those definitions are keyed by the real class behind the alias.
 */
package app.di86

import peer.compare.analytics.GalvaLixAnalytics
import app.peer.api.VeltaLiaApi
import app.peer.api.DravoVioApi
import app.peer.api.GalvaLixApi
import dranelin.InstrumentActionFactory
import dranelin.InstrumentCallback
import dranelin.OnInstrumentActionListener
import chart.axis.AxisValueFormatter
import galvalix.reducers.AddTimestampReducer
import galvalix.reducers.ChangeAxisReducer
import galvalix.reducers.LoadGalvaLixDataReducer
import galvalix.reducers.GalvaLixReducers
import galvalix.reducers.RemoveItemReducer
import galvalix.reducers.ShowLoadingReducer
import galvalix.reducers.TrackChartTapReducer
import galvalix.reducers.TrackDisplayedReducer
import galvalix.reducers.TrackEventReducer
import galvalix.reducers.TrackSelectionReducer
import galvalix.reducers.UpdateChartDataReducer
import galvalix.reducers.UpdateSelectedAssetReducer
import app.ui.shared.SharedContentHost
// set aside until part technical-peers-sentiment is built: import app.galvalix.overview.GalvaLixItemFactory
import galvalix.GalvaLixBundleMapper
import galvalix.GalvaLixLauncher
import app.galvalix.mapper.GalvaLixMetricMapper as DateFormatter
import app.galvalix.mapper.VeltaLiaMapper
import app.galvalix.mapper.DravoVioMapper
import app.galvalix.mapper.GalvaLixAssetMapper
import app.galvalix.mapper.GalvaLixAssetsChartMapper
import app.galvalix.mapper.GalvaLixAxisMapper
import app.galvalix.mapper.GalvaLixBenchmarkChartMapper
import app.galvalix.mapper.GalvaLixChartStateMapper
import app.galvalix.mapper.GalvaLixPointMapper
import app.galvalix.mapper.PriceScaleCalculator
import galvalix.reducer.FilterMetricsReducer
import galvalix.reducer.LoadMetricsListReducer
import galvalix.reducer.ResetSearchReducer
import galvalix.reducer.SelectMetricReducer
import app.network.retrofit.RetrofitProvider2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import subscription.store.LandingStore as OverviewReducers
import subscription.store.PaywallStore as SearchSymbolReducers
import subscription.store.SubscriptionStore as SelectMetricReducers
import galvalix.repository.InstrumentsSearchRepository
import galvalix.repository.DravoVioRepository
import galvalix.repository.GalvaLixAssetsRepository
import galvalix.repository.GalvaLixBenchmarkRepository
import galvalix.repository.GalvaLixMetricsRepository
import peer.compare.reducer.ClearSearchQueryReducer
import peer.compare.reducer.LoadMostActiveInstrumentsReducer
import peer.compare.reducer.LoadSearchResultsReducer
import peer.compare.reducer.SearchSymbolReducer
import peer.compare.reducer.SetLoadingReducer
import peer.compare.reducer.ToggleSelectedReducer
import app.galvalix.reducer.LoadOverviewDataReducer
import app.galvalix.reducer.GalvaLixEventReducer
import app.galvalix.reducer.GalvaLixNavigateReducer
import app.galvalix.reducer.GalvaLixResetReducer
import app.galvalix.reducer.GalvaLixTrackReducer
import app.galvalix.reducer.UserProStateReducer
import instruments.search.GetInstrumentNameUseCase
import instruments.search.GalvaLixOverviewDependencies as LoadBenchmarkChartUseCase
import instruments.search.LoadMostActiveInstrumentsUseCase
import instruments.search.LoadGalvaLixAssetsUseCase
import instruments.search.LoadGalvaLixDataUseCase
import instruments.search.LoadGalvaLixMetricsUseCase
import instruments.search.LoadGalvaLixOverviewUseCase
import instruments.search.SearchInstrumentsUseCase
import peer.compare.viewmodel.OverviewCardViewModel
import peer.compare.viewmodel.OverviewSectionViewModel
import peer.compare.viewmodel.GalvaLixViewModel
import peer.compare.viewmodel.SearchSymbolViewModel
import peer.compare.viewmodel.SelectMetricViewModel

// The peer-compare API is built from the Retrofit provider registered under the "proApi" qualifier.
private fun createProApi(scope: Scope, parametersHolder: ParametersHolder): GalvaLixApi =
    scope.get<RetrofitProvider2>(named("proApi")).getServiceWithMoshi(
        GalvaLixApi::class.java
    )
/**
 * Unlike the pro API, this API and the primary API resolve the unqualified RetrofitProvider2
 * definition. Changing that default provider therefore affects both of them but not GalvaLixApi.
 */
private fun createSecondaryApi(scope: Scope, parametersHolder: ParametersHolder): DravoVioApi =
    scope.get<RetrofitProvider2>().getServiceWithMoshi(DravoVioApi::class.java)
private fun createPrimaryApi(scope: Scope, parametersHolder: ParametersHolder): VeltaLiaApi =
    scope.get<RetrofitProvider2>().getServiceWithMoshi(VeltaLiaApi::class.java)
/**
 * The order of these calls only decides the order in which definitions are added. Every definition
 * is a factory or viewModel resolved on request, so none is built here, and a definition may
 * depend on one that a later call registers.
 */
fun install(module: Module) {
    registerCoreDefinitions(module)
    registerUseCases(module)
    registerJobs(module)
    registerDomainServices(module)
    registerViewModels(module)
    registerSettings(module)
    registerDataSources(module)
    registerAuth(module)
    registerFeatureModules(module)
    registerFeatures(module)
    registerPreferences(module)
}
/**
 * Each API is a factory, so every injection calls getServiceWithMoshi again rather than sharing
 * one service object among the repositories.
 */
private fun registerCoreDefinitions(module: Module) {
    module.factory<GalvaLixApi> { createProApi(this, it) }
    module.factory<DravoVioApi> { createSecondaryApi(this, it) }
    module.factory<VeltaLiaApi> { createPrimaryApi(this, it) }
}
/**
 * Each repository takes one constructor dependency, which get() finds by the parameter's declared
 * type at request time. A missing definition fails at that moment, not during install.
 */
private fun registerUseCases(module: Module){
    module.factory { GalvaLixBenchmarkRepository(get()) }
    module.factory { GalvaLixAssetsRepository(get()) }
    module.factory { GalvaLixMetricsRepository(get()) }
    module.factory { DravoVioRepository(get()) }
    module.factory { InstrumentsSearchRepository(get()) }
}
private fun registerSettings(module: Module) {
    // bind adds OnInstrumentActionListener as a second key for the same definition. Asking for
    // either type returns a new SharedContentHost.
    module.factory { SharedContentHost() } bind OnInstrumentActionListener::class
}
private fun registerPreferences(module: Module) {
    // Requests for InstrumentActionFactory resolve to a new GalvaLixItemFactory through this
    // bind.
    // set aside until part technical-peers-sentiment is built: module.factory { GalvaLixItemFactory() } bind InstrumentActionFactory::class
}
private fun registerDomainServices(module: Module) {
    module.factory { GalvaLixAxisMapper(get())  }
    // The three-argument mappers resolve their inputs only when they are requested. Because of
    // this they can depend on definitions registered further down this function or in later
    // register calls.
    module.factory { GalvaLixBenchmarkChartMapper(get(), get(), get())  }
    module.factory { GalvaLixPointMapper(get(), get(), get())  }
    module.factory { GalvaLixAssetMapper(get())  }
    module.factory { PriceScaleCalculator(get())  }
    // DateFormatter is the import alias of GalvaLixMetricMapper, so this definition answers
    // requests for GalvaLixMetricMapper.
    module.factory { DateFormatter(get())  }
    module.factory { DravoVioMapper(get())  }
    module.factory { VeltaLiaMapper(get())  }
    module.factory { GalvaLixAssetsChartMapper(get(), get(), get())  }
    // GalvaLixChartStateMapper is the only mapper in this group built without any injected
    // dependency.
    module.factory { GalvaLixChartStateMapper()  }
}


private fun registerDataSources(module: Module) {
    module.factory { AxisValueFormatter(get()) }
    // GalvaLixAnalytics receives three constructor arguments, resolved by type each time it is
    // requested.
    module.factory { GalvaLixAnalytics(get(), get(), get()) }
}
private fun registerJobs(module: Module) {
    module.factory { LoadGalvaLixOverviewUseCase(get(), get()) }
    module.factory { GetInstrumentNameUseCase(get()) }
    module.factory { LoadGalvaLixDataUseCase(get(), get(), get()) }
    // LoadBenchmarkChartUseCase is an alias of GalvaLixOverviewDependencies, so this registers
    // that class with two injected arguments.
    module.factory { LoadBenchmarkChartUseCase(get(), get()) }
    module.factory { LoadGalvaLixMetricsUseCase(get(), get()) }
    module.factory { LoadMostActiveInstrumentsUseCase(get(), get()) }
    module.factory { SearchInstrumentsUseCase(get(), get()) }
    module.factory { LoadGalvaLixAssetsUseCase(get(), get(), get()) }
}
private fun registerViewModels(module: Module) {
    // viewModel definitions go through Android's ViewModel store. An instance is therefore kept
    // for its owner across configuration changes instead of being rebuilt on each request like the
    // factories. OverviewCardViewModel needs six resolved arguments.
    module.viewModel { OverviewCardViewModel(get(), get(), get(), get(), get(), get()) }
    module.viewModel { GalvaLixViewModel(get(), get()) }
    module.viewModel { SelectMetricViewModel(get(), get()) }
    module.viewModel { SearchSymbolViewModel(get(), get()) }
    module.viewModel { OverviewSectionViewModel(get(), get()) }
}
private fun registerAuth(module: Module) {
    // GalvaLixLauncher is also exposed as InstrumentCallback, so code asking for that interface
    // receives a launcher.
    module.factory { GalvaLixLauncher(get(), get()) } bind InstrumentCallback::class
    // GalvaLixBundleMapper has no dependencies, and each request makes a new one.
    module.factory { GalvaLixBundleMapper() }
}
/**
 * Each reducer is registered on its own first, because the create helpers fetch them one by one
 * with scope.get. If a listed reducer lacked a definition here, requesting its holder would fail
 * at resolution.
 */
private fun registerFeatureModules(module: Module) {
    module.factory { LoadGalvaLixDataReducer(get(), get(), get()) }
    module.factory { TrackChartTapReducer(get()) }
    module.factory { TrackDisplayedReducer(get()) }
    module.factory { AddTimestampReducer() }
    module.factory { ChangeAxisReducer() }
    module.factory { RemoveItemReducer() }
    module.factory { ShowLoadingReducer() }
    module.factory { TrackEventReducer(get()) }
    module.factory { TrackSelectionReducer(get()) }
    module.factory { LoadMetricsListReducer(get(), get(), get()) }
    module.factory { FilterMetricsReducer() }
    module.factory { ResetSearchReducer() }
    module.factory { SelectMetricReducer() }
    module.factory { LoadMostActiveInstrumentsReducer(get(), get(), get()) }
    module.factory { LoadSearchResultsReducer(get()) }
    module.factory { SearchSymbolReducer() }
    module.factory { SetLoadingReducer() }
    module.factory { ToggleSelectedReducer() }
    module.factory { UpdateSelectedAssetReducer() }
    module.factory { UpdateChartDataReducer(get()) }
    module.factory { ClearSearchQueryReducer() }
    // The explicit type argument keys each holder by its declared type. For the two aliases those
    // types are SubscriptionStore and PaywallStore from subscription.store.
    module.factory<GalvaLixReducers> { createGalvaLixReducers(this, it) }
    module.factory<SelectMetricReducers> { createSelectMetricReducers(this, it) }
    module.factory<SearchSymbolReducers> { createSearchSymbolReducers(this, it) }
}
private fun registerFeatures(module: Module) {
    // LoadOverviewDataReducer is the only reducer in this group with four injected arguments.
    module.factory { LoadOverviewDataReducer(get(), get(), get(), get()) }
    module.factory { GalvaLixTrackReducer(get()) }
    module.factory { GalvaLixResetReducer() }
    module.factory { GalvaLixEventReducer() }
    module.factory { GalvaLixNavigateReducer(get()) }
    module.factory { UserProStateReducer(get()) }
    // OverviewReducers is an alias of LandingStore, so this overview reducer set is what a
    // LandingStore request receives.
    module.factory<OverviewReducers> { createOverviewReducers(this, it) }
}
/**
 * The six reducers from registerFeatures go into setOf, which keeps this listing order when
 * iterated. Each scope.get runs that reducer's factory, so every LandingStore gets its own reducer
 * objects. For example, it gets a LoadOverviewDataReducer built with four freshly resolved
 * arguments.
 */
private fun createOverviewReducers(scope: Scope, params: ParametersHolder) = OverviewReducers(
    setOf(
        scope.get<LoadOverviewDataReducer>(),
        scope.get<GalvaLixTrackReducer>(),
        scope.get<GalvaLixResetReducer>(),
        scope.get<GalvaLixEventReducer>(),
        scope.get<GalvaLixNavigateReducer>(),
        scope.get<UserProStateReducer>(),
    )
)
/**
 * Eleven reducers, all defined in registerFeatureModules. UpdateSelectedAssetReducer and
 * UpdateChartDataReducer sit before the tracking reducers rather than in registration order, so
 * the list order here is the one that reaches GalvaLixReducers.
 */
private fun createGalvaLixReducers(scope: Scope, params: ParametersHolder) = GalvaLixReducers(
    setOf(
        scope.get<LoadGalvaLixDataReducer>(),
        scope.get<TrackChartTapReducer>(),
        scope.get<TrackDisplayedReducer>(),
        scope.get<AddTimestampReducer>(),
        scope.get<ChangeAxisReducer>(),
        scope.get<RemoveItemReducer>(),
        scope.get<ShowLoadingReducer>(),
        scope.get<UpdateSelectedAssetReducer>(),
        scope.get<UpdateChartDataReducer>(),
        scope.get<TrackEventReducer>(),
        scope.get<TrackSelectionReducer>(),
    )
)
/**
 * One SelectMetricReducers request runs four reducer factories. LoadMetricsListReducer alone
 * resolves three further arguments, while the other three take none, so the set ends up holding
 * four new reducers.
 */
private fun createSelectMetricReducers(scope: Scope, params: ParametersHolder) = SelectMetricReducers(
    setOf(
        scope.get<LoadMetricsListReducer>(),
        scope.get<FilterMetricsReducer>(),
        scope.get<ResetSearchReducer>(),
        scope.get<SelectMetricReducer>(),
    )
)
/**
 * These are the six peer.compare.reducer classes registered above. The order written here, not the
 * registration order, is the set's iteration order, so ClearSearchQueryReducer comes last.
 */
private fun createSearchSymbolReducers(scope: Scope, params: ParametersHolder) = SearchSymbolReducers(
    setOf(
        scope.get<LoadMostActiveInstrumentsReducer>(),
        scope.get<LoadSearchResultsReducer>(),
        scope.get<SearchSymbolReducer>(),
        scope.get<SetLoadingReducer>(),
        scope.get<ToggleSelectedReducer>(),
        scope.get<ClearSearchQueryReducer>(),
    )
)
