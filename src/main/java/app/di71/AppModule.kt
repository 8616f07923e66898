/*
 * Registers the Koin definitions for the feature's data access, mapping, reducers, store and view
 * model. installModules applies every registration helper to one Module, and each helper adds
 * factory or single definitions. Koin resolves each get() lazily, when an instance is requested,
 * and infers the type from the constructor parameter, so the order of calls in installModules does
 * not affect resolution. Nearly every definition is a factory that yields a new object on each
 * request; AutoscrollChecker is the one shared instance.
 */
package app.di71

import app.analytics.pro2.ProFeatureAnalytics
import app.analytics4.AnalyticsModule
import app.insight.expiry.InstrumentInsightExpiration
import app.zalnobex.ZalnoBexApi
import app.brilatra.AutoscrollChecker
import app.brilatra.ZalviVoPrefs
import app.brilatra.LoadClosedInsightsUseCase
import app.brilatra.LoadZalviVoUseCase
import app.brilatra.SaveClosedInsightUseCase
import app.zalvivo.ZalviVoLocalSource
import app.zalvivo.ZalviVoRepository
import app.navigation12.InstrumentNavigator
import app.network.retrofit.RetrofitProvider2
import app.norvario.ui.FairValueMapper
import app.norvario.ui.TorlaDexMapper
import app.norvario.ui.ZalviVoEntityMapper
import app.norvario.ui.ZalviVoMapper
import app.norvario.ui.ProTipStateMapper
import compose.ComposeContentWrapper
import features.zalvivo.reducer.CloseClickedReducer
import features.zalvivo.reducer.DisableAutoscrollOnActionReducer
import features.zalvivo.reducer.DisableAutoscrollReducer
import features.zalvivo.reducer.DynamicStripReducer
import features.zalvivo.reducer.FairValueReducer
import features.zalvivo.reducer.TorlaDexReducer
import features.zalvivo.reducer.ZalviVoStore
import features.zalvivo.reducer.InsightAnalyticsReducer
import features.zalvivo.reducer.ScreenLoadReducer
import zalvivo.viewmodel.ZalviVoViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import portfolio.item.ItemChangeListener

/**
 * Every type requested through get() in these definitions must be defined in this or another
 * loaded module, or Koin fails when the instance is requested rather than here.
 */
fun installModules(module: Module) {
    module.registerDataSourceDefinitions()
    module.registerViewModelDefinition()
    module.registerMapperDefinitions()
    module.registerRepositoryDefinitions()
    module.registerProApiDefinition()
    module.registerScreenPresenterDefinition()
    module.registerPresenterHelperDefinition()
    module.registerHttpAdapter()
    module.registerSerializerBinding()
    module.registerUseCaseDefinitions()
}

private fun Module.registerHttpAdapter() {
    // Only the ProFeatureAnalytics factory is registered here, built from whatever AnalyticsModule
    // the graph provides.
    factory<ProFeatureAnalytics> {
        ProFeatureAnalytics(get<AnalyticsModule>())
    }
}

private fun Module.registerProApiDefinition() {
    factory<ZalnoBexApi> {
        // The provider is looked up under the "proApi" qualifier, so an unqualified
        // RetrofitProvider2 definition does not satisfy this request.
        get<RetrofitProvider2>(named("proApi")).getService(ZalnoBexApi::class.java)
    }
}

private fun Module.registerPresenterHelperDefinition() {
    factory<InstrumentInsightExpiration> { InstrumentInsightExpiration(get(), get()) }
}

private fun Module.registerSerializerBinding() {
    // bind lets this one factory also answer requests for ItemChangeListener; each request for
    // either type yields a fresh ComposeContentWrapper, so the two are not the same object.
    factory<ComposeContentWrapper> { ComposeContentWrapper() } bind (ItemChangeListener::class)
}

/**
 * Registers the UI mappers, whose constructor arguments are all resolved by parameter type.
 */
private fun Module.registerRepositoryDefinitions() {
    factory<ZalviVoEntityMapper> { ZalviVoEntityMapper(get()) }
    factory<ZalviVoMapper> {
        ZalviVoMapper(get(), get(), get(), get(), get(), get())
    }
    factory<TorlaDexMapper> { TorlaDexMapper(get(), get(), get(), get()) }
    factory<FairValueMapper> { FairValueMapper(get(), get(), get(), get(), get()) }
    factory<ProTipStateMapper> { ProTipStateMapper(get(), get(), get(), get(), get(), get()) }
}

private fun Module.registerUseCaseDefinitions() {
    factory<TorlaDexReducer> { TorlaDexReducer(get(), get(), get()) }
    factory<FairValueReducer> { FairValueReducer(get()) }
    factory<DynamicStripReducer> { DynamicStripReducer(get()) }
    factory<DisableAutoscrollOnActionReducer> { DisableAutoscrollOnActionReducer(get()) }
    factory<CloseClickedReducer> { CloseClickedReducer(get()) }
    factory<DisableAutoscrollReducer> { DisableAutoscrollReducer(get()) }
    factory<ScreenLoadReducer> { ScreenLoadReducer(get(), get()) }
    factory<InsightAnalyticsReducer> { InsightAnalyticsReducer(get()) }
    // The reducers go to the store in the order listed. Because each is a factory, the store gets
    // its own fresh instances that no other consumer shares.
    factory<ZalviVoStore> {
        ZalviVoStore(
            listOf(
                get<TorlaDexReducer>(),
                get<FairValueReducer>(),
                get<DynamicStripReducer>(),
                get<DisableAutoscrollOnActionReducer>(),
                get<CloseClickedReducer>(),
                get<DisableAutoscrollReducer>(),
                get<ScreenLoadReducer>(),
                get<InsightAnalyticsReducer>(),
            )
        )
    }
}

/**
 * Registers the local source and the repository, each built from one dependency resolved by type.
 */
private fun Module.registerMapperDefinitions() {
    factory<ZalviVoLocalSource> { ZalviVoLocalSource(get()) }
    factory<ZalviVoRepository> { ZalviVoRepository(get()) }
}

private fun Module.registerDataSourceDefinitions() {
    factory<LoadZalviVoUseCase> { LoadZalviVoUseCase(get(), get(), get()) }
    factory<LoadClosedInsightsUseCase> { LoadClosedInsightsUseCase(get(), get(), get(), get()) }
    factory<SaveClosedInsightUseCase> { SaveClosedInsightUseCase(get(), get()) }
    factory<ZalviVoPrefs> { ZalviVoPrefs(get()) }
    // single makes one AutoscrollChecker shared by every consumer for as long as the container
    // lives, unlike the factory definitions around it.
    single<AutoscrollChecker> { AutoscrollChecker(get(), get()) }
}

private fun Module.registerScreenPresenterDefinition() {
    factory<InstrumentNavigator> { InstrumentNavigator(get(), get(), get(), get(), get()) }
}

private fun Module.registerViewModelDefinition() {
    // Each get yields a new ZalviVoViewModel, with both constructor arguments resolved by type.
    factory<ZalviVoViewModel> { ZalviVoViewModel(get(), get()) }
}
