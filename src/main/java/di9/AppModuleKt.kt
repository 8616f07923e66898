/*
 * Registers the search feature's dependencies in a Koin module, with installModules calling each
 * private register function to add its definitions. Koin resolves get() only when an instance is
 * requested, so the order of the register calls does not matter. Every definition except the view
 * model is a factory, so each lookup builds a new instance.
 */
package di9

import app.search.analytics2.AuthorSearchTracker
import app.search.usecase2.LoadRecentlySearchedUseCase
import app.search.usecase2.SearchAuthorsUseCase
import app.search.usecase2.SearchUseCase
import app.search.usecase2.StoreSearchedAuthorUseCase
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.search.authors.SearchAuthorsApi
import search.authors.AuthorClickedReducer
import search.authors.AuthorSearchReducers
import search.authors.SearchReducer
import search.mapper.AuthorMapper
import search.mapper.SearchStateFactory
import search.repository.SearchRepository
import author.profile.navigation.AuthorProfileNavigator
import viewmodel.SearchAuthorsViewModel as AuthorSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun Module.installModules() {
    registerSearchRepository()
    registerRepository()
    registerViewModels()
    registerUseCases()
    registerReducers()
    registerNavigation()
    registerMappers()
    registerSearchAuthorsApi()
}

private fun Module.registerRepository() {
    factory { AuthorSearchTracker(get(), get()) }
}

private fun Module.registerSearchAuthorsApi() {
    factory { createSearchAuthorsApi(it) }
}

/**
 * Looks up the Retrofit provider in the same scope and asks it for a SearchAuthorsApi
 * implementation, which happens again on every lookup of the API.
 */
private fun Scope.createSearchAuthorsApi(p: ParametersHolder): SearchAuthorsApi {
    val provider = get<RetrofitProvider>()
    return provider.getService(SearchAuthorsApi::class.java)
}

private fun Module.registerMappers() {
    factory { AuthorMapper() }
    factory { SearchStateFactory() }
}

private fun Module.registerReducers() {
    factory { AuthorClickedReducer(get(), get()) }
    factory { SearchReducer(get()) }
    factory { createAuthorSearchReducers(it) }
}

/**
 * Puts both reducers into one set for AuthorSearchReducers; because of generic erasure the cast to
 * the Reducer type is not checked at runtime, so a type mismatch would only show when the set is
 * used.
 */
private fun Scope.createAuthorSearchReducers(p: ParametersHolder): AuthorSearchReducers {
    return AuthorSearchReducers(
        setOf(
            get<AuthorClickedReducer>(),
            get<SearchReducer>(),
        ) as Set<app.mvi.Reducer<app.qanda.model.SearchAction, app.qanda.model.SearchState, app.qanda.model.SearchAction, app.qanda.model.AuthorNavigation>>
    )
}

private fun Module.registerSearchRepository() {
    factory { SearchRepository(get()) }
}

private fun Module.registerNavigation() {
    factory { AuthorProfileNavigator(get()) }
}

private fun Module.registerUseCases() {
    factory { LoadRecentlySearchedUseCase(get(), get()) }
    factory { StoreSearchedAuthorUseCase(get(), get()) }
    factory { SearchAuthorsUseCase(get(), get()) }
    factory { SearchUseCase(get(), get(), get()) }
}

private fun Module.registerViewModels() {
    // viewModel ties the instance to the Android ViewModel lifecycle rather than building a new
    // one for each injection.
    viewModel {
        AuthorSearchViewModel(get(), get())
    }
}
