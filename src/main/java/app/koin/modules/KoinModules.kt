package app.koin.modules

import app.news.api2.ArticlesApi
// set aside until part news-articles is built: import app.news.mapper.ArticlesMapper
import app.analysis2.AnalysisNavigator
// set aside until part news-articles is built: import app.network.retrofit.ApiClientFactory
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import news2.FeaturedProBannerChecker
import app.news.reducers.AnalyticsReducer
import app.news.reducers.ArticleOpenReducer
import app.news.reducers.FeaturedStyleReducer
import app.news.reducers.FeaturedToggleReducer
import app.news.reducers.InitialLoadReducer
import app.news.reducers.InstrumentOpenedReducer
import app.news.reducers.LoadingFlagReducer
import app.news.reducers.MainReducer
// set aside until part news-articles is built: import app.news.reducers.PageLoadedReducer
import app.news.reducers.ProBannerReducer
// set aside until part news-articles is built: import app.news.reducers.RefreshReducer
// set aside until part news-articles is built: import app.news.reducers.ScreenLoadReducer
import news.articles.ArticlesRepository
import analytics.news.NewsTracker
// set aside until part news-articles is built: import news.articles2.LoadArticlesPageUseCase
// set aside until part news-articles is built: import news.articles2.LoadArticlesUseCase
import app.news.articles.ArticlesViewModel

/**
 * Call order does not matter, because Koin resolves definitions only when they are requested.
 * Apart from the view model, every binding here is a factory, so each injection builds a new
 * instance and none of them share state.
 */
fun registerAll(module: Module) {
    module.bindRepository()
    module.bindTracker()
    module.bindViewModel()
    module.bindReducers()
    module.bindUseCases()
    module.bindProBannerChecker()
    module.bindMapper()
    module.bindNavigator()
    module.bindApi()
}

private fun Module.bindTracker() {
    factoryOf(::NewsTracker)
}

private fun Module.bindApi() {
    // ApiClientFactory must be resolvable when ArticlesApi is injected, and create runs again for
    // every injection.
    // set aside until part news-articles is built: factory { get<ApiClientFactory>().create(ArticlesApi::class.java) }
}

private fun Module.bindProBannerChecker() {
    factoryOf(::FeaturedProBannerChecker)
}

private fun Module.bindMapper() {
    // set aside until part news-articles is built: factoryOf(::ArticlesMapper)
}

private fun Module.bindReducers() {
    factoryOf(::AnalyticsReducer)
    factoryOf(::FeaturedToggleReducer)
    factoryOf(::ArticleOpenReducer)
    factoryOf(::FeaturedStyleReducer)
    factoryOf(::InstrumentOpenedReducer)
    factoryOf(::ProBannerReducer)
    // set aside until part news-articles is built: factoryOf(::ScreenLoadReducer)
    // set aside until part news-articles is built: factoryOf(::PageLoadedReducer)
    factoryOf(::InitialLoadReducer)
    factoryOf(::LoadingFlagReducer)
    // set aside until part news-articles is built: factoryOf(::RefreshReducer)
    // The main reducer delegates to every reducer registered above
    // set aside until part news-articles is built: factory {
        // set aside until part news-articles is built: // A new reducer must be registered above and also listed here. Otherwise get throws at
        // set aside until part news-articles is built: // resolution, or MainReducer silently never calls it.
        // set aside until part news-articles is built: MainReducer(
            // set aside until part news-articles is built: setOf(
                // set aside until part news-articles is built: get(AnalyticsReducer::class),
                // set aside until part news-articles is built: get(FeaturedToggleReducer::class),
                // set aside until part news-articles is built: get(ArticleOpenReducer::class),
                // set aside until part news-articles is built: get(FeaturedStyleReducer::class),
                // set aside until part news-articles is built: get(InstrumentOpenedReducer::class),
                // set aside until part news-articles is built: get(ProBannerReducer::class),
                // set aside until part news-articles is built: get(ScreenLoadReducer::class),
                // set aside until part news-articles is built: get(PageLoadedReducer::class),
                // set aside until part news-articles is built: get(InitialLoadReducer::class),
                // set aside until part news-articles is built: get(LoadingFlagReducer::class),
                // set aside until part news-articles is built: get(RefreshReducer::class)
            // set aside until part news-articles is built: )
        // set aside until part news-articles is built: )
    // set aside until part news-articles is built: }
}

private fun Module.bindUseCases() {
    // set aside until part news-articles is built: factoryOf(::LoadArticlesUseCase)
    // set aside until part news-articles is built: factoryOf(::LoadArticlesPageUseCase)
}

private fun Module.bindNavigator() {
    factoryOf(::AnalysisNavigator)
}

private fun Module.bindRepository() {
    factoryOf(::ArticlesRepository)
}

private fun Module.bindViewModel() {
    // Unlike the factories, this instance is kept per ViewModelStoreOwner and survives
    // configuration changes.
    viewModelOf(::ArticlesViewModel)
}
