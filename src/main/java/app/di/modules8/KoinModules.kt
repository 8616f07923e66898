/*
 * Registers Koin definitions for a recommendations feature in a caller-supplied module: one shared
 * component, and factories that build a new instance on every request. The public loadAllModules
 * entry point adds a few definitions directly and then applies four private Module extensions,
 * each of which adds one group of factories. The store factory resolves the five reducer factories
 * when it is requested and passes them to the store as a set.
 */
package app.di.modules8

import app.analytics.AnalyticsEventSender
import app.instrument.reducers.LoadDataFromUrlReducer
import app.instrument.reducers.LoadDataReducer
import app.instrument.reducers.LoadNextPageReducer
import app.instrument.reducers.LoadNextPageTriggerReducer
import app.instrument.reducers.OpenUrlReducer
import app.outbrain.OutbrainComponent
import app.outbrain.OutbrainNavigatorImpl
import app.norvario.store.ProTipStore
import app.recommendations.RecommendationsRepository
import app.ui.actions2.ActionFactory
import recommendation.navigation.OutbrainOpenArticleRouter
import recommendation.navigation.RecommendationNavigator
import insights.tracking.InsightTracking
import instrument.provider.InstrumentDataProvider
import outbrain.usecase.LoadArticlesUseCase
import outbrain.viewmodel.OutbrainViewModel
import outbrain.viewmodel.OutbrainViewModelOld
import placeholders.PlaceholderHolder
import quote.mapping.ResponseMapper
import user.UserState
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

private fun Module.registerCoreFactories() {
    factory {
        AnalyticsEventSender(get())
    }
}

private fun Module.registerDomainFactories() {
    // Each get resolves its dependency by the explicit type, so the arguments must stay in this
    // constructor order.
    factory { LoadDataReducer(get<LoadArticlesUseCase>(), get<InstrumentDataProvider>(), get<UserState>()) }
    factory { LoadDataFromUrlReducer(get<LoadArticlesUseCase>(), get<UserState>()) }
    factory { LoadNextPageReducer(get<LoadArticlesUseCase>()) }
    factory { OpenUrlReducer() }
    factory { LoadNextPageTriggerReducer() }
    // The lambda parameter holds the caller's parameters; it is passed on but never read.
    factory {
        buildAggregateUseCase(it)
    }
}

/**
 * Because every reducer is a factory, each store built here gets its own reducer instances.
 */
private fun Scope.buildAggregateUseCase(holder: ParametersHolder): ProTipStore {
    val loadDataReducer: LoadDataReducer = get()
    val loadDataFromUrl: LoadDataFromUrlReducer = get()
    val loadNextPageReducer: LoadNextPageReducer = get()
    val openUrlReducer: OpenUrlReducer = get()
    val loadNextPageTriggerReducer: LoadNextPageTriggerReducer = get()

    return ProTipStore(
        setOf(
            loadDataReducer,
            loadDataFromUrl,
            loadNextPageReducer,
            openUrlReducer,
            loadNextPageTriggerReducer
        )
    )
}

fun loadAllModules(module: Module) {
    // A single is created once, on first request, and reused for the life of the container.
    module.single {
        OutbrainComponent(
            appInfoProvider = get(),
            dispatcherProvider = get()
        )
    }
    module.factory { PlaceholderHolder() }
    module.factory { ResponseMapper() }
    module.factory { LoadArticlesUseCase(get(), get()) }
    module.factory { InsightTracking(get()) }
    // The bind makes lookups of ActionFactory return a fresh navigator from this factory.
    module.factory {
        OutbrainNavigatorImpl()
    } bind ActionFactory::class
    // Koin resolves get() only when an instance is requested, so these group registrations have no
    // required order.
    module.registerCoreFactories()
    module.registerViewModels()
    module.registerDomainFactories()
    module.registerRepositories()
}

private fun Module.registerRepositories() {
    factory { RecommendationsRepository() }
    // All five arguments are resolved by type from this container.
    factory { OutbrainOpenArticleRouter(get(), get(), get(), get(), get()) }
    factory {
        RecommendationNavigator(get(), get())
    }
}


private fun Module.registerViewModels() {
    factory {
        OutbrainViewModelOld(loadArticlesUseCase = get())
    }
    factory {
        OutbrainViewModel(get(), get())
    }
}
