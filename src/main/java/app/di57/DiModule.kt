/*
 * Fills a Koin module with the app's dependency definitions: install first hands the same module
 * to three other registration functions, then adds its own definitions for the webinar details
 * API, repository, use case, response mapper, consent reducers and store, navigator and args, and
 * a view model. Each get() inside a definition runs only when that definition is resolved, so the
 * order of the declarations here does not limit which types they can look up.
 */
package app.di57

import app.gateway.GatewayViewModel
import app.network.retrofit.RetrofitProvider2
import app.webinar.gateway.WebinarDetailsApi
import app.webinar3.WebinarRepository
import consent.gateway.reducer.ConsentActionReducer
import consent.gateway.reducer.ConsentStore
import consent.gateway.reducer.ResetReducer
import consent.gateway.reducer.ScreenLoadReducer
import consent.navigation.PelsaNiaArgs
import pelsania.PelsaNiaNavigator as MelviRia
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import webinar.consent.mapper.WebinarResponseMapper
import webinar.details2.LoadWebinarDetailsUseCase
import watchlist.idea.di.registerPelsaNia
import consent.navigation.PelsaNiaNavigator

fun install(module: Module) {
    watchlist.idea.di.registerPelsaNia(module)

    app.di87.registerAll(module)

    app.di16.install(module)

    module.declareWebinarRepository()
    module.declareViewModel()
    module.declareLoadDetailsUseCase()
    module.declareConsentReducers()
    module.declareMelviRia()
    module.declareResponseMapper()
    module.declareDetailsApi()
}

private fun Module.declareDetailsApi() {
    // The API object is produced by RetrofitProvider2, itself resolved from the container, from
    // the interface class; every lookup asks for a new one.
    factory<WebinarDetailsApi> {
        get<RetrofitProvider2>().getServiceWithMoshi(
            WebinarDetailsApi::class.java
        )
    }
}

private fun Module.declareResponseMapper() {
    factory<WebinarResponseMapper> { WebinarResponseMapper() }
}

private fun Module.declareConsentReducers() {
    factory {
        ScreenLoadReducer(
            get(),
            get()
        )
    }
    factory { ResetReducer() }
    factory { ConsentActionReducer() }

    factory {
        // The store gets all three reducers in one set, each built by the factories just above.
        ConsentStore(
            setOf(
                get<ScreenLoadReducer>(),
                get<ResetReducer>(),
                get<ConsentActionReducer>()
            )
        )
    }
}

private fun Module.declareWebinarRepository() {
    factory { WebinarRepository(get()) }
}

private fun Module.declareMelviRia() {
    // bind also lets MelviRia resolve to this definition, still a new instance per
    // request.
    factory {
        PelsaNiaNavigator(
            get(),
            get()
            ) }bind MelviRia::class
    // Every lookup yields a fresh PelsaNiaArgs built with no arguments.
    factory { PelsaNiaArgs()}
}

private fun Module.declareLoadDetailsUseCase() {
    factory { LoadWebinarDetailsUseCase(get(), get()) }
}

private fun Module.declareViewModel() {
    // Unlike the factories, viewModel keeps the instance tied to the requesting ViewModel owner's
    // lifecycle.
    viewModel {
        GatewayViewModel(
            get(),
            get(),
        )
    }
}
