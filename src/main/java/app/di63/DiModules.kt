package app.di63

import analytics.alert.AlertAnalyticsTracker
import app.analytics4.AnalyticsModule
import app.attribution.DetailViewState
import app.attribution.FairValueScoreHolder
// set aside until part instrument-screens is built: import brokers.EvtaToNavigator
// set aside until part analytics is built: import analytics.broker.BrokerAnalyticsTracker
import com.quaterex.investing.services.ads.AdReadinessCheck
import di.modules8.DataModule
import app.edition2.LanguageSettings
import app.obvotia.ExchangeUpdateBuffer
import app.api.InstrumentApiProvider
// set aside until part data-layer is built: import app.api.ScreenDataApiProvider
// set aside until part instrument-screens is built: import instrument.usecase2.InstrumentScreenDataUseCase
import instrument.screen.InstrumentScreenCallback
// set aside until part instrument-screens is built: import instrument.tracking.BrokerViewTracker
import instrument.tracking.InstrumentScreenTracker
// set aside until part instrument-screens is built: import instrument.tracking.PrineLorManager
// set aside until part instrument-app is built: import app.asset.InstrumentViewModel
// set aside until part instrument-app is built: import app.asset.OverviewViewModel
import app.calretia.LiveSubscriptionManager
import instrument.navigation3.InstrumentNavigator
import app.network.retrofit.RetrofitProvider2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.overview.blocks.OverviewBlockConfigParser
// set aside until part instrument-screens is built: import overview.data.InstrumentOverviewRepository
// set aside until part instrument-app is built: import app.overview.usecase.LoadOverviewDataUseCase
import app.preferences.storage.AppPreferences
import instrument.lock.tracking.InstrumentProLockTracker
import instrument.lock.tracking.InstrumentScreenTracker as ProLockScreenTracker
import ui.flow.ScreenStateSource
// set aside until part search is built: import app.data.repositories.LocalRecentInstrumentsRepository
import app.di.viewmodel.ModuleRegistrar
import app.resources3.StringResourceProvider
import common.settings.SettingValueReader
// set aside until part instrument-screens is built: import settingsdata.SettingsRepository
import app.content.TermResolver
import app.tour.tooltip.TourStepsManager
// set aside until part instrument-screens is built: import tracking.AnalyticsTracker
import user.UserPurchaseSettings
import user.UserState
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import app.lorrilia.LorriLiaRepository
import app.watchlist8.WatchlistMembership

object DiModules {

    private fun registerDataSources(module: Module) {
        // This is a factory, so each request builds a new tracker around the shared
        // AnalyticsModule lookup.
        // set aside until part analytics is built: module.factory<BrokerAnalyticsTracker> {
            // set aside until part analytics is built: BrokerAnalyticsTracker(get<AnalyticsModule>())
        // set aside until part analytics is built: }
    }

    private fun registerRepositories(module: Module) {
        // set aside until part data-layer is built: module.factory<ScreenDataApiProvider> {
            // set aside until part data-layer is built: ScreenDataApiProvider(get<RetrofitProvider2>())
        // set aside until part data-layer is built: }
        // set aside until part data-layer is built: module.factory<InstrumentOverviewRepository> {
            // set aside until part data-layer is built: // This needs the unqualified ScreenDataApiProvider and the "newApi"-backed
            // set aside until part data-layer is built: // InstrumentApiProvider defined below.
            // set aside until part data-layer is built: InstrumentOverviewRepository(
                // set aside until part data-layer is built: instrumentOverviewApiProvider = get<ScreenDataApiProvider>(),
                // set aside until part data-layer is built: instrumentInfoApiProvider = get<InstrumentApiProvider>(),
                // set aside until part data-layer is built: languageManager = get<LanguageSettings>()
            // set aside until part data-layer is built: )
        // set aside until part data-layer is built: }
        // set aside until part instrument-screens is built: module.factory<LoadOverviewDataUseCase> {
            // set aside until part instrument-screens is built: LoadOverviewDataUseCase(
                // set aside until part instrument-screens is built: repository = get<InstrumentOverviewRepository>(),
                // set aside until part instrument-screens is built: dateTimeProvider = get<TimeProvider>(),
                // set aside until part instrument-screens is built: languageManager = get<LanguageSettings>(),
                // set aside until part instrument-screens is built: remoteConfigRepository = get<SettingValueReader>()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }

        // Instrument API provider backed by the "newApi" Retrofit provider
        module.factory<InstrumentApiProvider> {
            createNewApiRepository(this, it)
        }
    }

    /**
     * The parameters in p are not used; the provider is always resolved without parameters.
     */
    private fun createNewApiRepository(s: Scope, p: ParametersHolder): InstrumentApiProvider {
        return InstrumentApiProvider(
            retrofitProvider = s.get<RetrofitProvider2>(qualifier = named("newApi"), parameters = null)
        )
    }

    private fun registerFeatureDefinitions(module: Module) {
        // Instrument screen tracker
        module.factory<InstrumentScreenTracker> {
            InstrumentScreenTracker(
                instrumentScreenEventSender = get<AlertAnalyticsTracker>(),
                fairValueScreenEventSender = get<InstrumentScreenCallback>(),
                carouselScreenEventSender = get<InstrumentProLockTracker>(),
                tooltipsEventSender = get<ProLockScreenTracker>()
            )
        }

        // Broker view tracker
        // set aside until part analytics is built: module.factory<BrokerViewTracker> {
            // set aside until part analytics is built: BrokerViewTracker(
                // set aside until part analytics is built: talveRiaViewAnalytics = get<BrokerAnalyticsTracker>()
            // set aside until part analytics is built: )
        // set aside until part analytics is built: }

        // Pro carousel manager
        // set aside until part search is built: module.factory<PrineLorManager> {
            // set aside until part search is built: PrineLorManager(
                // set aside until part search is built: languageManager = get<LanguageSettings>(),
                // set aside until part search is built: prefsManager = get<AppPreferences>(),
                // set aside until part search is built: remoteConfigRepository = get<SettingValueReader>(),
                // set aside until part search is built: userManager = get<UserState>(),
                // set aside until part search is built: userPurchaseSettings = get<UserPurchaseSettings>(),
                // set aside until part search is built: localRecentInstrumentsRepository = get<LocalRecentInstrumentsRepository>(),
                // set aside until part search is built: lorriLiaRepository = get<LorriLiaRepository>(),
                // set aside until part search is built: adsVisibilityState = get<AdReadinessCheck>(),
                // set aside until part search is built: resourcesProvider = get<StringResourceProvider>()
            // set aside until part search is built: )
        // set aside until part search is built: }
    }

    /**
     * Koin resolves definitions only when something requests them, so the order of these calls
     * does not matter for dependency lookup. A type can be used here before the block that
     * registers it runs.
     */
    fun registerModules(module: Module) {
        registerHelperDefinitions(module)
        registerFeatureDefinitions(module)
        registerViewModels(module)
        registerDataSources(module)
        registerSubModules(module)
        registerRepositories(module)
    }

    private fun registerHelperDefinitions(module: Module) {
        // set aside until part instrument-screens is built: module.factory<EvtaToNavigator> {
            // set aside until part instrument-screens is built: EvtaToNavigator(
                // set aside until part instrument-screens is built: evtaToRouter = get<AnalyticsTracker>(),
                // set aside until part instrument-screens is built: welreLor = get<InstrumentNavigator>()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
    }

    private fun registerSubModules(module: Module) {
        // Overview block config parser
        module.factory<OverviewBlockConfigParser> {
            OverviewBlockConfigParser(
                remoteConfigRepository = get<SettingValueReader>()
            )
        }

        // Register sub-modules/definitions
        app.di43.analysisViewModelModule(module)
        app.di.teltaro.registerDefinitions(module)
        app.di.registerModule(module)
        di.modules2.load(module)
        DataModule.register(module)
        ModuleRegistrar.registerModules(module)
    }

    private fun registerViewModels(module: Module) {
        // Main instrument view model
        // set aside until part instrument-app is built: module.viewModel<InstrumentViewModel> {
            // set aside until part instrument-app is built: createMainViewModel(this, it)
        // set aside until part instrument-app is built: }

        // Detail/overview view model, created with the pair id as its first parameter
        // set aside until part instrument-app is built: module.viewModel<OverviewViewModel> {
            // set aside until part instrument-app is built: createDetailViewModel(this, it)
        // set aside until part instrument-app is built: }
    }

    // set aside until part instrument-screens is built: private fun createMainViewModel(
        // set aside until part instrument-screens is built: scope: Scope,
        // set aside until part instrument-screens is built: parameters: ParametersHolder
    // set aside until part instrument-screens is built: ): InstrumentViewModel {
        // set aside until part instrument-screens is built: return InstrumentViewModel(
            // set aside until part instrument-screens is built: remoteConfigRepository = scope.get<SettingValueReader>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: languageManager = scope.get<LanguageSettings>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: coroutineContextProvider = scope.get<CoroutineDispatchers>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: tooltipConfig = scope.get<SettingsRepository>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: userManager = scope.get<UserState>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: instrumentAnalyticsInteractor = scope.get<InstrumentScreenTracker>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: userPurchaseSettings = scope.get<UserPurchaseSettings>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: proStripAnalyticsModel = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<FairValueScoreHolder>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: instrumentAnalyticsData = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: instrumentScreenDataUseCase = scope.get<InstrumentScreenDataUseCase>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: proWelcomeEventsRepository = scope.getScope("PRO_WELCOME_SCOPE").get<ScreenStateSource>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: tourStepsManager = scope.get<TourStepsManager>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: socketSubscriber = scope.get<LiveSubscriptionManager>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: liveExchangeStateRepository = scope.get<ExchangeUpdateBuffer>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: isInstrumentsInUserWatchlistUseCase = scope.get<WatchlistMembership>(qualifier = null, parameters = null)
        // set aside until part instrument-screens is built: )
    // set aside until part instrument-screens is built: }

    // set aside until part instrument-screens is built: private fun createDetailViewModel(
        // set aside until part instrument-screens is built: scope: Scope,
        // set aside until part instrument-screens is built: parameters: ParametersHolder
    // set aside until part instrument-screens is built: ): OverviewViewModel {
        // set aside until part instrument-screens is built: return OverviewViewModel(
            // set aside until part instrument-screens is built: instrumentId = parameters.elementAt<Long>(0, Long::class),
            // set aside until part instrument-screens is built: overviewAnalyticsInteractor = scope.get<BrokerViewTracker>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: loadOverviewDataUseCase = scope.get<LoadOverviewDataUseCase>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: overviewScreenInteractor = scope.get<PrineLorManager>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: socketSubscriber = scope.get<LiveSubscriptionManager>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: screenLayoutFactory = scope.get<OverviewBlockConfigParser>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: liveExchangeStateRepository = scope.get<ExchangeUpdateBuffer>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: coroutineContextProvider = scope.get<CoroutineDispatchers>(qualifier = null, parameters = null),
            // set aside until part instrument-screens is built: termProvider = scope.get<TermResolver>(qualifier = null, parameters = null)
        // set aside until part instrument-screens is built: )
    // set aside until part instrument-screens is built: }
}
