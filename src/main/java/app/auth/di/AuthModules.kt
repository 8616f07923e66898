/*
 * Registers the search feature's Koin definitions and the login view model into a module supplied
 * by the caller. install runs private Module extensions that each add definitions. Koin resolves
 * get() only when an instance is requested, so the order of these calls does not decide which
 * dependencies are found.
 */
package app.auth.di

import app.analytics.search2.SearchEventTracker
import app.network.retrofit.RetrofitProvider2
import app.search.events.LoadRecentlySearchedUseCase
import app.search.events.SearchEventsUseCase
import app.search.events.SearchUseCase
import app.search.events.StoreSearchedEventUseCase
import app.search.reducer.EventClickedReducer
import app.search.reducer.SearchReducer
import app.search.reducer.SearchStore
import app.search.events.EventsSearchViewModel
import app.mvi.Reducer
import search4.EventNavigation
import search4.SearchAction
import search4.SearchState
import app.search.repository.SearchRepository
import login.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import search3.SearchResultMapper
import search3.SearchStateFactory
import searchapi.SearchApi

fun install(module: Module) {
  module.registerMapperDefinitions()
  module.registerFlowDefinitions()
  module.registerViewModelDefinitions()
  module.registerPresenterDefinitions()
  module.registerUseCaseDefinitions()
  module.registerDataSourceDefinitions()
  module.registerRepositoryDefinitions()
}

private fun Module.registerFlowDefinitions() {
  factory { SearchEventTracker(get(), get()) }
}

private fun Module.registerRepositoryDefinitions() {
  // The SearchApi implementation comes from asking the resolved RetrofitProvider2 for a service of
  // that interface class.
  factory<SearchApi> { get<RetrofitProvider2>().getService(SearchApi::class.java) }
}

private fun Module.registerDataSourceDefinitions() {
  factory { SearchResultMapper(get()) }
  factory { SearchStateFactory() }
}

private fun Module.registerUseCaseDefinitions() {
  factory { EventClickedReducer(get(), get()) }
  factory { SearchReducer(get()) }
  // Both reducers are resolved as new factory instances and put into one set, cast to the Reducer
  // type SearchStore takes, so each SearchStore gets its own pair.
  factory { SearchStore(setOf(get<EventClickedReducer>(), get<SearchReducer>()) as Set<Reducer<SearchAction, SearchState, SearchAction, EventNavigation>>) }
}

private fun Module.registerMapperDefinitions() {
  factory { SearchRepository(get()) }
}

private fun Module.registerPresenterDefinitions() {
  factory { LoadRecentlySearchedUseCase(get(), get()) }
  factory { StoreSearchedEventUseCase(get(), get()) }
  factory { SearchEventsUseCase(get(), get()) }
  factory { SearchUseCase(get(), get(), get()) }
}

private fun Module.registerViewModelDefinitions() {
  factory { LoginViewModel(get(), get()) }
  // Unlike the LoginViewModel factory, viewModel ties this instance to the Android ViewModel
  // lifecycle, so one owner reuses it.
  viewModel { EventsSearchViewModel(get(), get()) }
}
