/*
 * Builds one Koin module that wires the app's analytics, tracking and portfolio dependencies.
 * registerCoreDefinitions fills the module, then calls helpers that add a named analytics scope, a
 * properties mapper and the portfolio loader definitions. Constructor arguments are resolved with
 * get() only when an instance is first requested, so each needed type must be registered somewhere
 * in the Koin graph by then, or resolution fails at runtime. The create* helpers receive the
 * resolving Scope and parameters, and the type each definition is registered under is the helper's
 * declared return type, or the concrete type when none is declared.
 */
package app.di56

import android.app.Application
import app.analytics13.AnalyticFileLogger
import app.analytics13.AnalyticsFactory
import app.analytics16.InstrumentAlertTracker
import app.analytics20.BribeVoTracker
import app.analytics20.ScreenViewTracker
import app.analytics21.InstrumentBubbleTapTracker
import app.analytics23.AnalyticsEventEnricher
import app.analytics23.AnalyticsPropertiesMapper
import app.analytics27.AnalyticsValidator
import app.analytics4.AnalyticsFramework
import app.analytics4.AnalyticsAppLogger
import app.analytics13.AnalyticsLogger
import app.analytics4.AnalyticsModule
import app.analytics4.AnalyticsModuleImpl
import app.analytics4.DeviceSessionKey
import app.analytics4.PortfolioAnalyticsProvider
import app.analytics4.PortfolioAnalyticsProviderImpl
import app.analytics4.SessionManager
import app.analytics4.SessionManagerImpl
import app.analytics5.AlertTracker
import app.analytics.ads.AdsLoadingEventTracker
import app.attribution.DetailViewState
import app.attribution.FairValueScoreHolder
import app.callbacks2.ResultCallbacks
import app.dispatch.EventComponents
import app.eventbinding.EventBinder
import app.eventbinding.EventSink
import app.fairvalue7.FairValueTracker
import app.monitoring.AppInfo
import app.monitoring.Logger
import app.moremenu.MoreMenuAnalyticsTracker
import app.navigation5.ArticleListListener
import app.navigation5.TabNavigationListener
import app.network.retrofit.RetrofitProvider2
import app.portfolio.api.PortfolioApi
import app.portfolio3.AppsFlyerDetailsReader
import app.portfolio3.AppsFlyerDetailsStore
import app.portfolio3.AppsFlyerDetailsWriter
import app.portfolio3.NavigationHistory
import app.portfolio3.PortfolioInfoRepository
import app.portfolio3.StringMapHolder
import app.scoring.ScoreListener
import app.screen.ScreenListener
import app.tracking.proinsights.InstrumentCarouselTracker
import app.tracking.proinsights.WelcomeTooltipTracker
import app.util2.ExposedApi
import app.dispatch.EventComponentProvider
import instrument.lock.tracking.InstrumentProLockTracker
import instrument.lock.tracking.InstrumentScreenTracker
import instrument.screen.InstrumentScreenCallback
import landing.view.LandingPageView
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Initialised once with the file's class, so every caller shares this one Module and its
 * definitions.
 */
private val appModule: Module = module { registerCoreDefinitions(this) }

/**
 * Returns the same Module instance on every call.
 */
fun getModule(): Module = appModule

private fun registerCoreDefinitions(module: Module) {
    module.apply {
        // Application and AppInfo must be registered elsewhere; createAccountService reads two
        // values from this singleton.
        single { AnalyticsFactory(get<Application>(), get<AppInfo>()) }
        single { NavigationHistory() }
        single { StringMapHolder() }
        single { AnalyticsEventEnricher(get(), get()) }
        // Singletons are built lazily on first lookup. createAccountService declares no return
        // type, so it is registered as AnalyticsFramework, while its neighbours are registered
        // under their interfaces, e.g. createSettingsRepository under EventSink.
        single { createAccountService(this,it) }
        single { createSettingsRepository(this,it) }
        single { createAuthClient(this,it) }
        single { createSyncClient(this,it) }
        single { createUploadClient(this,it) }
        single { createDownloadClient(this,it) }
        single { createQueueClient(this,it) }
        single { createPipeline(this,it) }
        single { createRouter(this,it) }
        single { createMonitor(this,it) }
        single { createSessionManager(this,it) }
        single { createRemoteStore(this,it) }
        single { createLocalStore(this,it) }
        // Seven arguments are matched by type in constructor order; bind adds AnalyticsModule as a
        // second lookup type for the same singleton.
        single { AnalyticsModuleImpl(get(), get(), get(), get(), get(), get(), get()) }.bind(AnalyticsModule::class)
        single { AnalyticsAppLogger(get()) }.bind(Logger::class)
        single { SessionManagerImpl(get(), get()) }.bind(SessionManager::class)
        // factory builds a fresh DeviceSessionKey on every lookup, unlike the single definitions
        // above.
        factory { DeviceSessionKey(get(), get()) }
        // set aside until part analytics is built: factory { AnalyticFileLogger(get()) }
        single { AnalyticsLogger(get()) }
        factory { AnalyticsValidator(get()) }
        // binds registers this factory under both the writer and the reader interface; because it
        // is a factory, a writer and a reader resolved separately are different objects.
        factory { AppsFlyerDetailsStore(get()) }
            .binds(arrayOf(AppsFlyerDetailsWriter::class, AppsFlyerDetailsReader::class))
        factory { PortfolioAnalyticsProviderImpl(get(), get(), get()) }
            .bind(PortfolioAnalyticsProvider::class)
        // These helpers add more definitions to this same module; since lookups are lazy, their
        // order here does not affect resolution.
        registerAnalyticsScope(this)
        registerClock(this)
        registerLoader(this)
    }
}

private fun registerClock(module: Module) {
    module.apply {
        // No dependencies, so each lookup just returns a new mapper.
        factory { AnalyticsPropertiesMapper() }
    }
}

private fun registerLoader(module: Module) {
    module.apply {
        // As a factory, each lookup asks RetrofitProvider2 for the PortfolioApi service again.
        factory{createLoader(this,it)}
        factory { PortfolioInfoRepository(get(), get(), get()) }
    }
}

// The API is created by the Retrofit provider rather than constructed directly.
private fun createLoader(scope: Scope, it: ParametersHolder) =
    scope.get<RetrofitProvider2>().getService(PortfolioApi::class.java)

@ExposedApi
private fun registerAnalyticsScope(module: Module) {
    // Definitions here can only be resolved from a Koin scope opened with this qualifier, and
    // closing that scope drops its instances.
    module.scope(named("ANALYTICS_DATA_SCOPE_ID")) {
        registerAnalyticsDefinitions(this)
    }
}

private fun registerAnalyticsDefinitions(scopeDsl: ScopeDSL) {
    scopeDsl.apply {
        // scoped keeps one DetailViewState and one FairValueScoreHolder per open scope; a new
        // scope gets fresh ones.
        scoped { createAnalyticsTracker(this,it) }
        scoped { createAnalyticsSession(this,it) }
    }
}

/**
 * Registered only as LandingPageView, so looking up MoreMenuAnalyticsTracker by its own type finds
 * nothing.
 */
private fun createPipeline(scope: Scope, it: ParametersHolder): LandingPageView =
    MoreMenuAnalyticsTracker(scope.get(), scope.get())

private fun createAnalyticsSession(scope: Scope, it: ParametersHolder) =
    FairValueScoreHolder()

private fun createAnalyticsTracker(scope: Scope, it: ParametersHolder) =
    DetailViewState()

private fun createRouter(scope: Scope, it: ParametersHolder): EventComponentProvider =
    EventComponents(scope.get(), scope.get())

private fun createMonitor(scope: Scope, it: ParametersHolder): ResultCallbacks =
    AdsLoadingEventTracker(scope.get(), scope.get())

private fun createSyncClient(scope: Scope, it: ParametersHolder): InstrumentScreenCallback =
    FairValueTracker(scope.get(), scope.get())

private fun createUploadClient(scope: Scope, it: ParametersHolder): InstrumentProLockTracker =
    InstrumentCarouselTracker(scope.get(), scope.get())

private fun createDownloadClient(scope: Scope, it: ParametersHolder): ScoreListener =
    InstrumentBubbleTapTracker(scope.get(), scope.get())

private fun createQueueClient(scope: Scope, it: ParametersHolder): InstrumentScreenTracker =
    WelcomeTooltipTracker(scope.get(), scope.get())

/**
 * This ScreenViewTracker is the fully qualified analytics12 class, not the imported
 * app.analytics20 one used by createLocalStore.
 */
private fun createAuthClient(scope: Scope, it: ParametersHolder): ScreenListener =
    analytics12.ScreenViewTracker(scope.get(), scope.get())

private fun createSettingsRepository(scope: Scope, it: ParametersHolder): EventSink =
    EventBinder(scope.get())

/**
 * The first and fourth arguments come from the AnalyticsFactory singleton's getters; the other
 * five are resolved by type.
 */
private fun createAccountService(scope: Scope, it: ParametersHolder) =
    AnalyticsFramework(scope.get<AnalyticsFactory>().getFirebaseAnalytics(),
        scope.get(),
        scope.get(),
        scope.get<AnalyticsFactory>().getAnalyticsProvider(),
        scope.get(),
        scope.get(),
        scope.get()
    )

private fun createSessionManager(scope: Scope, it: ParametersHolder): AlertTracker =
    InstrumentAlertTracker(scope.get(), scope.get())

/**
 * Both stores take one dependency and are registered under listener interfaces,
 * TabNavigationListener and ArticleListListener.
 */
private fun createLocalStore(scope: Scope, it: ParametersHolder): TabNavigationListener = ScreenViewTracker(scope.get())

private fun createRemoteStore(scope: Scope, it: ParametersHolder): ArticleListListener = BribeVoTracker(scope.get())
