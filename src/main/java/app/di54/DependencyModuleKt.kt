/*
 * Registers the article analysis screen's dependencies into a Koin module. registerAll fans out to
 * private Module extensions, and each extension adds factory definitions whose constructor
 * arguments Koin resolves from the same container on request. Every definition is a factory, so
 * each injection builds a fresh instance rather than sharing one. The reducers are assembled into
 * one ScreenReducers, which also answers requests for ActionProcessor.
 */
package app.di54

import analytics7.AnalyticsTracker
import app.analysis.articles.LoadArticlesPageUseCase
import app.analysis.navigation2.AnalysisArticleNavigator
import app.articles.api.ArticlesApi
import app.dfp.DfpScreenParams
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import analysis.reducer.AnalyticsReducer
import analysis.reducer.ArticlesLoadReducer
import analysis.reducer.ResetReducer
import analysis.reducer.RetryReducer
import analysis.reducer.ScreenInitReducer
import analysis.reducer.ScreenLoadReducer
import analysis.reducer.ScreenRefreshReducer
import analysis.reducer.ScreenReducers
import app.mvi.ActionProcessor
import org.koin.dsl.bind
import articles.viewmodel.ArticlesViewModel
import articles2.ArticlesRepository
import articles3.ArticlesAdMapper
import articles3.ArticlesResponseMapper
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * Koin looks up definitions only at injection time, so these calls need not follow dependency
 * order.
 */
fun registerAll(module: Module) {
    module.registerMarketDataFactories()
    module.registerDataSourceFactories()
    module.registerAnalyticsFactories()
    module.registerCaComponents()
    module.registerViewModels()
    module.registerPrefetchFactories()
    module.registerAccessProvider()
    module.registerAdsComponents()
    module.registerAdsProvider()
}

private fun Module.registerMarketDataFactories() {
    factoryOf(::ArticlesRepository)
}

private fun Module.registerDataSourceFactories() {
    factoryOf(::AnalysisArticleNavigator)
}

private fun Module.registerAnalyticsFactories() {
    factoryOf(::LoadArticlesPageUseCase)
}

private fun Module.registerCaComponents() {
    factoryOf(::ScreenInitReducer)
    factoryOf(::ScreenRefreshReducer)
    factoryOf(::AnalyticsReducer)
    factoryOf(::ScreenLoadReducer)
    factoryOf(::ArticlesLoadReducer)
    factoryOf(::ResetReducer)
    factoryOf(::RetryReducer)
    // All reducers above, combined in this order
    factory {
        // Each get resolves by class, so every reducer must be registered above. A missing reducer
        // fails only when ScreenReducers or ActionProcessor is first requested.
        ScreenReducers(
            listOf(
                get(ScreenInitReducer::class),
                get(ScreenRefreshReducer::class),
                get(AnalyticsReducer::class),
                get(ScreenLoadReducer::class),
                get(ArticlesLoadReducer::class),
                get(ResetReducer::class),
                get(RetryReducer::class)
            )
        )
    } bind ActionProcessor::class
}

private fun Module.registerViewModels() {
    factoryOf(::ArticlesViewModel)
}

private fun Module.registerPrefetchFactories() {
    factoryOf(::DfpScreenParams)
}

private fun Module.registerAccessProvider() {
    factoryOf(::AnalyticsTracker)
}

private fun Module.registerAdsComponents() {
    factoryOf(::ArticlesAdMapper)
    factoryOf(::ArticlesResponseMapper)
}

private fun Module.registerAdsProvider() {
    factory {
        // This asks the injected RetrofitProvider for its Moshi-based ArticlesApi instance, so
        // constructors registered with factoryOf can receive ArticlesApi by type.
        get<RetrofitProvider>().getServiceWithMoshi(ArticlesApi::class.java)
    }
}
