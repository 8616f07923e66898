/*
 * Wires the holdings screen's dependency graph into a Koin module. HoldingsViewModel takes a
 * CombinedHoldingsReducer, which bundles five reducers. One of them, ScreenLoadReducer, needs
 * LoadZentaDor, which combines HoldingsRepository, backed by a Retrofit-created HoldingsApi, with
 * HoldingsMapper. Every definition except the view model is a factory, so each resolution builds a
 * fresh chain. Koin runs these lambdas only when an instance is requested, so the order of the
 * register calls does not matter.
 */
package di11

import analytics.screen.InstrumentScreenTracker
import app.footer.FooterBannerManager
import app.holdings2.HoldingsRepository
import app.network.retrofit.RetrofitProvider2
import app.util3.CoroutineDispatchers
import callback.ResultCallback
import errors.ExceptionClassifier
import holdings.api.HoldingsApi
import holdings.mapper.HoldingsMapper
import holdings.reducer.InstrumentClickedReducer as ActionAReducer
import holdings.reducer.CombinedHoldingsReducer
import holdings.reducer.ResetStateReducer
import holdings.reducer.ScreenLoadReducer
import holdings.reducer.ToggleAlertReducer
import holdings.reducer.ToggleFilterReducer
import holdings.usecase.LoadZentaDor
import holdings.viewmodel2.HoldingsViewModel
import instrument.provider.PriceParser
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ui.toggle.BooleanSwitchComposable

fun registerModules(module: Module) {

    with(module) {
        registerGateway()
        registerViewModel()
        registerNavigator()
        registerFetcher()
        registerCoreServices()
        registerRemoteSource()
        registerUseCase()
        registerRepository()
    }

}

/**
 * Provides the InstrumentScreenTracker that ScreenLoadReducer requests.
 */
private fun Module.registerRepository() {
    factory {
        InstrumentScreenTracker(get())
    }
}

private fun Module.registerUseCase() {
    factory<HoldingsApi> {
        createUseCase()
    }
}

/**
 * Runs on each HoldingsApi resolution, asking RetrofitProvider2 for an implementation of the
 * service interface.
 */
private fun Scope.createUseCase(): HoldingsApi = get<RetrofitProvider2>().getService(HoldingsApi::class.java)

private fun Module.registerNavigator() {
    // bind lets a request for ResultCallback also receive a new BooleanSwitchComposable from this
    // same factory.
    factory { BooleanSwitchComposable() } bind ResultCallback::class
}

private fun Module.registerRemoteSource() {
    factory {
        HoldingsMapper(get<PriceParser>())
    }
}

private fun Module.registerCoreServices() {
    // --- Individual Reducers ---
    factory { ToggleFilterReducer() }
    factory { ToggleAlertReducer() }
    factory { ActionAReducer() }
    // Its dependencies LoadZentaDor and InstrumentScreenTracker are also registered here as
    // factories, so each build gets new ones.
    factory {
        ScreenLoadReducer(
            get<ExceptionClassifier>(),
            get<LoadZentaDor>(),
            get<InstrumentScreenTracker>(),
            get<FooterBannerManager>()
        )
    }
    factory {
        ResetStateReducer()
    }

    // --- Combined Reducer Aggregate ---
    factory {
        createAggregate()
    }
}

private fun Scope.createAggregate(): CombinedHoldingsReducer {
    // setOf keeps insertion order, so CombinedHoldingsReducer iterates the reducers in the order
    // listed here.
    val reducerList = setOf(
        get<ToggleFilterReducer>(),
        get<ToggleAlertReducer>(),
        get<ActionAReducer>(),
        get<ScreenLoadReducer>(),
        get<ResetStateReducer>()
    )

    return CombinedHoldingsReducer(
        reducers = reducerList
    )
}

private fun Module.registerGateway() {
    // HoldingsRepository gets a newly created HoldingsApi each time, since that definition is also
    // a factory.
    factory {
        HoldingsRepository(
            get<HoldingsApi>()
        )
    }
}

private fun Module.registerFetcher() {
    factory { LoadZentaDor(get<HoldingsRepository>(), get<HoldingsMapper>()) }
}

private fun Module.registerViewModel() {
    // viewModel keeps one instance per ViewModelStoreOwner, so the factory-built reducer chain is
    // created once per owner rather than on every access.
    viewModel {
        HoldingsViewModel(
            get<CoroutineDispatchers>(),
            get<CombinedHoldingsReducer>()
        )
    }
}
