/*
 * Registers Koin factories that build the watchlist-import feature as a chain. A Retrofit-built
 * PortfolioApi feeds PortfoliosRepository, which backs the two use cases. Those use cases feed two
 * of the six reducers, and all six are bundled into a WatchlistStore that the view model gets as
 * its action processor. Every definition here is a factory, so each resolution builds a new object
 * graph and no instance is shared.
 */
package di13

import com.squareup.moshi.Moshi
import drawer.NavigationDrawerHost
import investing.portfolio.PortfoliosRepository
import ixnotec.WatchlistPortfolioMapper
import app.network.retrofit.RetrofitProvider2
import app.watchlist.reducer.CreateWatchlistReducer
import app.watchlist.reducer.DefaultWatchlistReducer
import app.watchlist.reducer.IdleReducer
import app.watchlist.reducer.LoadDialogDataReducer
import app.watchlist.reducer.SetSelectedWatchlistReducer
import app.watchlist.reducer.UpdateWatchlistReducer
import app.watchlist.reducer.WatchlistStore
import app.dialog2.DialogLauncher
import app.util3.CoroutineDispatchers
import app.galdalin.AddInstrumentsToWatchlistUseCase
import app.galdalin.LoadWatchlistsUseCase
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.bind
import viewmodel5.ImportToWatchlistViewModel
import portfolioimport.PortfolioApi

object KoinModules {


    /**
     * Lets Java callers invoke KoinModules.loadModules(module) directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun loadModules(module: Module) {
        module.registerDrawerBinding()
        module.registerAppFactory()
        module.registerMapper()
        module.registerUseCases()
        module.registerRepository()
        module.registerReducers()
        module.registerViewModel()
    }

    private fun Module.registerAppFactory() {
        factory<PortfolioApi> {
            // Forwards the resolving scope and the call's parameters, so the service is built
            // inside the scope that asked for it.
            createAppService(this, it)
        }
    }

    private fun createAppService(
        scope: Scope,
        parameters: ParametersHolder
    ): PortfolioApi {

        // Resolved from the same scope, so the provider must be registered somewhere in the
        // running Koin setup.
        val retrofitProvider = scope.get<RetrofitProvider2>()

        // The interface class is passed explicitly along with the reified type argument.
        return retrofitProvider.getServiceWithMoshi<PortfolioApi>(
            PortfolioApi::class.java
        )
    }

    private fun Module.registerRepository() {
        factory<PortfoliosRepository> {
            val api = get<PortfolioApi>()
            val moshi = get<Moshi>()
            PortfoliosRepository(api, moshi)
        }
    }

    private fun Module.registerDrawerBinding() {
        // The bind makes this factory answer requests for DialogLauncher too, so each get of
        // either type returns a new NavigationDrawerHost.
        factory<NavigationDrawerHost> { NavigationDrawerHost() } bind DialogLauncher::class
    }


    private fun Module.registerMapper() {
        factory<WatchlistPortfolioMapper> {
            WatchlistPortfolioMapper()
        }

    }

    private fun Module.registerReducers() {

        factory<LoadDialogDataReducer> {
            val loadWatchlists = get<LoadWatchlistsUseCase>()
            LoadDialogDataReducer(
                loadWatchlists
            )
        }

        factory<UpdateWatchlistReducer> {
            val addInstruments = get<AddInstrumentsToWatchlistUseCase>()
            UpdateWatchlistReducer(
                addInstruments
            )
        }

        factory<DefaultWatchlistReducer> {
            DefaultWatchlistReducer()
        }

        factory<CreateWatchlistReducer> {
            CreateWatchlistReducer()
        }

        factory<IdleReducer> {
            IdleReducer()
        }

        factory<SetSelectedWatchlistReducer> {
            SetSelectedWatchlistReducer()
        }
        // The store is built from the six reducer factories above, so those registrations must
        // stay in this module's setup.
        factory<WatchlistStore> { createWatchlistStore(this, it) }
    }

    private fun createWatchlistStore(
        scope: Scope,
        parameters: ParametersHolder
    ): WatchlistStore {

        // Each reducer is freshly resolved, so every store owns its own reducer instances. The
        // cast gives the set the Reducer element type that WatchlistStore accepts.
        val reducers = setOf(
            scope.get<LoadDialogDataReducer>(),
            scope.get<UpdateWatchlistReducer>(),
            scope.get<DefaultWatchlistReducer>(),
            scope.get<CreateWatchlistReducer>(),
            scope.get<IdleReducer>(),
            scope.get<SetSelectedWatchlistReducer>(),
        ) as Set<app.mvi.Reducer<out watchlist6.ImportAction, watchlist6.ImportState, watchlist6.ImportAction, watchlist6.ImportEffect>>

        return WatchlistStore(reducers)

    }

    private fun Module.registerUseCases() {
        factory<LoadWatchlistsUseCase> {
            val repo = get<PortfoliosRepository>()
            val mapper = get<WatchlistPortfolioMapper>()
            LoadWatchlistsUseCase(
                repository = repo,
                mapper = mapper
            )
        }
        factory<AddInstrumentsToWatchlistUseCase> {
            val repo = get<PortfoliosRepository>()
            AddInstrumentsToWatchlistUseCase(
                repository = repo
            )
        }
    }


    private fun Module.registerViewModel() {

        // Because the store is a factory, each view model gets a separate WatchlistStore and
        // reducer set, so state is not shared between screens.
        factory<ImportToWatchlistViewModel> {
            val coroutineDispatchers = get<CoroutineDispatchers>()
            val store = get<WatchlistStore>()
            ImportToWatchlistViewModel(
                coroutineContextProvider = coroutineDispatchers,
                actionProcessor = store
            )
        }


    }


}
