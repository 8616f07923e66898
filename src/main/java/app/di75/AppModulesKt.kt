/*
 * Registers Koin definitions for the instrument analysis feature into a module that the caller
 * passes in. Every definition is a factory, so each lookup builds a new instance. Constructor
 * arguments are filled by `get()`, which Koin resolves by type from the graph when the object is
 * requested. Some helper functions build values from the scope directly, such as the API service
 * and a set of four reducers.
 */
package app.di75

import app.actions.ActionFactory
import app.actions.ActionListener
import app.analysis.analytics.InstrumentAnalysisAnalytics
import instrument.analysis.api.InstrumentAnalysisApi
import analysis.interactor.InstrumentAnalysisPageInteractor
import analysis.mapper.InstrumentAnalysisMapper
import app.store4.ReducerStore as MapperSet
import instrument.analysis.overview.InstrumentAnalysisOverviewFeatureImpl as AnalysisOverviewFeature
import reducer4.ClearAnalysisReducer
import reducer4.LoadAnalysisOverviewReducer
import reducer4.NavigateToAnalysisArticleReducer
import reducer4.OpenAnalysisDeepLinkReducer
import instrument.analysis.InstrumentAnalysisRepository as AnalysisRepository
import instrument.analysis.state.AnalysisStateHolder
import analysisusecase.GetAnalysisListUseCase
import analysisusecase.GetAnalysisOverviewUseCase
import analysisusecase.HasProArticlesEnabledUseCase
import instrument.analysis.viewmodel.InstrumentAnalysisOverviewViewModel
import instrument.analysis.viewmodel.InstrumentAnalysisViewModel
import app.holdings.screen.HoldingsContent
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Calls each registration helper once. Calling `loadModules` twice on the same module would
 * declare every definition twice.
 */
fun loadModules(module: Module) {
    module.registerCore()
    module.registerLoaders()
    module.registerTrackers()
    module.registerFeeds()
    module.registerRepositories()
    module.registerViewModels()
    module.registerRouters()
    module.registerStores()
    module.registerMappers()
}

private fun Module.registerCore() {
    // The factory's `it` is the ParametersHolder supplied at lookup time. `createCore` accepts it
    // but does not read it. The Retrofit provider is fetched again for every new API instance.
    factory { createCore(this, it) }
}

// Builds the API service through the shared Retrofit provider.
private fun createCore(scope: Scope, parameters: ParametersHolder): InstrumentAnalysisApi =
    scope.get<RetrofitProvider>().getServiceWithMoshi(InstrumentAnalysisApi::class.java)

private fun Module.registerStores() {
    factory { AnalysisStateHolder() }

    factory { InstrumentAnalysisAnalytics(get(), get()) }

    // `bind` lets `get<ActionFactory>()` also resolve to a new AnalysisOverviewFeature.
    factory { AnalysisOverviewFeature() } bind ActionFactory::class
}

private fun Module.registerLoaders() {
    factory { AnalysisRepository(get()) }
}

private fun Module.registerRouters() {
    // Through `bind`, HoldingsContent is also what `get<ActionListener>()` returns.
    factory { HoldingsContent() } bind ActionListener::class
}

private fun Module.registerFeeds() {
    // Named arguments only label the parameters. Each value is still resolved by its declared
    // type.
    factory {
        InstrumentAnalysisPageInteractor(
            getAnalysisListUseCase = get(),
            adsVisibilityState = get(),
            instrumentTargetingParametersProvider = get()
        )
    }
}

private fun Module.registerTrackers() {
    factory { InstrumentAnalysisMapper(get(), get()) }
}

private fun Module.registerMappers() {
    factory { LoadAnalysisOverviewReducer(get()) }
    factory { NavigateToAnalysisArticleReducer() }
    factory { OpenAnalysisDeepLinkReducer(get()) }
    factory { ClearAnalysisReducer() }

    factory { createMapperSet(this, it) }
}

/**
 * Pulls each reducer from the scope, so all four reducer factories must be registered or `get`
 * throws. Each call to this factory builds four new reducer instances.
 */
private fun createMapperSet(getter: Scope, parameters: ParametersHolder): MapperSet {
    return MapperSet(
        setOf(
            getter.get<LoadAnalysisOverviewReducer>(),
            getter.get<NavigateToAnalysisArticleReducer>(),
            getter.get<OpenAnalysisDeepLinkReducer>(),
            getter.get<ClearAnalysisReducer>(),
        )
    )
}

private fun Module.registerRepositories() {
    // Each use case takes three dependencies, all resolved by type.
    factory { GetAnalysisListUseCase(get(), get(), get()) }
    factory { GetAnalysisOverviewUseCase(get(), get(), get()) }
    factory { HasProArticlesEnabledUseCase(get(), get(), get()) }
}

private fun Module.registerViewModels() {
    // All seven arguments, including `instrumentId`, are resolved by type from the graph.
    factory {
        InstrumentAnalysisViewModel(
            instrumentId = get(),
            coroutineContextProvider = get(),
            analysisPageInteractor = get(),
            analysisAnalytics = get(),
            uiStateManager = get(),
            errorMapper = get(),
            footerBannerManager = get()
        )
    }

    // Each request for this view model builds a new instance with its own `actionProcessor`.
    factory {
        InstrumentAnalysisOverviewViewModel(
            actionProcessor = get(),
            coroutineContextProvider = get(),
        )
    }
}
