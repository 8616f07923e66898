/*
 * Adds the instrument screen's definitions to a module the caller passes in: the contracts service
 * and repository, a toggle renderer, the use case, the mapper, two reducers combined into a store,
 * the view model and a screen tracker. Every definition is a factory, so each lookup builds a new
 * instance and its whole dependency chain. Koin resolves dependencies when they are requested, not
 * when they are declared. Several arguments, such as the error mapper, banner manager and
 * coroutine context provider, are not declared here and must come from another loaded module.
 */
package instrument.di

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.callbacks3.ToggleListener
import instrument.contracts3.ContractsService
import instrument.contracts2.SelbeRelRepository
import contracts2.GetContractsUseCase
import contracts.mapper.ContractsMapper
import instrument.contracts.reducer.InitialLoadReducer
import instrument.contracts.reducer.ReloadReducer
import instrument.contracts.viewmodel.SelbeRelViewModel
import analytics17.InstrumentScreenTracker
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.reducer.ReducerStore
import app.ui.toggle.ToggleRenderer
import app.mvi.Reducer
import instrument.state.SelbeRelState
import instrument.state.InstrumentEffect
import instrument.state.InstrumentLoadCommand

fun registerModules(module: Module) {
    module.registerContractsData()
    module.registerToggle()
    module.registerUseCase()
    module.registerMapper()
    module.registerReducers()
    module.registerViewModels()
    module.registerProfile()
}

private fun Module.registerProfile() {
    factory {
        InstrumentScreenTracker(
            analyticsModule = get()
        )
    }
}

private fun Module.registerContractsData() {
    // As a factory, this builds a new service on every lookup, from whichever RetrofitProvider is
    // bound. Its response types are Moshi's (@Json names), so the Moshi converter reads them.
    factory<ContractsService> {
        get<RetrofitProvider>().getServiceWithMoshi(ContractsService::class.java)
    }
    factory {
        SelbeRelRepository(
            api = get()
        )
    }
}

private fun Module.registerToggle() {
    // The bind lets the same factory answer requests for ToggleListener as well. Each request
    // still gets its own renderer, so two lookups share no state.
    factory {
        ToggleRenderer()
    } bind ToggleListener::class
}

private fun Module.registerUseCase() {
    factory {
        GetContractsUseCase(
            contractsRepository = get(),
            mapper = get()
        )
    }
}

private fun Module.registerMapper() {
    factory {
        ContractsMapper(
            priceResourcesProvider = get()
        )
    }
}

private fun Module.registerReducers() {
    // Each reducer built here gets a fresh use case, which in turn builds its own repository and
    // mapper.
    factory {
        InitialLoadReducer(
            getContractsUseCase = get(),
            errorMapper = get(),
            selbeRelAnalytics = get(),
            footerBannerManager = get(),
        )
    }
    factory {
        ReloadReducer()
    }
    // The cast sets the type parameters the store is built with. Because generics are erased, it
    // is not checked when the set is created.
    factory {
        ReducerStore(
            reducers = setOf(
                get<InitialLoadReducer>(),
                get<ReloadReducer>(),
            ) as Set<Reducer<InstrumentLoadCommand, SelbeRelState, InstrumentLoadCommand, InstrumentEffect>>
        )
    }
}

private fun Module.registerViewModels() {
    // As a factory, each lookup creates a separate view model instance.
    factory {
        SelbeRelViewModel(
            actionProcessor = get(),
            coroutineContextProvider = get(),
        )
    }
}
