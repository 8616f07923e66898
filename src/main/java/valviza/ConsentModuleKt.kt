/*
 * Fills a Koin module that the caller supplies with webinar dependencies, using private helpers
 * that registerAll runs. Most entries are factories, so each lookup builds a new instance and Koin
 * resolves its constructor arguments from the same container.
 */
package valviza

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.app_router.AppRouter
import app.analytics.webinars.WebinarAnalytics
import app.webinars.deeplink.WebinarDeepLinkHandler
import webinar.data.mapper.WebinarDataMapper
import webinar.navigation.WebinarEntryNavigator
import webinar.navigation.WebinarEventHandler
import webinars.reducer.DefaultReducer
import webinars.reducer.NotifyReducer
import webinars.reducer.ReducerSet
import webinars.reducer.RegisterReducer
import webinars.reducer.ReminderReducer
import webinars.reducer.ScreenLoadReducer
import webinars.reducer.SubscriptionReducer
import webinar.repository.WebinarRepository
import app.webinars.api.WebinarsApi
import app.webinar.usecase2.LoadWebinarsUseCase
import app.webinar.usecase2.RegisterToWebinarUseCase
import app.webinars.viewmodel.WebinarsViewModel
import app.mvi.Reducer
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

/**
 * factoryOf takes the constructor reference, so Koin must be able to resolve every
 * WebinarAnalytics parameter when the class is requested.
 */
private fun registerRepositories(module: Module) {
    module.factoryOf(::WebinarAnalytics)
}

private fun registerDataSourceBindings(module: Module) {
    // The API instance is created by the Retrofit provider
    module.factory {
        // Because this is a factory, each injection of WebinarsApi calls getServiceWithMoshi again
        // and does not reuse an earlier instance.
        get<RetrofitProvider>().getServiceWithMoshi(WebinarsApi::class.java)
    }
}

private fun registerUseCases(module: Module) {
    module.factoryOf(::WebinarDeepLinkHandler)
}

private fun registerMappers(module: Module) {
    module.factoryOf(::WebinarDataMapper)
}

/**
 * Each reducer is registered on its own, so it can be injected directly as well as through the
 * ReducerSet below.
 */
private fun registerInteractors(module: Module) {
    module.factoryOf(::NotifyReducer)
    module.factoryOf(::SubscriptionReducer)
    module.factoryOf(::DefaultReducer)
    module.factoryOf(::ScreenLoadReducer)
    module.factoryOf(::RegisterReducer)
    module.factoryOf(::ReminderReducer)

    // Groups all reducers registered above into one set
    module.factory {
        // Each request for a ReducerSet resolves all six reducer factories, so every ReducerSet
        // gets new reducer instances.
        ReducerSet(
            setOf(
                get<NotifyReducer>(),
                get<SubscriptionReducer>(),
                get<DefaultReducer>(),
                get<ScreenLoadReducer>(),
                get<RegisterReducer>(),
                get<ReminderReducer>()
            ) as Set<Reducer<WebinarIntent, LoadState, WebinarIntent, WebinarEffect>>
        )
    }
}

private fun registerProviders(module: Module) {
    module.factoryOf(::RegisterToWebinarUseCase)

    module.factoryOf(::LoadWebinarsUseCase)
}

private fun registerDataSources(module: Module) {
    // bind lets this one definition answer requests for AppRouter as well as for
    // WebinarEntryNavigator.
    module.factoryOf(::WebinarEntryNavigator) bind AppRouter::class

    module.factoryOf(::WebinarEventHandler)
}

private fun registerNetworkServices(module: Module) {
    module.factoryOf(::WebinarRepository)
}

private fun registerViewModels(module: Module) {
    module.viewModelOf(::WebinarsViewModel)
}

/**
 * The call order here does not change resolution, because Koin looks up definitions lazily when
 * get runs.
 */
fun registerAll(module: Module) {
    registerNetworkServices(module = module)
    registerRepositories(module = module)
    registerViewModels(module = module)
    registerUseCases(module = module)
    registerProviders(module = module)
    registerInteractors(module = module)
    registerDataSources(module = module)
    registerMappers(module = module)
    registerDataSourceBindings(module = module)
}
