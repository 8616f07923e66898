package app.di14

import app.callbacks.ResultCallback
import app.headlines.BreakingNewsRepository
import app.headlines.api.HeadlinesApi
import app.headlines2.LoadArticlesPageUseCase
import app.network.retrofit.RetrofitProvider2
import app.news.navigation.ProTabNavigator
import feature.markets.view.MarketsScreenContent
import headlines.ArticlesMapper
import headlines.reducer.AnalyticsReducer
import headlines.reducer.CombinedReducer
import headlines.reducer.NoOpReducer
import headlines.reducer.OpenArticleReducer
import headlines.reducer.PageLoadReducer
import headlines.reducer.ResetStateReducer
import headlines.reducer.ScreenLoadReducer
import headlines.reducer.ShowErrorReducer
import headlines.reducer.ShowLoadingReducer
import news.headlines.viewmodel.BreakingNewsViewModel
import news.tracking.NewsGridTracker
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Koin resolves definitions lazily at injection time, so these calls can run in any order, even
 * where one definition depends on another.
 */
fun NewsModule(module: Module) {
    module.defineAdapter()
    module.defineRepository()
    module.defineViewModels()
    module.defineService()
    module.defineStore()
    module.defineHandlers()
    module.defineRemote()
    module.defineSync()
    module.defineCore()
}

private fun Module.defineRepository() {
    factory { NewsGridTracker(get(), get()) }
}

private fun Module.defineCore() {
    // Each injection asks RetrofitProvider2 for a HeadlinesApi service again, because this is a
    // factory definition.
    factory { resolveCore(get(), it) }
}

private fun resolveCore(
    factory: RetrofitProvider2,
    parameters: ParametersHolder,
): HeadlinesApi = factory.getService(HeadlinesApi::class.java)

private fun Module.defineStore() {
    // With bind, asking for ResultCallback also yields a new MarketsScreenContent on each request.
    factory { MarketsScreenContent() } bind ResultCallback::class
}

private fun Module.defineSync() {
    factory { ArticlesMapper(get(), get()) }
}

private fun Module.defineHandlers() {
    factory { ShowLoadingReducer() }
    factory { OpenArticleReducer() }
    factory { AnalyticsReducer(get<NewsGridTracker>()) }
    factory { ScreenLoadReducer(get(), get(), get()) }
    factory { NoOpReducer() }
    factory { PageLoadReducer(get()) }
    factory { ShowErrorReducer() }
    factory { ResetStateReducer() }
    // set aside until part news-articles is built: factory {
        // set aside until part news-articles is built: // this is the Koin Scope that is resolving the definition. It lets resolveHandlers pull
        // set aside until part news-articles is built: // each reducer from the same graph.
        // set aside until part news-articles is built: resolveHandlers(this, it)
    // set aside until part news-articles is built: }
}

// set aside until part news-articles is built: private fun resolveHandlers(
    // set aside until part news-articles is built: scope: Scope,
    // set aside until part news-articles is built: parameters: ParametersHolder,
// set aside until part news-articles is built: ): CombinedReducer {
    // set aside until part news-articles is built: // All reducers are factory definitions, so each CombinedReducer gets fresh instances. The list
    // set aside until part news-articles is built: // order is the order they are handed to CombinedReducer.
    // set aside until part news-articles is built: val handlers =
        // set aside until part news-articles is built: listOf(
            // set aside until part news-articles is built: scope.get<ShowLoadingReducer>(),
            // set aside until part news-articles is built: scope.get<OpenArticleReducer>(),
            // set aside until part news-articles is built: scope.get<AnalyticsReducer>(),
            // set aside until part news-articles is built: scope.get<ScreenLoadReducer>(),
            // set aside until part news-articles is built: scope.get<NoOpReducer>(),
            // set aside until part news-articles is built: scope.get<PageLoadReducer>(),
            // set aside until part news-articles is built: scope.get<ShowErrorReducer>(),
            // set aside until part news-articles is built: scope.get<ResetStateReducer>(),
        // set aside until part news-articles is built: )
    // set aside until part news-articles is built: return CombinedReducer(handlers)
// set aside until part news-articles is built: }

private fun Module.defineAdapter() {
    factory { BreakingNewsRepository(get()) }
}

private fun Module.defineRemote() {
    factory { ProTabNavigator(get(), get()) }
}

private fun Module.defineService() {
    factory { LoadArticlesPageUseCase(get(), get()) }
}

private fun Module.defineViewModels() {
    factory { BreakingNewsViewModel(get(), get()) }
}
