/*
 * Registers Koin factory definitions for the article analysis screen. These cover network APIs
 * built from a Retrofit provider, repositories, use cases, mapping and navigation helpers, and a
 * set of reducers combined into one ReducerAggregate for AnalysisArticleViewModel. loadModules is
 * the only public entry and fills a caller-supplied Module through the private register helpers.
 * Every definition is a factory, so each lookup builds a new object, and the get() calls inside a
 * lambda run only when that type is requested.
 */
package app.di4

import analytics16.ArticleAnalytics
import app.analytics.AnalyticsEventSender
import app.analysis.navigation.ArticleNavigationListener
import app.article3.ArticleUrlBuilder
import app.article.analysis.AnalysisScreenReducer
import app.article.analysis.ArticleAnalyticsReducer
import app.article.analysis.ArticleLoadScreenReducer
import app.article.analysis.ArticleReadReducer
import app.article.analysis.ArticleSaveReducer
import app.article.analysis.ArticleZoomReducer
import app.article.analysis.AuthorFollowStateReducer
import app.article.analysis.FollowAuthorReducer
import app.article.analysis.LoadScreenDataReducer
import app.article.analysis.NoOpArticleReducer
import app.article.analysis.RemoveSaveArticleReducer
import app.article.analysis.SaveArticleClickReducer
import app.article.analysis.SaveArticleReducer
import app.article.analysis.ShareAnalysisReducer
import app.article.analysis.TermsLoadReducer
import app.article.analysis.UnFollowAuthorReducer
import app.article.reducer.ReducerAggregate
import article.analysis.mapping.ArticleResponseMapper as ArticleMapper
import author.profile.usecase.FollowAuthorUseCase
import app.article.usecase.LoadArticleUseCase
import author.profile.usecase.UnfollowAuthorUseCase as UnFollowAuthorUseCase
import article.analysis.viewmodel.AnalysisArticleViewModel
import app.navigation.routers.ArticleNavigationDataParser as AnalysisArticleBundleMapper
import app.navigation.routers.AnalysisArticleNavigator
import app.navigation.routers.ArticleRouterHub
import app.network.retrofit.RetrofitProvider2
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import analysis3.AlertsRepository
import analysis3.ArticleRepository
import api3.AlertsApi
import api3.ArticleApi

private fun registerCoreFactories(module: Module) {

    // Each get() here and below is matched by the constructor parameter's type when the factory
    // runs, not when it is registered.
    module.factory { AnalyticsEventSender(get()) }
}


private fun registerChatServices(module: Module) {
    module.factory { ArticleAnalytics(get(), get()) }
}

private fun registerAdapterServices(module: Module) {

    // Inside the lambda, `this` is the resolving Scope and `it` the parameters supplied at lookup,
    // both handed to the named builder below.
    module.factory<ArticleApi> { createArticleApi(this, it) }

    module.factory<AlertsApi> { createAlertsApi(this, it) }

    module.factory { ArticleRepository(get(), get()) }

    module.factory { AlertsRepository(get(), get()) }
}

/**
 * Fetches RetrofitProvider2 from the scope that is resolving the API and asks its Moshi-backed
 * path for the ArticleApi service; getServiceWithMoshi is called again on every lookup.
 */
private fun createArticleApi(scope: Scope, holder: ParametersHolder): ArticleApi {
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(ArticleApi::class.java)
}

/**
 * Same path as createArticleApi, but for AlertsApi.
 */
private fun createAlertsApi(scope: Scope, holder: ParametersHolder): AlertsApi {
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(AlertsApi::class.java)
}


private fun registerNetworkServices(module: Module) {
    // Each of the six get() calls needs a definition for the matching parameter type, or Koin
    // fails when the mapper is first requested.
    module.factory { (ArticleMapper(get(), get(), get(), get(), get(), get())) }
    // The mapper's ad parameters: no other module registers this builder.
    module.factory { ArticleUrlBuilder() }
}

private fun registerUseCases(module: Module) {
    // LoadScreenDataReducer takes six dependencies, all resolved by type.
    module.factory {
        (LoadScreenDataReducer(
            get(),
            get(),
            get(), get(),
            get(), get()
        ))
    }
    module.factory { (NoOpArticleReducer()) }
    module.factory { (ArticleZoomReducer(get())) }
    module.factory { (ShareAnalysisReducer(get())) }
    module.factory { (ArticleAnalyticsReducer(get())) }
    module.factory { (SaveArticleClickReducer(get(), get())) }
    module.factory { (AnalysisScreenReducer(get())) }
    module.factory { (TermsLoadReducer(get())) }
    module.factory { (ArticleLoadScreenReducer()) }
    module.factory { (SaveArticleReducer(get(), get(), get())) }
    module.factory { (RemoveSaveArticleReducer(get(), get())) }
    module.factory { (ArticleReadReducer()) }
    module.factory { (ArticleSaveReducer()) }
    module.factory { (AuthorFollowStateReducer(get())) }
    module.factory { (FollowAuthorReducer(get(), get(), get())) }
    module.factory { (UnFollowAuthorReducer(get(), get())) }
    // Built by createReducerAggregate, which requests every reducer above; a reducer without a
    // definition here makes the aggregate lookup fail.
    module.factory<ReducerAggregate> { createReducerAggregate(this, it) }
}


/**
 * Puts the 16 reducers from registerUseCases into one list in the order written here; since each
 * is a factory, every aggregate gets its own new reducer instances.
 */
private fun createReducerAggregate(scope: Scope, holder: ParametersHolder): ReducerAggregate {
    return ReducerAggregate(
        listOf(
            scope.get<LoadScreenDataReducer>(),
            scope.get<NoOpArticleReducer>(),
            scope.get<ArticleZoomReducer>(),
            scope.get<ShareAnalysisReducer>(),
            scope.get<ArticleAnalyticsReducer>(),
            scope.get<SaveArticleClickReducer>(),
            scope.get<AnalysisScreenReducer>(),
            scope.get<TermsLoadReducer>(),
            scope.get<ArticleLoadScreenReducer>(),
            scope.get<SaveArticleReducer>(),
            scope.get<RemoveSaveArticleReducer>(),
            scope.get<ArticleReadReducer>(),
            scope.get<ArticleSaveReducer>(),
            scope.get<AuthorFollowStateReducer>(),
            scope.get<FollowAuthorReducer>(),
            scope.get<UnFollowAuthorReducer>()
        )
    )
}


/**
 * Dependencies are resolved lazily, so the call order of these helpers does not change what get()
 * finds; registerRepositories holds the navigation types and registerMappers the use cases.
 */
fun loadModules(module: Module) {
    registerRepositories(module)
    registerAdapterServices(module)
    registerMappers(module)
    registerNetworkServices(module)
    registerViewModels(module)
    registerUseCases(module)
    registerChatServices(module)
    registerCoreFactories(module)
}

private fun registerRepositories(module: Module) {
    // bind adds ArticleNavigationListener as a second type for this definition, so a request for
    // either type runs this factory, each time returning a separate object.
    module.factory { AnalysisArticleNavigator(get(), get()) }.bind(ArticleNavigationListener::class)
    module.factory { AnalysisArticleBundleMapper() }
    // ArticleRouterHub takes seven constructor dependencies, all resolved by type.
    module.factory { ArticleRouterHub(get(), get(), get(), get(), get(), get(), get()) }
}

private fun registerMappers(module: Module) {
    module.factory { LoadArticleUseCase(get(), get(), get()) }
    module.factory { FollowAuthorUseCase(get()) }
    module.factory { UnFollowAuthorUseCase(get()) }
}

private fun registerViewModels(module: Module) {
    // The explicit type sends the second argument through createReducerAggregate, so each view
    // model receives a fresh aggregate with fresh reducers.
    module.factory { AnalysisArticleViewModel(get(), get<ReducerAggregate>()) }
}
