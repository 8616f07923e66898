package app.di54

import analytics7.AnalyticsTracker
// set aside until part analysis-authors-insights is built: import app.analysis.articles.LoadArticlesPageUseCase
import app.analysis.navigation2.AnalysisArticleNavigator
import app.articles.api.ArticlesApi
import app.dfp.DfpScreenParams
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
// set aside until part ? is built: import analysis.reducer.AnalyticsReducer
// set aside until part ? is built: import analysis.reducer.ArticlesLoadReducer
// set aside until part ? is built: import analysis.reducer.ResetReducer
// set aside until part ? is built: import analysis.reducer.RetryReducer
// set aside until part ? is built: import analysis.reducer.ScreenInitReducer
// set aside until part analysis-authors-insights is built: import analysis.reducer.ScreenLoadReducer
// set aside until part ? is built: import analysis.reducer.ScreenRefreshReducer
// set aside until part analysis-authors-insights is built: import analysis.reducer.ScreenReducers
// set aside until part analysis-authors-insights is built: import app.mvi.ActionProcessor
// set aside until part analysis-authors-insights is built: import org.koin.dsl.bind
import articles.viewmodel.ArticlesViewModel
import articles2.ArticlesRepository
// set aside until part news-articles is built: import articles3.ArticlesAdMapper
// set aside until part news-articles is built: import articles3.ArticlesResponseMapper
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * Definitions resolve lazily on request, so the order of these calls does not change lookup.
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
    // With viewModelOf, the instance comes from the requesting owner's ViewModel store rather than
    // being created on every get.
    factoryOf(::AnalysisArticleNavigator)
}

private fun Module.registerAnalyticsFactories() {
    // set aside until part analysis-authors-insights is built: factoryOf(::LoadArticlesPageUseCase)
}

private fun Module.registerCaComponents() {
    // set aside until part ? is built: factoryOf(::ScreenInitReducer)
    // set aside until part ? is built: factoryOf(::ScreenRefreshReducer)
    // set aside until part ? is built: factoryOf(::AnalyticsReducer)
    // set aside until part analysis-authors-insights is built: factoryOf(::ScreenLoadReducer)
    // set aside until part ? is built: factoryOf(::ArticlesLoadReducer)
    // set aside until part ? is built: factoryOf(::ResetReducer)
    // set aside until part ? is built: factoryOf(::RetryReducer)
    // All reducers above, combined in this order
    // set aside until part analysis-authors-insights is built: factory {
        // set aside until part analysis-authors-insights is built: // Reducers are factories, so each ScreenReducers gets new instances. A new reducer needs
        // set aside until part analysis-authors-insights is built: // both a factoryOf line and an entry in this list.
        // set aside until part analysis-authors-insights is built: ScreenReducers(
            // set aside until part analysis-authors-insights is built: listOf(
                // set aside until part analysis-authors-insights is built: get(ScreenInitReducer::class),
                // set aside until part analysis-authors-insights is built: get(ScreenRefreshReducer::class),
                // set aside until part analysis-authors-insights is built: get(AnalyticsReducer::class),
                // set aside until part analysis-authors-insights is built: get(ScreenLoadReducer::class),
                // set aside until part analysis-authors-insights is built: get(ArticlesLoadReducer::class),
                // set aside until part analysis-authors-insights is built: get(ResetReducer::class),
                // set aside until part analysis-authors-insights is built: get(RetryReducer::class)
            // set aside until part analysis-authors-insights is built: )
        // set aside until part analysis-authors-insights is built: )
    // set aside until part analysis-authors-insights is built: } bind ActionProcessor::class
}

private fun Module.registerViewModels() {
    // With factoryOf, every injection gets a separate instance.
    factoryOf(::ArticlesViewModel)
}

private fun Module.registerPrefetchFactories() {
    factoryOf(::DfpScreenParams)
}

private fun Module.registerAccessProvider() {
    factoryOf(::AnalyticsTracker)
}

private fun Module.registerAdsComponents() {
    // set aside until part news-articles is built: factoryOf(::ArticlesAdMapper)
    // set aside until part news-articles is built: factoryOf(::ArticlesResponseMapper)
}

private fun Module.registerAdsProvider() {
    // Calls getService on every resolution, so each injection gets its own service object. Fails
    // at runtime if no RetrofitProvider is defined in the Koin graph.
    factory {
        get<RetrofitProvider>().getServiceWithMoshi(ArticlesApi::class.java)
    }
}
