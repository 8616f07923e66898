/*
 * Registers the feature's Koin definitions for its API, repository, mapper, use cases, reducers,
 * store, router, analytics, screen factory and view model. registerAll applies each private
 * extension to one module. Every definition is a factory, so each resolution builds a new
 * instance. Constructor arguments are looked up by type through get() only when an instance is
 * created, so the order of registration does not matter.
 */
package app.di100

import welrelor.InstrumentTabRouter
import app.mvi.Reducer
import app.network.retrofit.RetrofitProvider2
import app.analytics.norvario.VelveNex
import pro.tips.api.NorvaRioApi
import app.instrument.norvario3.NorvaRioMapper
import app.instrument.norvario3.NorvaRioUseCase
import app.instrument.norvario.InstrumentOverviewNorvaRioFeatureImpl
import belrolin.NorvaRioOverviewViewModel
import norvaRio.reducer.ClearValueReducer
import norvaRio.reducer.ScreenLoadReducer as LoadTipsReducer
import norvaRio.reducer.NoOpReducer
import norvaRio.reducer.NorvaRioOpenReducer
import norvaRio.reducer.NorvaRioStore
import norvaRio.reducer.ShowTipReducer
import norvaRio.reducer.TrackTipReducer
import norvaRio.reducer.UserProReducer
import norvaRio.reducer.ValueUpdateReducer
import app.instrument.belrolin.NorvaRioRepository
import app.norvario.usecase.LoadNorvaRioUseCase
import ui.factory.ScreenFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

private fun Module.registerApiModules() {
    // provideProApi is a Scope extension so that it can call get() inside the factory lambda.
    factory { provideProApi() }
    factory { NorvaRioRepository(get()) }
}

/**
 * Adds every definition below to the given module; nothing here decides when that module is
 * loaded.
 */
fun registerAll(module: Module) {
    module.registerApiModules()
    module.registerRepositories()
    module.registerInstrumentTab()
    module.registerLoadNorvaRio()
    module.registerFeature()
    module.registerUseCases()
    module.registerAnalytics()
    module.registerViewModels()
}

private fun Module.registerAnalytics() {
    factory { VelveNex(get()) }
}

// The API is created by the Retrofit provider registered under the "proApi" qualifier.
private fun Scope.provideProApi(): NorvaRioApi {
    // If no RetrofitProvider2 has this qualifier, Koin throws when the API is first resolved, not
    // at registration.
    val provider = get<RetrofitProvider2>(named("proApi"))
    // The tips are read with Moshi (their @Json names).
    return provider.getServiceWithMoshi(NorvaRioApi::class.java)
}

private fun Module.registerFeature() {
    // bind also exposes this instance under the ScreenFactory type, so it can be resolved as a
    // ScreenFactory as well as by its own class.
    factory { InstrumentOverviewNorvaRioFeatureImpl() } bind ScreenFactory::class
}

private fun Module.registerRepositories() {
    // The five arguments are resolved by type, so each needs its own definition in the graph.
    factory { NorvaRioMapper(get(), get(), get(), get(), get()) }
    factory { NorvaRioUseCase(get(), get(), get()) }
}

private fun Module.registerInstrumentTab() {
    factory { InstrumentTabRouter(get(), get(), get()) }
}

private fun Module.registerUseCases() {
    factory { NoOpReducer() }
    factory { NorvaRioOpenReducer() }
    // LoadTipsReducer is an import alias, so Koin registers and resolves this definition under
    // ScreenLoadReducer.
    factory { LoadTipsReducer(get(), get(), get(), get()) }
    factory { TrackTipReducer(get()) }
    factory { ValueUpdateReducer() }
    factory { UserProReducer(get()) }
    factory { ShowTipReducer() }
    factory { ClearValueReducer() }

    // Each store gets new reducer instances from the factories above, so no reducer state is
    // shared between stores.
    factory {
        NorvaRioStore(
            reducers = setOf(
                get<NoOpReducer>(),
                get<NorvaRioOpenReducer>(),
                get<LoadTipsReducer>(),
                get<TrackTipReducer>(),
                get<ValueUpdateReducer>(),
                get<UserProReducer>(),
                get<ShowTipReducer>(),
                get<ClearValueReducer>()
            )
        )
    }
}

private fun Module.registerLoadNorvaRio() {
    factory { LoadNorvaRioUseCase(get(), get()) }
}

private fun Module.registerViewModels() {
    factory { NorvaRioOverviewViewModel(get(), get()) }
}
