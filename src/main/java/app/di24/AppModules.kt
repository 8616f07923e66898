package app.di24

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
// set aside until part search is built: import app.search.mapper.SearchItemMapper
import app.search.mapper.SearchStateFactory
import repository.SearchRepository
// set aside until part search is built: import app.search.usecase.LoadPopularsUseCase
// set aside until part search is built: import app.search.usecase.LoadRecentlySearchedUseCase
// set aside until part search is built: import app.search.usecase.SearchArticlesUseCase
// set aside until part search is built: import app.search.usecase.SearchUseCase
// set aside until part search is built: import app.search.usecase.StoreSearchedArticleUseCase
// set aside until part search is built: import viewmodel2.AnalysisViewModel
// set aside until part search is built: import search.analytics.SearchAnalyticsTracker
import search.articles.api.SearchArticlesApi
// set aside until part search is built: import search2.ArticleClickedReducer
// set aside until part search is built: import search2.SearchReducer
import search2.SearchStore
import org.koin.core.module.Module

/**
 * Order here is free: Koin runs each get() only when a definition is instantiated, so definitions
 * may depend on later ones.
 */
fun install(module: Module) {
    module.registerActions()
    module.registerPresenters()
    module.registerViewModels()
    module.registerUseCases()
    module.registerCoordinators()
    module.registerProviders()
    module.registerGateways()
}

private fun Module.registerPresenters() {
    // set aside until part search is built: factory {
        // set aside until part search is built: SearchAnalyticsTracker(get(), get())
    // set aside until part search is built: }
}

private fun Module.registerGateways() {
    // The API implementation is created by the Retrofit provider
    factory<SearchArticlesApi> {
        get<RetrofitProvider>().getService(SearchArticlesApi::class.java)
    }
}

private fun Module.registerProviders() {
    // set aside until part search is built: factory {
        // set aside until part search is built: SearchItemMapper(get())
    // set aside until part search is built: }

    factory {
        SearchStateFactory()
    }

}

private fun Module.registerCoordinators() {
    // set aside until part search is built: factory { ArticleClickedReducer(get(), get()) }
    // set aside until part search is built: factory { SearchReducer(get()) }
    // The store runs both search reducers
    // set aside until part search is built: factory {
        // set aside until part search is built: // The list keeps this reducer order; as factories, each store gets fresh reducer
        // set aside until part search is built: // instances.
        // set aside until part search is built: SearchStore(listOf(get<ArticleClickedReducer>(), get<SearchReducer>()))
    // set aside until part search is built: }
}

private fun Module.registerActions() {
    factory {
        SearchRepository(get())
    }
}

private fun Module.registerUseCases() {

    // set aside until part search is built: factory {
        // set aside until part search is built: StoreSearchedArticleUseCase(get(), get())
    // set aside until part search is built: }

    // set aside until part search is built: factory {
        // set aside until part search is built: LoadRecentlySearchedUseCase(get(), get())
    // set aside until part search is built: }

    // set aside until part search is built: factory {
        // set aside until part search is built: SearchArticlesUseCase(get(), get())
    // set aside until part search is built: }

    // set aside until part search is built: factory {
        // set aside until part search is built: LoadPopularsUseCase(get(), get())
    // set aside until part search is built: }

    // set aside until part search is built: factory {
        // set aside until part search is built: // A get() with no matching definition fails only when this is created, not at install.
        // set aside until part search is built: SearchUseCase(get(), get(), get(), get())
    // set aside until part search is built: }

}

private fun Module.registerViewModels() {

    // set aside until part search is built: factory { AnalysisViewModel(get(), get()) }
}
