/*
 * Registers the search feature's bindings on a Koin module, all as factories, so every lookup
 * builds a new instance. Constructor arguments come from get(), which Koin resolves by type only
 * when an instance is requested. Because of that, the order of the register calls in install does
 * not affect resolution. Every requested type must be bound somewhere in the loaded modules, or
 * the lookup fails at runtime.
 */
package app.di24

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.search.mapper.SearchItemMapper
import app.search.mapper.SearchStateFactory
import repository.SearchRepository
import app.search.usecase.LoadPopularsUseCase
import app.search.usecase.LoadRecentlySearchedUseCase
import app.search.usecase.SearchArticlesUseCase
import app.search.usecase.SearchUseCase
import app.search.usecase.StoreSearchedArticleUseCase
import viewmodel2.AnalysisViewModel
import search.analytics.SearchAnalyticsTracker
import search.articles.api.SearchArticlesApi
import search2.ArticleClickedReducer
import search2.SearchReducer
import search2.SearchStore
import org.koin.core.module.Module

/**
 * install only adds definitions to the module it is given; Koin must load that module before any
 * of these types can be requested.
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
    factory {
        SearchAnalyticsTracker(get(), get())
    }
}

private fun Module.registerGateways() {
    // The API implementation is created by the Retrofit provider. The articles are read with Moshi
    // (their @Json names: "name", "dataID").
    factory<SearchArticlesApi> {
        // Typing the factory as SearchArticlesApi lets get<SearchArticlesApi>() match an instance
        // that the provider builds from the interface class.
        get<RetrofitProvider>().getServiceWithMoshi(SearchArticlesApi::class.java)
    }
}

private fun Module.registerProviders() {
    factory {
        SearchItemMapper(get())
    }

    factory {
        SearchStateFactory()
    }

}

private fun Module.registerCoordinators() {
    factory { ArticleClickedReducer(get(), get()) }
    factory { SearchReducer(get()) }
    // The store runs both search reducers
    factory {
        // The set keeps this reducer order; as factories, each store gets fresh reducer
        // instances.
        SearchStore(setOf(get<ArticleClickedReducer>(), get<SearchReducer>()))
    }
}

private fun Module.registerActions() {
    factory {
        SearchRepository(get())
    }
}

private fun Module.registerUseCases() {

    factory {
        StoreSearchedArticleUseCase(get(), get())
    }

    factory {
        LoadRecentlySearchedUseCase(get(), get())
    }

    factory {
        SearchArticlesUseCase(get(), get())
    }

    factory {
        LoadPopularsUseCase(get(), get())
    }

    factory {
        // Its four dependencies are factories too, so each SearchUseCase gets its own fresh set of
        // them.
        SearchUseCase(get(), get(), get(), get())
    }

}

private fun Module.registerViewModels() {

    // As a plain factory, each lookup returns a new view model; nothing here ties it to a
    // lifecycle owner.
    factory { AnalysisViewModel(get(), get()) }
}
