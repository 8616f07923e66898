/*
 * Adds this feature's Koin definitions to a given Module: a view model, search use cases, three
 * reducers combined into a store, a repository, mappers, a screen-state builder, a screen-name
 * factory and a Retrofit-built API. The private helpers are Module extensions, and their names do
 * not always match what they register, so read their bodies. Koin resolves each get() only when an
 * instance is first requested, so the order of registration does not need to follow the
 * dependencies between definitions. Apart from the view model, every definition is a factory, so
 * each request gets a new instance.
 */
package app.saved.di

import app.network.retrofit.RetrofitProvider2
import app.search7.InstrumentItemMapper
import app.search7.SearchScreenStateBuilder
import app.search.usecase3.LoadInstrumentsInWatchlistUseCase
import app.search.usecase3.LoadPopularsUseCase
import app.search.usecase3.LoadRecentlyViewedUseCase
import app.search.usecase3.SearchInstrumentsUseCase
import app.search.usecase3.SearchUseCase
import instruments.InstrumentsViewModel
import search.analytics.ScreenNameFactory
import com.quaterex.investing.feature.search.instruments.data.api.VeltaLiaApi as InstrumentSearchApi
import search.repository2.SearchRepository
import search.reducers.AnalyticsReducer
import search.reducers.SearchReducer
import search.reducers.SearchStore
import search.reducers.StarClickedReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers the Koin definitions of this feature.
 */
object SavedItemsDiModule {

    /**
     * `with` makes the helpers run against the given module; the function returns the result of
     * the last helper call.
     */
    fun install(module: Module) = with(module) {
        registerArticleSource()

        registerSavedAnalytics()

        registerSavedItemsViewModels()

        registerSavedItemsCore()

        registerSavedItemsBindings()

        registerTrackingFeature()

        registerScreenNameBuilder()
    }

    private fun Module.registerSavedItemsViewModels() {
        // viewModel keeps one instance per requesting ViewModelStoreOwner rather than creating one
        // per request.
        viewModel {
            InstrumentsViewModel(
                coroutineContextProvider = get(),
                actionProcessor = get())
        }
    }

    /**
     * Registers the four narrower use cases and the SearchUseCase that combines them, each
     * resolved by type when requested.
     */
    private fun Module.registerSavedItemsCore() {
        factory {
            LoadInstrumentsInWatchlistUseCase(isInstrumentsInUserWatchlistUseCase = get())
        }
        factory {
            LoadRecentlyViewedUseCase(
                instrumentDataProvider = get(),
                lorriLiaDao = get(),
                instrumentMapper = get()
            )
        }
        factory {
            SearchInstrumentsUseCase(
                repository = get(),
                mapper = get()
            )
        }
        factory {
            LoadPopularsUseCase(
                repository = get(),
                appBuildData = get(),
                mapper = get()
            )
        }
        factory {

            // Gets the four use cases registered just above plus a searchDataMapper, resolved by
            // parameter type.
            SearchUseCase(
                loadInstrumentsInWatchlistUseCase =  get(),
                loadRecentlyViewedUseCase =  get(),
                searchInstrumentsUseCase =  get(),
                loadPopularsUseCase   = get(),
                searchDataMapper = get()
            )
        }
    }

    private fun Module.registerSavedItemsBindings() {
        // The reducers are registered under explicit types so the store definition can request
        // each with get<T>().
        factory<AnalyticsReducer> {
            AnalyticsReducer(
                analytics = get()

            )
        }
        factory<StarClickedReducer> {
            StarClickedReducer(
                addToWatchlistDialogRouter =  get(),
                activityProvider =  get(),
                analytics =  get()
            )
        }
        factory<SearchReducer> {
            SearchReducer(
                searchUseCase =  get()
            )
        }
        // The cast gives the set the Reducer type parameters that SearchStore takes; generics are
        // erased at runtime, so the cast is not checked when the store is built.
        factory<SearchStore> {
             SearchStore(
                reducers = setOf(
                    get<AnalyticsReducer>(),
                    get<StarClickedReducer>(),
                    get<SearchReducer>()
                ) as Set<app.mvi.Reducer<search6.SearchAction, search6.SearchState, search6.SearchAction, search6.InstrumentNavigation>>
            )
        }
    }

    /**
     * The repository's api argument is resolved from the InstrumentSearchApi definition registered
     * in registerScreenNameBuilder.
     */
    private fun Module.registerArticleSource() {
        factory {
            SearchRepository(api = get())

        }
    }

    private fun Module.registerSavedAnalytics() {
        // Built from the analytics module and the session provider.
        factory<ScreenNameFactory> {
            ScreenNameFactory(analyticsModule = get(), sessionProvider = get())

            }
    }

    private fun Module.registerTrackingFeature() {

        factory<InstrumentItemMapper> {
            InstrumentItemMapper(currencyIconResourceProvider =  get())
        }


        // Has no dependencies; a factory still creates a new builder on each request.
        factory {
            SearchScreenStateBuilder()

        }
    }

    private fun Module.registerScreenNameBuilder() {
        // Each request asks RetrofitProvider2 to create a service for the API interface that is
        // aliased on import as InstrumentSearchApi.
        factory<InstrumentSearchApi> {
            get<RetrofitProvider2>().getServiceWithMoshi(InstrumentSearchApi::class.java) }
    }
}
