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
// set aside until part ? is built: import news.article.reducers.AddToWatchlistReducer
// set aside until part ? is built: import news.article.reducers.ArticleInfoReducer
// set aside until part ? is built: import news.article.reducers.ArticleMetaReducer
// set aside until part ? is built: import news.article.reducers.ArticleTermsReducer
// set aside until part ? is built: import news.article.reducers.CloseScreenReducer
// set aside until part ? is built: import news.article.reducers.ForwardActionReducer
// set aside until part ? is built: import news.article.reducers.LoadScreenDataReducer
// set aside until part ? is built: import news.article.reducers.PassThroughReducer
// set aside until part ? is built: import news.article.reducers.RemoveSaveArticleReducer
// set aside until part ? is built: import news.article.reducers.RetryLoadReducer
// set aside until part ? is built: import news.article.reducers.SaveArticleReducer
// set aside until part ? is built: import news.article.reducers.SaveArticleReducer2
// set aside until part ? is built: import news.article.reducers.ShareArticleReducer
// set aside until part ? is built: import news.article.reducers.TrackArticleViewReducer
// set aside until part ? is built: import news.article.reducers.TrackArticleViewReducer2
// set aside until part ? is built: import news.article.reducers.UpdateListItemReducer
// set aside until part ? is built: import news.article.reducers.ZoomArticleReducer
import news.navigation.NewsArticleNavigator
import reducer2.ReducerStore
// set aside until part ? is built: import usecase.LoadArticleUseCase
// set aside until part watchlist-app is built: import unnamed.AlvoTecPinReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Article paths.
 */
private fun registerCoreDefinitions(module: Module) {
    // Takes no dependencies, so a fresh instance per request is cheap.
    module.factory<NewsArticlePaths> { NewsArticlePaths() }
}

/**
 * Article analytics.
 */
private fun registerRepositoryDefinitions(module: Module) {
    // A new analytics wrapper per request; both dependencies come from definitions outside this
    // module function.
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
        // A factory, so every resolution asks the provider to create the service again instead of
        // reusing one.
        get<RetrofitProvider>().getServiceWithMoshi(ArticleApi::class.java)
    }
    module.factory<RelatedArticlesApi> {
        get<RetrofitProvider>().getServiceWithMoshi(RelatedArticlesApi::class.java)
    }

    // Repositories
    module.factory<ArticleRepository> { ArticleRepository(get(), get()) }
    module.factory<RelatedArticlesRepository> { RelatedArticlesRepository(get()) }
}

/**
 * Article response mapper.
 */
private fun registerMapperDefinitions(module: Module) {


    module.factory<ArticleResponseMapper> {
        // All seven collaborators are resolved each time a mapper is built. A missing definition
        // fails only at that point, not at module registration.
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
    // set aside until part ? is built: module.factory<LoadScreenDataReducer> {
        // set aside until part ? is built: LoadScreenDataReducer(
            // set aside until part ? is built: analytics = get(),
            // set aside until part ? is built: loadArticleUseCase = get(),
            // set aside until part ? is built: exceptionClassifier = get(),
            // set aside until part ? is built: userState = get(),
            // set aside until part ? is built: tabsEventsListener = get<MainTabsApi>(),
            // set aside until part ? is built: footerBannerManager = get(),
            // set aside until part ? is built: languageSettings = get()
        // set aside until part ? is built: )
    // set aside until part ? is built: }
    // set aside until part ? is built: module.factory<AddToWatchlistReducer> { AddToWatchlistReducer() }
    // set aside until part ? is built: module.factory<UpdateListItemReducer> { UpdateListItemReducer() }
    // set aside until part ? is built: module.factory<ArticleInfoReducer> { ArticleInfoReducer() }
    // set aside until part ? is built: module.factory<ArticleMetaReducer> { ArticleMetaReducer() }
    // set aside until part ? is built: module.factory<ForwardActionReducer> { ForwardActionReducer() }
    // set aside until part ? is built: module.factory<CloseScreenReducer> { CloseScreenReducer() }
    // set aside until part ? is built: module.factory<ZoomArticleReducer> { ZoomArticleReducer(get()) }
    // set aside until part ? is built: module.factory<ShareArticleReducer> { ShareArticleReducer(get()) }
    // set aside until part ? is built: module.factory<TrackArticleViewReducer> { TrackArticleViewReducer(get()) }
    // set aside until part ? is built: module.factory<SaveArticleReducer> { SaveArticleReducer(get(), get()) }
    // set aside until part ? is built: module.factory<RemoveSaveArticleReducer> { RemoveSaveArticleReducer(get(), get()) }
    // set aside until part ? is built: module.factory<SaveArticleReducer2> { SaveArticleReducer2(get(), get(), get()) }
    // set aside until part ? is built: module.factory<TrackArticleViewReducer2> { TrackArticleViewReducer2(get()) }
    // set aside until part ? is built: module.factory<ArticleTermsReducer> { ArticleTermsReducer(get()) }
    // set aside until part ? is built: module.factory<PassThroughReducer> { PassThroughReducer() }
    // set aside until part ? is built: module.factory<RetryLoadReducer> { RetryLoadReducer() }
    // set aside until part watchlist-app is built: module.factory<AlvoTecPinReducer> { AlvoTecPinReducer(get(), get()) }

    /**
     * Aggregates all 18 reducers above, in this order.
     */
    // set aside until part watchlist-app is built: module.factory<ReducerStore> {
        // set aside until part watchlist-app is built: // Each get() here creates a fresh reducer, because every reducer is a factory, so no two
        // set aside until part watchlist-app is built: // ReducerStore instances share reducer state. A new reducer must be added both as a
        // set aside until part watchlist-app is built: // factory above and to this list; a list entry without a definition fails when the store
        // set aside until part watchlist-app is built: // is resolved.
        // set aside until part watchlist-app is built: ReducerStore(
            // set aside until part watchlist-app is built: reducers = setOf(
                // set aside until part watchlist-app is built: get<LoadScreenDataReducer>(),
                // set aside until part watchlist-app is built: get<AddToWatchlistReducer>(),
                // set aside until part watchlist-app is built: get<UpdateListItemReducer>(),
                // set aside until part watchlist-app is built: get<ArticleInfoReducer>(),
                // set aside until part watchlist-app is built: get<ArticleMetaReducer>(),
                // set aside until part watchlist-app is built: get<ForwardActionReducer>(),
                // set aside until part watchlist-app is built: get<CloseScreenReducer>(),
                // set aside until part watchlist-app is built: get<ZoomArticleReducer>(),
                // set aside until part watchlist-app is built: get<ShareArticleReducer>(),
                // set aside until part watchlist-app is built: get<TrackArticleViewReducer>(),
                // set aside until part watchlist-app is built: get<SaveArticleReducer>(),
                // set aside until part watchlist-app is built: get<RemoveSaveArticleReducer>(),
                // set aside until part watchlist-app is built: get<SaveArticleReducer2>(),
                // set aside until part watchlist-app is built: get<TrackArticleViewReducer2>(),
                // set aside until part watchlist-app is built: get<ArticleTermsReducer>(),
                // set aside until part watchlist-app is built: get<PassThroughReducer>(),
                // set aside until part watchlist-app is built: get<RetryLoadReducer>(),
                // set aside until part watchlist-app is built: get<AlvoTecPinReducer>()
            // set aside until part watchlist-app is built: )
        // set aside until part watchlist-app is built: )
    // set aside until part watchlist-app is built: }
}

/**
 * Navigation — router, navigation data parser and app navigator.
 */
private fun registerNavigationDefinitions(module: Module) {
    // bind() also registers this definition under NewsArticleNavigator. Being a factory, a request
    // by either type builds a separate router.
    module.factory<NewsArticleRouterImpl> {
        NewsArticleRouterImpl(
            containerHost = get(),
            navigationDataParser = get()
        )
    }.bind<NewsArticleNavigator>()
    // Stateless construction; a new parser is handed to each router.
    module.factory<NavigationDataParser> { NavigationDataParser() }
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
    // set aside until part ? is built: module.factory<LoadArticleUseCase> {
        // set aside until part ? is built: // A new use case, with fresh repositories and mapper, is built for each
        // set aside until part ? is built: // LoadScreenDataReducer that requests it.
        // set aside until part ? is built: LoadArticleUseCase(
            // set aside until part ? is built: articleRepository = get(),
            // set aside until part ? is built: relatedArticlesRepository = get(),
            // set aside until part ? is built: watchlistMembership = get(),
            // set aside until part ? is built: articleResponseMapper = get()
        // set aside until part ? is built: )
    // set aside until part ? is built: }
}

/**
 * Article screen ViewModel.
 */
private fun registerViewModelDefinitions(module: Module) {
    // The store is resolved once, when the ViewModel is created, so its reducers live as long as
    // that ViewModel and are kept across configuration changes of the same owner.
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
    // Call order here does not matter: Koin resolves each definition lazily on get(), so a
    // definition may depend on one registered by a later call.
    registerNavigationDefinitions(module)
    registerReducerDefinitions(module)
    registerUseCaseDefinitions(module)
    registerViewModelDefinitions(module)
    registerMapperDefinitions(module)
    registerApiDefinitions(module)
    registerRepositoryDefinitions(module)
    registerCoreDefinitions(module)
}
