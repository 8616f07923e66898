/*
 * Registers the article screen's dependency graph in a Koin module: paths, analytics, Retrofit
 * APIs and repositories, the response mapper, reducers and their store, navigation, the
 * article-loading use case and the screen ViewModel. registerModules is the only public entry
 * point and hands the same module to each private group once. Every definition except the
 * ViewModel is a factory, so each get() builds a fresh instance, along with fresh copies of its
 * factory dependencies. Data flows from the APIs through the repositories and mapper into
 * LoadArticleUseCase, which LoadScreenDataReducer consumes inside the ReducerStore.
 */
package app.di33

import app.analytics6.ArticleAnalytics
import app.article.mapper.ArticleResponseMapper
import app.article.viewmodel.NewsArticleViewModel
import app.navigation7.AppNavigator
import app.navigation7.NavigationDataParser
import app.navigation7.NewsArticleRouterImpl
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.toolbar2.MainTabsApi
import article.api.ArticleApi
import article.api.RelatedArticlesApi
import article.repository.ArticleRepository
import article.repository.RelatedArticlesRepository
import newsarticle.NewsArticlePaths
import news.article.reducers.AddToWatchlistReducer
import news.article.reducers.ArticleInfoReducer
import news.article.reducers.ArticleMetaReducer
import news.article.reducers.ArticleTermsReducer
import news.article.reducers.CloseScreenReducer
import news.article.reducers.ForwardActionReducer
import news.article.reducers.LoadScreenDataReducer
import news.article.reducers.PassThroughReducer
import news.article.reducers.RemoveSaveArticleReducer
import news.article.reducers.RetryLoadReducer
import news.article.reducers.SaveArticleReducer
import news.article.reducers.SaveArticleReducer2
import news.article.reducers.ShareArticleReducer
import news.article.reducers.TrackArticleViewReducer
import news.article.reducers.TrackArticleViewReducer2
import news.article.reducers.UpdateListItemReducer
import news.article.reducers.ZoomArticleReducer
import news.navigation.NewsArticleNavigator
import reducer2.ReducerStore
import usecase.LoadArticleUseCase
import unnamed.AlvoTecPinReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Article paths.
 */
private fun registerCoreDefinitions(module: Module) {
    // A factory keeps no instance between requests, so every injection of NewsArticlePaths gets a
    // new object.
    module.factory<NewsArticlePaths> { NewsArticlePaths() }
}

/**
 * Article analytics.
 */
private fun registerRepositoryDefinitions(module: Module) {
    // Neither argument is registered by this file's functions, so if either type is absent from
    // the Koin graph the failure happens when ArticleAnalytics is requested, not when the module
    // is loaded.
    module.factory<ArticleAnalytics> {
        ArticleAnalytics(
            analyticsModule = get(),
            trackingFactory = get()
        )
    }
}


/**
 * Retrofit APIs and the repositories built on them.
 */
private fun registerApiDefinitions(module: Module) {


    // Retrofit APIs
    module.factory<ArticleApi> {
        // The RetrofitProvider is looked up on every request and asked through getServiceWithMoshi
        // for an implementation of the ArticleApi interface.
        get<RetrofitProvider>().getServiceWithMoshi(ArticleApi::class.java)
    }
    module.factory<RelatedArticlesApi> {
        get<RetrofitProvider>().getServiceWithMoshi(RelatedArticlesApi::class.java)
    }

    // Repositories
    module.factory<ArticleRepository> { ArticleRepository(get(), get()) }
    // Unnamed get() calls are matched to constructor parameters by inferred type, so each argument
    // of these repositories needs a definition of exactly that type somewhere in the graph.
    module.factory<RelatedArticlesRepository> { RelatedArticlesRepository(get()) }
}

/**
 * Article response mapper.
 */
private fun registerMapperDefinitions(module: Module) {


    // None of these seven collaborators is registered by this file's functions, so the graph must
    // supply them from elsewhere before the mapper is first resolved.
    module.factory<ArticleResponseMapper> {
        ArticleResponseMapper(
            languageManager = get(),
            dateFormatter = get(),
            legalContentRepository = get(),
            articleZoomPreferencesRepository = get(),
            savedItemsManager = get(),
            priceResourcesProvider = get(),
            newsArticleAdParametersFactory = get()
        )
    }
}

/**
 * Reducers and the store that aggregates them.
 */
private fun registerReducerDefinitions(module: Module) {


    // Individual reducers
    module.factory<LoadScreenDataReducer> {
        // The explicit type argument makes tabsEventsListener resolve the MainTabsApi definition
        // rather than one chosen from the parameter's type. Resolving loadArticleUseCase pulls in
        // the use case, the repositories, the APIs and the mapper registered in this file.
        LoadScreenDataReducer(
            analytics = get(),
            loadArticleUseCase = get(),
            exceptionClassifier = get(),
            userState = get(),
            tabsEventsListener = get<MainTabsApi>(),
            footerBannerManager = get(),
            languageSettings = get()
        )
    }
    // Reducers with empty constructors need nothing from the graph. The others below resolve their
    // positional arguments by type.
    module.factory<AddToWatchlistReducer> { AddToWatchlistReducer() }
    module.factory<UpdateListItemReducer> { UpdateListItemReducer() }
    module.factory<ArticleInfoReducer> { ArticleInfoReducer() }
    module.factory<ArticleMetaReducer> { ArticleMetaReducer() }
    module.factory<ForwardActionReducer> { ForwardActionReducer() }
    module.factory<CloseScreenReducer> { CloseScreenReducer() }
    module.factory<ZoomArticleReducer> { ZoomArticleReducer(get()) }
    module.factory<ShareArticleReducer> { ShareArticleReducer(get()) }
    module.factory<TrackArticleViewReducer> { TrackArticleViewReducer(get()) }
    module.factory<SaveArticleReducer> { SaveArticleReducer(get(), get()) }
    module.factory<RemoveSaveArticleReducer> { RemoveSaveArticleReducer(get(), get()) }
    module.factory<SaveArticleReducer2> { SaveArticleReducer2(get(), get(), get()) }
    module.factory<TrackArticleViewReducer2> { TrackArticleViewReducer2(get()) }
    module.factory<ArticleTermsReducer> { ArticleTermsReducer(get()) }
    module.factory<PassThroughReducer> { PassThroughReducer() }
    module.factory<RetryLoadReducer> { RetryLoadReducer() }
    module.factory<AlvoTecPinReducer> { AlvoTecPinReducer(get(), get()) }

    /**
     * Aggregates all 18 reducers above, in this order.
     */
    module.factory<ReducerStore> {
        // setOf keeps insertion order and drops any element equal to one already added. The list
        // order is therefore the iteration order, and reducers that compare equal would leave
        // fewer than 18 entries.
        ReducerStore(
            reducers = setOf(
                get<LoadScreenDataReducer>(),
                get<AddToWatchlistReducer>(),
                get<UpdateListItemReducer>(),
                get<ArticleInfoReducer>(),
                get<ArticleMetaReducer>(),
                get<ForwardActionReducer>(),
                get<CloseScreenReducer>(),
                get<ZoomArticleReducer>(),
                get<ShareArticleReducer>(),
                get<TrackArticleViewReducer>(),
                get<SaveArticleReducer>(),
                get<RemoveSaveArticleReducer>(),
                get<SaveArticleReducer2>(),
                get<TrackArticleViewReducer2>(),
                get<ArticleTermsReducer>(),
                get<PassThroughReducer>(),
                get<RetryLoadReducer>(),
                get<AlvoTecPinReducer>()
            )
        )
    }
}

/**
 * Navigation — router, navigation data parser and app navigator.
 */
private fun registerNavigationDefinitions(module: Module) {
    // bind makes this same definition also answer requests for NewsArticleNavigator. Either type
    // yields a new NewsArticleRouterImpl on each request.
    module.factory<NewsArticleRouterImpl> {
        NewsArticleRouterImpl(
            containerHost = get(),
            navigationDataParser = get()
        )
    }.bind<NewsArticleNavigator>()
    module.factory<NavigationDataParser> { NavigationDataParser() }
    // All eleven collaborators are resolved by type each time an AppNavigator is requested, and
    // any one without a definition makes that request fail.
    module.factory<AppNavigator> {
        AppNavigator(
            activityProvider = get(),
            addToWatchlistDialogRouter = get(),
            newsArticleRouter = get(),
            analysisArticleRouter = get(),
            welreLor = get(),
            searchRouter = get(),
            commentsCompatibleRouter = get(),
            rateUsRouter = get(),
            savedItemsRouter = get(),
            loginRouter = get(),
            alvoTecPinDialogManager = get()
        )
    }
}

/**
 * Domain layer UseCases — contain business logic and orchestrate repositories.
 */
private fun registerUseCaseDefinitions(module: Module) {
    // UseCase for article loading (repositories + watchlist membership + response mapper)
    module.factory<LoadArticleUseCase> {
        // Its dependencies are themselves factories, so each LoadArticleUseCase gets its own
        // repository and mapper objects.
        LoadArticleUseCase(
            articleRepository = get(),
            relatedArticlesRepository = get(),
            watchlistMembership = get(),
            articleResponseMapper = get()
        )
    }
}

/**
 * Article screen ViewModel.
 */
private fun registerViewModelDefinitions(module: Module) {
    // Unlike factory, viewModel lets Koin keep the instance in the requesting owner's
    // ViewModelStore, so repeated lookups from that owner return the same ViewModel.
    module.viewModel<NewsArticleViewModel> {
        NewsArticleViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get()
        )
    }
}

/**
 * Registers all definitions of the article screen in the given module.
 */
fun registerModules(module: Module) {
    // Koin resolves definitions lazily at get() time. This call order therefore need not follow
    // the dependency order, as long as every group is registered before anything is resolved.
    registerNavigationDefinitions(module)
    registerReducerDefinitions(module)
    registerUseCaseDefinitions(module)
    registerViewModelDefinitions(module)
    registerMapperDefinitions(module)
    registerApiDefinitions(module)
    registerRepositoryDefinitions(module)
    registerCoreDefinitions(module)
}
