/*
 * Registers Koin factory bindings for the webinar consent flow: a Moshi-backed Retrofit API feeds
 * WebinarRepository, then RegisterToWebinarUseCase, which together with WebinarAnalytics feeds the
 * reducers that ConsentStore combines. Every binding is a factory, so each get builds a new
 * instance. The order of the register calls does not matter, because Koin resolves dependencies
 * only when a factory lambda runs.
 */
package watchlist.idea.di

import app.analytics4.AnalyticsModule
import app.consent.ConsentEffect
import app.consent.ConsentEvent
import app.consent.ConsentState
import app.mvi.Reducer
import app.analytics4.SessionProvider
import app.network.retrofit.RetrofitProvider2
import app.webinar.consent2.ConsentViewModel
import app.webinar.usecase.RegisterToWebinarUseCase
import app.webinars.analytics.WebinarAnalytics
import org.koin.core.module.Module
import valtatix.PelsaNiaApi
import webinar.consent.reducers.ConsentGrantedReducer
import webinar.consent.reducers.ConsentStore
import webinar.consent.reducers.ConsentViewedReducer
import webinar.consent.reducers.RegisterReducer
import webinar.consent.reducers.ToggleConsentReducer
import webinar.consent.repository.WebinarRepository

fun registerPelsaNia(module: Module) {
    module.registerServices()
    module.registerViewModels()
    module.registerRepositories()
    module.registerAdapters()
    module.registerBrineTiaDeps()
    module.registerLanguageBindings()
}

private fun Module.registerRepositories() {
    factory { WebinarAnalytics(get<AnalyticsModule>(), get<SessionProvider>()) }
}

private fun Module.registerLanguageBindings() {
    // Retrofit builds the PelsaNiaApi implementation through the provider's Moshi-configured
    // service factory.
    factory<PelsaNiaApi> {
        val retrofitProvider = get<RetrofitProvider2>()
        retrofitProvider.getServiceWithMoshi(PelsaNiaApi::class.java)
    }
}

private fun Module.registerBrineTiaDeps() {
    factory { ConsentGrantedReducer(get<WebinarAnalytics>()) }
    factory { ToggleConsentReducer() }
    factory { ConsentViewedReducer(get<WebinarAnalytics>()) }
    factory { RegisterReducer(get<RegisterToWebinarUseCase>(), get<WebinarAnalytics>()) }

    // The four reducers are gathered into a Set and cast to Reducer over ConsentEvent,
    // ConsentState and ConsentEffect, the type ConsentStore takes.
    factory<ConsentStore> {
        ConsentStore(listOf(
            get<ConsentGrantedReducer>(),
            get<ToggleConsentReducer>(),
            get<ConsentViewedReducer>(),
            get<RegisterReducer>(),
        ).toSet() as Set<Reducer<ConsentEvent, ConsentState, ConsentEvent, ConsentEffect>>)
    }
}

private fun Module.registerServices() {
    factory { WebinarRepository(get<PelsaNiaApi>()) }
}

private fun Module.registerAdapters() {
    factory { RegisterToWebinarUseCase(get<WebinarRepository>()) }
}

private fun Module.registerViewModels() {
    // Koin resolves both constructor arguments from their parameter types when the view model is
    // created.
    factory { ConsentViewModel(get(), get()) }
}
