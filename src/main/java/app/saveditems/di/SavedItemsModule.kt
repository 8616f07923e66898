/*
 * Declares the Koin factory definitions for search: repository, analytics, view model, use cases,
 * reducers, mappers and the network API. registerAll applies every private extension to the module
 * it is given. Resolution is lazy, so a definition is looked up only when get() runs, and the
 * order of registration does not matter. Because every binding is a factory, each injection builds
 * a fresh object graph, down to the reducers inside SearchReducers.
 */
@file:JvmName("SavedItemsModule")

package app.saveditems.di

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.mvi.Reducer
import app.network.retrofit.RetrofitProvider2
import app.news.viewmodel.NewsViewModel
import app.search.data.SearchRepository
import app.search.news.SearchNewsApi
import search.news.analytics.SearchAnalytics
import app.util3.CoroutineDispatchers
import org.koin.core.module.Module
import search.news.reducer.ArticleClickedReducer
import search.news.reducer.SearchReducer
import search.news.reducer.SearchReducers
import search.news.usecase.LoadPopularsUseCase
import search.news.usecase.LoadRecentlySearchedUseCase
import search.news.usecase.SearchArticlesUseCase
import search.news.usecase.SearchUseCase
import app.search.usecase.StoreSearchedArticleUseCase
import search.results.NewsItemMapper
import search.results.SearchStateBuilder

/**
 * Types such as CoroutineDispatchers, AnalyticsModule and RetrofitProvider2 are not declared by
 * these functions, so the container has to supply them or get() fails when they are resolved.
 */
fun registerAll(module: Module) {
    module.registerDyBindings()
    module.registerRepositoryBindings()
    module.registerViewModels()
    module.registerKyBindings()
    module.registerHyBindings()
    module.registerFyBindings()
    module.registerCyBindings()
}

private fun Module.registerDyBindings() {
    factory<SearchRepository> {
        SearchRepository(get())
    }
}

private fun Module.registerRepositoryBindings() {
    factory<SearchAnalytics> {
        SearchAnalytics(
            get<AnalyticsModule>(),
            get<SessionProvider>()
        )
    }
}

private fun Module.registerViewModels() {
    factory<NewsViewModel> {
        // The view model receives its reducers only through SearchReducers, which is assembled in
        // registerHyBindings.
        NewsViewModel(get<CoroutineDispatchers>(), get<SearchReducers>())
    }
}

private fun Module.registerKyBindings() {
    factory<LoadRecentlySearchedUseCase> {
        LoadRecentlySearchedUseCase(get(), get())
    }

    factory<LoadPopularsUseCase> {
        LoadPopularsUseCase(get(), get())
    }

    factory<SearchArticlesUseCase> {
        SearchArticlesUseCase(get(), get())
    }

    factory<StoreSearchedArticleUseCase> {
        StoreSearchedArticleUseCase(get(), get())
    }

    factory<SearchUseCase> {
        // A bare get() elsewhere infers its type from the constructor parameter, while here the
        // type arguments name each dependency explicitly.
        SearchUseCase(
            get<LoadRecentlySearchedUseCase>(),
            get<LoadPopularsUseCase>(),
            get<SearchArticlesUseCase>(),
            get<SearchStateBuilder>()
        )
    }
}

private fun Module.registerHyBindings() {
    factory<ArticleClickedReducer> {
        ArticleClickedReducer(get(), get())
    }

    factory<SearchReducer> {
        SearchReducer(get())
    }

    factory<SearchReducers> {
        SearchReducers(
            setOf(
                get<ArticleClickedReducer>(),
                get<SearchReducer>()
            ) as Set<Reducer<app.search3.SearchAction, app.search3.SearchState, app.search3.SearchAction, app.search3.ArticleAction>>
        )
    }
}

private fun Module.registerFyBindings() {
    factory<NewsItemMapper> {
        NewsItemMapper(get())
    }

    factory<SearchStateBuilder> {
        SearchStateBuilder()
    }
}

private fun Module.registerCyBindings() {
    factory<SearchNewsApi> {
        // Retrofit builds the API implementation from the interface class, and the provider is
        // called again on every resolution.
        get<RetrofitProvider2>().getService(SearchNewsApi::class.java)
    }
}
