/*
 * Registers the breaking-news feature's dependencies as Koin factory definitions on a
 * caller-supplied Module. NewsModule applies each private extension in turn, and every definition
 * is a factory, so each resolution builds a new instance. Definitions only declare how to build
 * objects; `get()` calls inside them run when an instance is requested. The HeadlinesApi comes
 * from RetrofitProvider2, and the reducers are gathered into a single CombinedReducer.
 */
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
 * Adds definitions to the module passed in rather than creating one, so the caller owns the
 * module's lifecycle.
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
    // `it` is the ParametersHolder from the requesting `get` call. The API instance itself is
    // produced by RetrofitProvider2.getService from the interface class.
    factory { resolveCore(get(), it) }
}

private fun resolveCore(
    factory: RetrofitProvider2,
    parameters: ParametersHolder,
): HeadlinesApi = factory.getService(HeadlinesApi::class.java)

private fun Module.defineStore() {
    // `bind` makes this same definition resolvable as ResultCallback, so `get<ResultCallback>()`
    // yields a new MarketsScreenContent.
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
    factory {
        // `this` is the resolving Koin Scope, handed over so resolveHandlers can fetch each
        // reducer from it.
        resolveHandlers(this, it)
    }
}

private fun resolveHandlers(
    scope: Scope,
    parameters: ParametersHolder,
): CombinedReducer {
    // All reducers are factory definitions, so each CombinedReducer gets fresh instances. The set
    // order is the order they are handed to CombinedReducer.
    val handlers =
        setOf(
            scope.get<ShowLoadingReducer>(),
            scope.get<OpenArticleReducer>(),
            scope.get<AnalyticsReducer>(),
            scope.get<ScreenLoadReducer>(),
            scope.get<NoOpReducer>(),
            scope.get<PageLoadReducer>(),
            scope.get<ShowErrorReducer>(),
            scope.get<ResetStateReducer>(),
        )
    // Each `get` returns a distinct new object, so the set keeps all eight reducers.
    return CombinedReducer(handlers)
}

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
    // As a factory, every request gets its own view model; nothing is shared between callers.
    factory { BreakingNewsViewModel(get(), get()) }
}
