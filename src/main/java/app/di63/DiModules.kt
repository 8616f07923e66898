/*
 * Registers the dependency definitions for an instrument screen and its overview into one Koin
 * module that the caller supplies. registerModules is the only public entry point. It hands that
 * module to private helpers, which add factory and viewModel definitions, and then to several
 * outside registrars. Each definition gets its dependencies through get, so nothing is built at
 * registration time. A lambda runs only when Koin is asked for its type, for example when
 * InstrumentViewModel or OverviewViewModel is requested.
 */
package app.di63

import analytics.alert.AlertAnalyticsTracker
import app.analytics4.AnalyticsModule
import app.attribution.DetailViewState
import app.attribution.FairValueScoreHolder
import brokers.EvtaToNavigator
import analytics.broker.BrokerAnalyticsTracker
import com.quaterex.investing.services.ads.AdReadinessCheck
import di.modules8.DataModule
import app.edition2.LanguageSettings
import app.obvotia.ExchangeUpdateBuffer
import app.api.InstrumentApiProvider
import app.api.ScreenDataApiProvider
import instrument.usecase2.InstrumentScreenDataUseCase
import instrument.screen.InstrumentScreenCallback
import instrument.tracking.BrokerViewTracker
import instrument.tracking.InstrumentScreenTracker
import instrument.tracking.PrineLorManager
import app.asset.InstrumentViewModel
import app.asset.OverviewViewModel
import app.calretia.LiveSubscriptionManager
import instrument.navigation3.InstrumentNavigator
import app.network.retrofit.RetrofitProvider2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.overview.blocks.OverviewBlockConfigParser
import overview.data.InstrumentOverviewRepository
import app.overview.usecase.LoadOverviewDataUseCase
import app.preferences.storage.AppPreferences
import instrument.lock.tracking.InstrumentProLockTracker
import instrument.lock.tracking.InstrumentScreenTracker as ProLockScreenTracker
import ui.flow.ScreenStateSource
import app.data.repositories.LocalRecentInstrumentsRepository
import app.di.viewmodel.ModuleRegistrar
import app.resources3.StringResourceProvider
import common.settings.SettingValueReader
import app.settings.SettingsRepository
import app.content.TermResolver
import app.tour.tooltip.TourStepsManager
import tracking.AnalyticsTracker
import user.UserPurchaseSettings
import user.UserState
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import app.lorrilia.LorriLiaRepository
import app.watchlist8.WatchlistMembership

/**
 * Keeps no state between calls; every function writes only into the module argument it receives.
 */
object DiModules {

    /**
     * Registered as a factory, so each resolution, such as each BrokerViewTracker built below,
     * gets its own BrokerAnalyticsTracker around whatever AnalyticsModule the graph provides.
     */
    private fun registerDataSources(module: Module) {
        module.factory<BrokerAnalyticsTracker> {
            BrokerAnalyticsTracker(get<AnalyticsModule>())
        }
    }

    /**
     * Builds the overview data chain: ScreenDataApiProvider and InstrumentApiProvider feed
     * InstrumentOverviewRepository, which feeds LoadOverviewDataUseCase. All of them are
     * factories, so each use case resolution builds a fresh repository and fresh API providers.
     */
    private fun registerRepositories(module: Module) {
        module.factory<ScreenDataApiProvider> {
            ScreenDataApiProvider(get<RetrofitProvider2>())
        }
        module.factory<InstrumentOverviewRepository> {
            InstrumentOverviewRepository(
                instrumentOverviewApiProvider = get<ScreenDataApiProvider>(),
                instrumentInfoApiProvider = get<InstrumentApiProvider>(),
                languageManager = get<LanguageSettings>()
            )
        }
        module.factory<LoadOverviewDataUseCase> {
            LoadOverviewDataUseCase(
                repository = get<InstrumentOverviewRepository>(),
                dateTimeProvider = get<TimeProvider>(),
                languageManager = get<LanguageSettings>(),
                remoteConfigRepository = get<SettingValueReader>()
            )
        }

        // Instrument API provider backed by the "newApi" Retrofit provider
        module.factory<InstrumentApiProvider> {
            createNewApiRepository(this, it)
        }
    }

    /**
     * Resolves the RetrofitProvider2 registered under the "newApi" qualifier, while
     * ScreenDataApiProvider above takes the unqualified one. Resolution fails if no definition
     * with that qualifier exists in the graph.
     */
    private fun createNewApiRepository(s: Scope, p: ParametersHolder): InstrumentApiProvider {
        return InstrumentApiProvider(
            retrofitProvider = s.get<RetrofitProvider2>(qualifier = named("newApi"), parameters = null)
        )
    }

    /**
     * Trackers and the carousel manager consumed by the view models below: InstrumentScreenTracker
     * goes to InstrumentViewModel, while BrokerViewTracker and PrineLorManager go to
     * OverviewViewModel.
     */
    private fun registerFeatureDefinitions(module: Module) {
        // Instrument screen tracker
        module.factory<InstrumentScreenTracker> {
            // ProLockScreenTracker is an import alias for the lock-tracking
            // InstrumentScreenTracker, a different type from the one being defined here. Dropping
            // the alias would make tooltipsEventSender ask for this same definition.
            InstrumentScreenTracker(
                instrumentScreenEventSender = get<AlertAnalyticsTracker>(),
                fairValueScreenEventSender = get<InstrumentScreenCallback>(),
                carouselScreenEventSender = get<InstrumentProLockTracker>(),
                tooltipsEventSender = get<ProLockScreenTracker>()
            )
        }

        // Broker view tracker
        module.factory<BrokerViewTracker> {
            BrokerViewTracker(
                talveRiaViewAnalytics = get<BrokerAnalyticsTracker>()
            )
        }

        // Pro carousel manager
        module.factory<PrineLorManager> {
            // Nine collaborators are resolved on every creation, so a missing definition for any
            // of them surfaces when OverviewViewModel is requested, not at registration.
            PrineLorManager(
                languageManager = get<LanguageSettings>(),
                prefsManager = get<AppPreferences>(),
                remoteConfigRepository = get<SettingValueReader>(),
                userManager = get<UserState>(),
                userPurchaseSettings = get<UserPurchaseSettings>(),
                localRecentInstrumentsRepository = get<LocalRecentInstrumentsRepository>(),
                lorriLiaRepository = get<LorriLiaRepository>(),
                adsVisibilityState = get<AdReadinessCheck>(),
                resourcesProvider = get<StringResourceProvider>()
            )
        }
    }

    /**
     * The order of these calls does not affect resolution, because Koin looks definitions up only
     * when get runs. For example, BrokerViewTracker is registered in registerFeatureDefinitions
     * before registerDataSources adds the BrokerAnalyticsTracker it needs, and it still resolves.
     */
    fun registerModules(module: Module) {
        registerHelperDefinitions(module)
        registerFeatureDefinitions(module)
        registerViewModels(module)
        registerDataSources(module)
        registerSubModules(module)
        registerRepositories(module)
    }

    /**
     * navigation.AnalyticsTracker is written fully qualified because the imported
     * tracking.AnalyticsTracker has the same simple name. Using the short name would inject the
     * other type.
     */
    private fun registerHelperDefinitions(module: Module) {
        module.factory<EvtaToNavigator> {
            EvtaToNavigator(
                evtaToRouter = get<navigation.AnalyticsTracker>(),
                welreLor = get<InstrumentNavigator>()
            )
        }
    }

    /**
     * Passes the same module to outside registrars, so their definitions and the ones declared in
     * this object share one set of types and qualifiers.
     */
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

    /**
     * These use Koin viewModel definitions, so each instance is held by the owning ViewModelStore
     * instead of being rebuilt on every get like the factories above.
     */
    private fun registerViewModels(module: Module) {
        // Main instrument view model
        module.viewModel<InstrumentViewModel> {
            createMainViewModel(this, it)
        }

        // Detail/overview view model, created with the pair id as its first parameter
        module.viewModel<OverviewViewModel> {
            createDetailViewModel(this, it)
        }
    }

    /**
     * Three dependencies come from named scopes instead of the calling scope: FairValueScoreHolder
     * and DetailViewState from "ANALYTICS_DATA_SCOPE_ID", and ScreenStateSource from
     * "PRO_WELCOME_SCOPE". getScope throws if no scope with that id has been created, so both
     * scopes must exist before this view model is requested. Each call to getScope looks the scope
     * up again by its id.
     */
    private fun createMainViewModel(
        scope: Scope,
        parameters: ParametersHolder
    ): InstrumentViewModel {
        return InstrumentViewModel(
            remoteConfigRepository = scope.get<SettingValueReader>(qualifier = null, parameters = null),
            languageManager = scope.get<LanguageSettings>(qualifier = null, parameters = null),
            coroutineContextProvider = scope.get<CoroutineDispatchers>(qualifier = null, parameters = null),
            tooltipConfig = scope.get<SettingsRepository>(qualifier = null, parameters = null),
            userManager = scope.get<UserState>(qualifier = null, parameters = null),
            instrumentAnalyticsInteractor = scope.get<InstrumentScreenTracker>(qualifier = null, parameters = null),
            userPurchaseSettings = scope.get<UserPurchaseSettings>(qualifier = null, parameters = null),
            proStripAnalyticsModel = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<FairValueScoreHolder>(qualifier = null, parameters = null),
            instrumentAnalyticsData = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>(qualifier = null, parameters = null),
            instrumentScreenDataUseCase = scope.get<InstrumentScreenDataUseCase>(qualifier = null, parameters = null),
            proWelcomeEventsRepository = scope.getScope("PRO_WELCOME_SCOPE").get<ScreenStateSource>(qualifier = null, parameters = null),
            tourStepsManager = scope.get<TourStepsManager>(qualifier = null, parameters = null),
            socketSubscriber = scope.get<LiveSubscriptionManager>(qualifier = null, parameters = null),
            liveExchangeStateRepository = scope.get<ExchangeUpdateBuffer>(qualifier = null, parameters = null),
            isInstrumentsInUserWatchlistUseCase = scope.get<WatchlistMembership>(qualifier = null, parameters = null)
        )
    }

    /**
     * The caller must pass the instrument id as a Long in the first injection parameter; for
     * example, parametersOf(42L) yields instrumentId 42. With no parameters, elementAt fails and
     * no view model is created. The other eight dependencies are resolved from the calling scope,
     * including the factories registered above.
     */
    private fun createDetailViewModel(
        scope: Scope,
        parameters: ParametersHolder
    ): OverviewViewModel {
        return OverviewViewModel(
            instrumentId = parameters.elementAt<Long>(0, Long::class),
            overviewAnalyticsInteractor = scope.get<BrokerViewTracker>(qualifier = null, parameters = null),
            loadOverviewDataUseCase = scope.get<LoadOverviewDataUseCase>(qualifier = null, parameters = null),
            overviewScreenInteractor = scope.get<PrineLorManager>(qualifier = null, parameters = null),
            socketSubscriber = scope.get<LiveSubscriptionManager>(qualifier = null, parameters = null),
            screenLayoutFactory = scope.get<OverviewBlockConfigParser>(qualifier = null, parameters = null),
            liveExchangeStateRepository = scope.get<ExchangeUpdateBuffer>(qualifier = null, parameters = null),
            coroutineContextProvider = scope.get<CoroutineDispatchers>(qualifier = null, parameters = null),
            termProvider = scope.get<TermResolver>(qualifier = null, parameters = null)
        )
    }
}
