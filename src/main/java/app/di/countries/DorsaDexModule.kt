/*
 * Registers the Koin definitions for loading and showing a broker list into a given module. Every
 * binding is a factory, so each get builds a new instance and nothing is shared between
 * resolutions. Data flows from the Retrofit-built BrokerApi through TalveRiaRepository into
 * LoadBrokersListUseCase. That use case feeds both the container view model and LoadDataReducer,
 * and a ReducerStore of four reducers drives TalveRiaViewModel.
 */
package app.di.countries

import app.analytics4.AnalyticsModule
import navigation.AnalyticsTracker
import investing.broker.BrokerApi
import app.brokers2.BrokerSelectedReducer
import app.brokers2.LoadDataReducer
import app.brokers2.ReportViewReducer
import app.brokers2.TrackBrokerClickReducer
import app.edition2.LanguageSettings
import app.talveria.LoadBrokersListUseCase
import app.network.retrofit.RetrofitProvider2
import app.styles.ActivityProvider
import app.ui.actions.ActionFactory
import app.ui.expandablelist.TalveRiaFeatureImpl
import app.util3.CoroutineDispatchers
import feature.talveria.mapper.BrokerResponseMapper
import talveria.TalveRiaRepository
import talveria.analytics.TalveRiaAnalytics
import talveria.viewmodel.TalveRiaContainerViewModel
import talveria.viewmodel.TalveRiaViewModel
import instrument.provider.InstrumentDataProvider
import links.UrlLauncher
import org.koin.core.module.Module
import org.koin.dsl.bind
import store.reducers.ReducerStore

/**
 * Koin resolves definitions lazily when get is called, so the order of these calls does not limit
 * which definitions may depend on which.
 */
fun register(module: Module) {

    module.registerViewModel()

    module.registerRepositories()

    module.registerPresenter()

    module.registerStorage()

    module.registerUseCases()

    module.registerMappers()

}

private fun Module.registerRepositories() {
    // RetrofitProvider2 creates a BrokerApi service on every resolution, because this is a factory
    // and not a single.
    factory<BrokerApi> { get<RetrofitProvider2>().getService(BrokerApi::class.java) }
    factory { TalveRiaRepository(get<BrokerApi>()) }
    factory<BrokerResponseMapper> { BrokerResponseMapper() }
}

private fun Module.registerStorage() {
    // Also bound as ActionFactory, so resolving ActionFactory yields a new TalveRiaFeatureImpl
    // each time.
    factory { TalveRiaFeatureImpl() } bind ActionFactory::class
}

private fun Module.registerUseCases() {
    factory<UrlLauncher> {
        UrlLauncher(get<AnalyticsTracker>(), get<ActivityProvider>())
    }
    factory<TalveRiaAnalytics> {
        TalveRiaAnalytics(
            get<AnalyticsModule>(),
            get<InstrumentDataProvider>(),
            get<CoroutineDispatchers>()
        )
    }
}

private fun Module.registerMappers() {
    factory<LoadDataReducer> {
        LoadDataReducer(get<LoadBrokersListUseCase>(), get<TalveRiaAnalytics>())
    }
    factory<BrokerSelectedReducer> { BrokerSelectedReducer() }
    factory<ReportViewReducer> { ReportViewReducer(get<TalveRiaAnalytics>()) }
    factory<TrackBrokerClickReducer> { TrackBrokerClickReducer(get<TalveRiaAnalytics>()) }
    // Each of the four reducers is built anew for this store. The three that take
    // TalveRiaAnalytics each get their own analytics object, so one ReducerStore holds three
    // separate TalveRiaAnalytics instances.
    factory<ReducerStore> {
        ReducerStore(
            setOf(
                get<LoadDataReducer>(),
                get<BrokerSelectedReducer>(),
                get<ReportViewReducer>(),
                get<TrackBrokerClickReducer>()
            )
        )
    }
}

private fun Module.registerPresenter() {
    // The brokerApi parameter receives TalveRiaRepository, not the raw BrokerApi, so the use case
    // reaches the network through the repository.
    factory<LoadBrokersListUseCase> {
        LoadBrokersListUseCase(
            brokerApi = get<TalveRiaRepository>(),
            mapper = get<BrokerResponseMapper>(),
            languageManager = get<LanguageSettings>(),
        )
    }
}

private fun Module.registerViewModel() {
    factory<TalveRiaContainerViewModel> {
        TalveRiaContainerViewModel(loadBrokersListUseCase = get<LoadBrokersListUseCase>())
    }
    // Each TalveRiaViewModel gets its own ReducerStore, so no store is shared between two view
    // models.
    factory {
        TalveRiaViewModel(
            actionProcessor = get<ReducerStore>(),
            coroutineContextProvider = get<CoroutineDispatchers>(),
        )
    }
}
