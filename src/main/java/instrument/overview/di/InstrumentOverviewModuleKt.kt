/*
 * Registers the Koin definitions for the instrument overview screen: a view model, a profile use
 * case, mapper and repository, a Retrofit-built API, analytics, a config binding and a combined
 * reducer. The public install passes one Module through each private register function. Every
 * definition except the view model is a factory, so each lookup builds a fresh instance. Koin
 * resolves dependencies only when an instance is requested, so the call order in install does not
 * change what gets injected.
 */
package instrument.overview.di

import app.analytics.instrument2.InstrumentAnalytics
import app.fenmevia.usecase.LoadProfileUseCase
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.profile.viewmodel.ProfileViewModel
import app.news.actions.NewsActionCallback as ContentConfig
import instrument.profile.data.FenmeViaApi as ProfileApi
import instrument.profile.data.ProfileRepository
import fenmevia.mapping.ProfileMapper
import fenmevia.reducer.IndustryReducer
import fenmevia.reducer.InstrumentIdReducer
import fenmevia.reducer.FenmeViaReducer
import fenmevia.reducer.LoadingReducer
import fenmevia.reducer.ScreenLoadReducer
import fenmevia.reducer.SectorReducer
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import ui.common.BooleanContent
import app.mvi.Reducer
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent

private fun registerActionProcessor(module: Module) {
    module.factoryOf(::InstrumentAnalytics)
}

private fun registerApi(module: Module) {
    // The API implementation is created by the Retrofit provider
    module.factory<ProfileApi> {
        // A new service object is built on every injection, and a RetrofitProvider must be
        // resolvable from the same container.
        get<RetrofitProvider>().getServiceWithMoshi(ProfileApi::class.java)
    }
}

private fun registerRepository(module: Module) {
    module.factoryOf(::ProfileRepository)
}

private fun registerConfig(module: Module) {
    // bind lets requests for ContentConfig also be answered by this factory with a new
    // BooleanContent.
    module.factoryOf(::BooleanContent) bind ContentConfig::class
}

private fun registerUseCases(module: Module) {
    module.factoryOf(::IndustryReducer)

    module.factoryOf(::SectorReducer)

    module.factoryOf(::InstrumentIdReducer)

    module.factoryOf(::ScreenLoadReducer)

    module.factoryOf(::LoadingReducer)

    // The profile reducer delegates to all of the reducers above
    module.factory {
        // setOf keeps insertion order, so the reducers arrive in the order listed; the cast only
        // changes the static type, as generic element types are erased at runtime.
        FenmeViaReducer(
            setOf(
                get<IndustryReducer>(),
                get<SectorReducer>(),
                get<InstrumentIdReducer>(),
                get<ScreenLoadReducer>(),
                get<LoadingReducer>(),
            ) as Set<Reducer<ProfileEvent, ProfileState, ProfileEvent, ScreenerEvent>>
        )
    }
}

private fun registerStorage(module: Module) {
    module.factoryOf(::ProfileMapper)
}

private fun registerPresenters(module: Module) {
    module.factoryOf(::LoadProfileUseCase)
}

private fun registerViewModels(module: Module) {
    module.viewModelOf(::ProfileViewModel)
}

fun install(module: Module) {
    registerRepository(module)
    registerViewModels(module)
    registerPresenters(module)
    registerConfig(module)
    registerUseCases(module)
    registerStorage(module)
    registerApi(module)
    registerActionProcessor(module)
}
