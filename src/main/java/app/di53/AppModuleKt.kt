/*
 * Registers Koin factory definitions for the ETFs screen: a view model, the combined reducer it
 * processes actions with, the seven reducers inside it, and the preferences wrapper and
 * screen-view tracker those reducers use. Every definition is a factory, so each resolution builds
 * a new instance and nothing here is shared between view models. Definitions run only when
 * resolved, so the order in which loadModules registers them does not change the wiring.
 */
package app.di53

import app.analytics4.AnalyticsModule
import app.country.CountryPrefs
import app.footer.FooterBannerManager
import app.markets.analytics.ScreenViewTracker
import app.markets.socket.SocketManager
import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import errors.ExceptionClassifier
import etfs.reducers.EtfsCombinedReducer
import etfs.reducers.EtfsDataReducer
import etfs.reducers.EtfsLoadReducer
import etfs.reducers.EtfsPageReducer
import etfs.reducers.EtfsResetReducer
import etfs.reducers.EtfsSearchReducer
import etfs.reducers.EtfsSortReducer
import etfs.reducers.EtfsTabReducer
import etfs.viewmodel.EtfsViewModel
import markets.mutual.usecase.LoadCountryInstrumentsUseCase
import org.koin.core.module.Module

fun loadModules(module: Module) {
    registerRepositories(module)
    registerViewModels(module)
    registerUseCases(module)
    registerCoreServices(module)
}

private fun registerCoreServices(module: Module) {
    module.factory<ScreenViewTracker> { ScreenViewTracker(get<AnalyticsModule>()) }
}

private fun registerUseCases(module: Module) {
    // Untyped get calls resolve by the constructor parameter's type, so that type needs its own
    // definition in a loaded module.
    module.factory<EtfsSortReducer> { EtfsSortReducer(get()) }
    module.factory<EtfsDataReducer> { EtfsDataReducer(get()) }
    module.factory<EtfsPageReducer> { EtfsPageReducer() }
    module.factory<EtfsSearchReducer> { EtfsSearchReducer(get()) }
    module.factory<EtfsTabReducer> { EtfsTabReducer() }
    module.factory<EtfsResetReducer> { EtfsResetReducer() }
    // CountryPrefs comes from registerRepositories and ScreenViewTracker from
    // registerCoreServices, while the other three dependencies must be defined in another loaded
    // module.
    module.factory<EtfsLoadReducer> {
        EtfsLoadReducer(
            countryIdRepository = get<CountryPrefs>(),
            useCase = get<LoadCountryInstrumentsUseCase>(),
            errorMapper = get<ExceptionClassifier>(),
            etfsAnalytics = get<ScreenViewTracker>(),
            footerBannerManager = get<FooterBannerManager>(),
        )
    }
    // setOf keeps these seven in insertion order, and because each get runs a factory, every
    // combined reducer receives fresh reducer instances.
    module.factory<EtfsCombinedReducer> {
        EtfsCombinedReducer(
            setOf(
                get<EtfsSortReducer>(),
                get<EtfsDataReducer>(),
                get<EtfsPageReducer>(),
                get<EtfsSearchReducer>(),
                get<EtfsTabReducer>(),
                get<EtfsResetReducer>(),
                get<EtfsLoadReducer>()
            )
        )
    }
}

private fun registerRepositories(module: Module) {
    module.factory<CountryPrefs> {
        CountryPrefs(get<AppPreferences>())
    }
}

private fun registerViewModels(module: Module) {
    // Each EtfsViewModel request builds a whole new reducer graph through EtfsCombinedReducer.
    module.factory<EtfsViewModel> {
        EtfsViewModel(
            coroutineContextProvider = get<CoroutineDispatchers>(),
            actionProcessor = get<EtfsCombinedReducer>(),
            socketManager = get<SocketManager>(),
        )
    }
}
