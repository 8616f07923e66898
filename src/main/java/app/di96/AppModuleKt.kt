/*
 * Registers, into a Koin module supplied by the caller, what the add-portfolio screen needs: a
 * view model backed by a store of reducers, the use case, repository and API behind portfolio
 * creation, a tracker, and navigation helpers. Lookups follow one chain: AddPortfolioViewModel
 * gets PortfolioReducerStore, whose CreatePortfolioReducer pulls CreatePortfolioUseCase, then
 * PortfolioRepository, then PortfolioApi and Moshi. Apart from the view model, each definition is
 * a factory, so every lookup builds a new object. Types such as Moshi, UserState or
 * ActivityProvider are only looked up here, so another module in the same Koin graph must define
 * them.
 */
package app.di96

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.content.TermResolver
import app.portfolio.analytics2.PortfolioCreationTracker
import app.portfolio.network2.PortfolioApi
import app.network.retrofit.RetrofitProvider2
import user.UserState
import portfolio.BindingType
import app.styles.ActivityProvider
import app.portfolio.nav.AddPortfolioNavigator
import app.portfolio.nav.NavigationDataParser
import app.portfolio.nav.PortfolioRouter
import app.navigation.origin.OriginCallbacks
import app.navigation4.NavigationListener
import app.login4.LoginDialogs
import app.util3.CoroutineDispatchers
import app.portfolio8.AddPortfolioViewModel
import analysis.container.FragmentNavigator
import navigation.PaywallLauncher
import navigation.header.NavigationHeaderMapper
import errors.ExceptionClassifier
import portfolio4.PortfolioRepository
import portfolio.usecase.CreatePortfolioUseCase
import portfolio.reducers.CreatePortfolioReducer
import portfolio.reducers.FinishLoadingReducer
import portfolio.reducers.MapStateReducer
import portfolio.reducers.PortfolioReducerStore
import portfolio.reducers.ResultReducer
import portfolio.reducers.SetIdReducer
import portfolio.reducers.SelectTypeReducer
import portfolio.reducers.SetNameReducer
import portfolio.reducers.StartLoadingReducer
import portfolio.reducers.ToggleReducer
import portfolio.reducers.UserStateReducer
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.mvi.Reducer
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState
import org.koin.dsl.bind

/**
 * Each CreatePortfolioReducer gets its own PortfolioCreationTracker, built from the session and
 * analytics objects current at that moment.
 */
private fun addRepositoryDefinition(module: Module) {
    module.factory {
        PortfolioCreationTracker(
            get<SessionProvider>(),
            get<AnalyticsModule>()
        )
    }
}

private fun addServiceDefinition(module: Module) {
    // The lambda runs on every lookup, so each new repository asks RetrofitProvider2 for the
    // service again rather than reusing one kept here.
    module.factory {
        get<RetrofitProvider2>().getServiceWithMoshi<PortfolioApi>(PortfolioApi::class.java)
    }
}

private fun addAdapterDefinition(module: Module) {
    // PortfolioApi comes from the definition above, and Moshi from the wider graph.
    module.factory { PortfolioRepository(get<PortfolioApi>(), get<Moshi>()) }
}

private fun addRemoteSourceDefinition(module: Module) {
    // NavigationHeaderMapper is requested only by MapStateReducer in this module.
    module.factory { NavigationHeaderMapper(get<TermResolver>()) }
}

/**
 * Ten reducers are registered, then collected into the store below. A reducer that is registered
 * but left out of that setOf list is never passed to the store.
 */
private fun addUseCaseDefinitions(module: Module) {
    module.factory { MapStateReducer(get<NavigationHeaderMapper>()) }
    module.factory { SetNameReducer() }
    module.factory { UserStateReducer(get<UserState>()) }
    module.factory {
        CreatePortfolioReducer(
            get<CreatePortfolioUseCase>(),
            get<BindingType>(),
            get<ExceptionClassifier>(),
            get<PortfolioCreationTracker>()
        )
    }
    module.factory { ToggleReducer() }
    module.factory { SelectTypeReducer() }
    module.factory { StartLoadingReducer() }
    module.factory { FinishLoadingReducer() }
    module.factory { ResultReducer() }
    module.factory { SetIdReducer() }
    module.factory {
        // Every reducer is a factory, so each store gets its own fresh set. setOf keeps the order
        // as written, so FinishLoadingReducer comes before StartLoadingReducer in the set.
        PortfolioReducerStore(
            reducers = setOf(
                get<MapStateReducer>(),
                get<SetNameReducer>(),
                get<UserStateReducer>(),
                get<CreatePortfolioReducer>(),
                get<ToggleReducer>(),
                get<SelectTypeReducer>(),
                get<FinishLoadingReducer>(),
                get<StartLoadingReducer>(),
                get<ResultReducer>(),
                get<SetIdReducer>(),
            ) as Set<Reducer<PortfolioAction, UiState, PortfolioAction, PortfolioEffect>>
        )
    }
}

/**
 * The call order does not matter, because Koin runs a definition lambda only when its type is
 * requested. A definition can therefore get a type that is registered further down the list.
 */
fun loadModules(module: Module) {
    addDataSourceDefinitions(module)
    addMapperDefinition(module)
    addAdapterDefinition(module)
    addServiceDefinition(module)
    addRemoteSourceDefinition(module)
    addUseCaseDefinitions(module)
    addViewModelDefinition(module)
    addRepositoryDefinition(module)
}

private fun addDataSourceDefinitions(module: Module) {
    // The navigator is also returned for get<OriginCallbacks>(). Because it is a factory, that
    // lookup builds a navigator separate from one requested by its own type.
    module.factory {
        AddPortfolioNavigator(
            activityProvider = get<ActivityProvider>(),
            navigationDataParser = get<NavigationDataParser>(),
            containerHost = get<FragmentNavigator>(),
        )
    }.bind(OriginCallbacks::class)
    module.factory { NavigationDataParser() }
    module.factory {
        PortfolioRouter(
            get<ActivityProvider>(),
            get<PaywallLauncher>(),
            get<LoginDialogs>(),
            get<NavigationListener>()
        )
    }
}

private fun addMapperDefinition(module: Module) {
    // Only CreatePortfolioReducer requests this use case within this module.
    module.factory { CreatePortfolioUseCase(get<PortfolioRepository>()) }
}

private fun addViewModelDefinition(module: Module) {
    // Koin's viewModel keeps one instance per ViewModelStoreOwner. The reducer store and its
    // reducers are therefore built once per owner and survive configuration changes, unlike the
    // factories they come from.
    module.viewModel {
        AddPortfolioViewModel(
            get<CoroutineDispatchers>(),
            get<PortfolioReducerStore>()
        )
    }
}
