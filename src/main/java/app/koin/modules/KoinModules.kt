/*
 * Declares the articles feature's dependencies in a Koin module: repository, tracker, view model,
 * reducers, use cases, banner checker, mapper, navigator and the API service. registerAll applies
 * each private binding extension to a module the caller supplies. Every binding except the view
 * model is a factory, so each injection builds a new instance. Koin resolves dependencies only
 * when an instance is requested, so the call order in registerAll only sets the order of
 * declarations.
 */
package app.koin.modules

import app.news.api2.ArticlesApi
import app.news.mapper.ArticlesMapper
import app.analysis2.AnalysisNavigator
import app.network.retrofit.RetrofitProvider2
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
import app.news.reducers.PageLoadedReducer
import app.news.reducers.ProBannerReducer
import app.news.reducers.RefreshReducer
import app.news.reducers.ScreenLoadReducer
import news.articles.ArticlesRepository
import analytics.news.NewsTracker
import news.articles2.LoadArticlesPageUseCase
import news.articles2.LoadArticlesUseCase
import app.news.articles.ArticlesViewModel

/**
 * The caller owns the module and loads it into Koin; nothing here starts Koin.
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
    // RetrofitProvider2 must be resolvable when ArticlesApi is injected, and a service is built
    // again for every injection. The articles are read with Moshi (their @Json names).
    factory { get<RetrofitProvider2>().getServiceWithMoshi(ArticlesApi::class.java) }
}

private fun Module.bindProBannerChecker() {
    factoryOf(::FeaturedProBannerChecker)
}

private fun Module.bindMapper() {
    factoryOf(::ArticlesMapper)
}

private fun Module.bindReducers() {
    // factoryOf calls the constructor reference and fetches each parameter with get(), so every
    // constructor dependency of these reducers must also be declared in the loaded modules.
    factoryOf(::AnalyticsReducer)
    factoryOf(::FeaturedToggleReducer)
    factoryOf(::ArticleOpenReducer)
    factoryOf(::FeaturedStyleReducer)
    factoryOf(::InstrumentOpenedReducer)
    factoryOf(::ProBannerReducer)
    factoryOf(::ScreenLoadReducer)
    factoryOf(::PageLoadedReducer)
    factoryOf(::InitialLoadReducer)
    factoryOf(::LoadingFlagReducer)
    factoryOf(::RefreshReducer)
    // The main reducer delegates to every reducer registered above
    factory {
        // Each get builds a fresh reducer. setOf keeps this listing order when iterated and drops
        // any reducers that compare equal, so two equal reducers would leave a single entry.
        MainReducer(
            setOf(
                get(AnalyticsReducer::class),
                get(FeaturedToggleReducer::class),
                get(ArticleOpenReducer::class),
                get(FeaturedStyleReducer::class),
                get(InstrumentOpenedReducer::class),
                get(ProBannerReducer::class),
                get(ScreenLoadReducer::class),
                get(PageLoadedReducer::class),
                get(InitialLoadReducer::class),
                get(LoadingFlagReducer::class),
                get(RefreshReducer::class)
            )
        )
    }
}

private fun Module.bindUseCases() {
    // The use cases are not cached; every consumer gets its own instance.
    factoryOf(::LoadArticlesUseCase)
    factoryOf(::LoadArticlesPageUseCase)
}

private fun Module.bindNavigator() {
    factoryOf(::AnalysisNavigator)
}

private fun Module.bindRepository() {
    factoryOf(::ArticlesRepository)
}

private fun Module.bindViewModel() {
    // viewModelOf ties the instance to the requester's Android ViewModel store, so it outlives
    // configuration changes rather than being rebuilt on every injection.
    viewModelOf(::ArticlesViewModel)
}
