/*
 * Builds one Koin module that holds the app's dependency definitions, including settings,
 * repositories, consent objects, content provider access, monitoring and tracing helpers, and
 * small factories. The private koinModule block passes the same Module to a chain of register
 * functions, and each adds its definitions to it. Functions from other packages and DatabaseModule
 * add further definitions. Definition bodies run only when a type is first looked up, for a
 * single, or on every lookup, for a factory, so the order of the register calls does not decide
 * when objects are built. AppModule.getKoinModule hands the finished module to whoever starts
 * Koin.
 */
package app.di51

// set aside until part di-koin is built: import app.appstate.AppStateHolder
// set aside until part app-shell-navigation is built: import app.navigation.NavigationModule
import fragments.AppFragmentFactory
import app.analytics13.AnalyticFileLogger
import app.analytics3.ComponentFactory
import app.analytics3.ContextProvider
import app.analytics3.PerfTrace
import app.analytics4.SessionProvider
import app.auth.SubscriptionApi
import app.broadcast.LocalBroadcastManagerProvider
import app.core.AppBuildData
import app.core.AppRestartManager
import app.core.AppRestartManagerImpl
import app.core.AppSettings
import app.core.AppSettingsImpl
import app.core.GooglePlayServicesChecker
import app.core.LaunchCounter
import app.core.PlayServicesChecker
import app.core2.AdvertisingIdProviderImpl
import app.core2.Callback
// set aside until part news-articles is built: import app.core2.NewsItem
import app.core2.SplashLoadingTextProvider
import app.data.repositories.AuthorRepository
import app.data.repositories.InstrumentLookup
import app.data.repositories.InstrumentLookupImpl
import app.data.repositories.BribeVoUnlockRepository
import app.data.repositories.BribeVoUnlockSource
import app.data.repositories.LocalRecentInstrumentsRepository
import app.data.repositories.PrefsTrackingConsentStorage
import app.data.repositories.TrackingConsentStorage
import app.database.di.DatabaseModule
import app.di28.registerModules
import app.maintenance.OneTrustConsentSync
import app.maintenance.PairAttrExpDateChecker
import app.koin2.registerDefinitions
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.monitoring.CrashReporterImpl
import app.monitoring.CrashlyticsReporter
// set aside until part core-foundation is built: import app.monitoring.GodApp
import app.perf.trace.DefaultTraceHook
import app.perf.trace.TraceFactoryImpl
import app.screens2.ScreenPathProvider
import app.storage2.ClipboardManager
import app.util3.CoroutineDispatchers
import app.util3.RandomNumbers
import subscription.SubscriptionPriceFormatter
import app.tracing.TraceHook
import com.quaterex.investing_base.controller.content_provider.InvestingProvider
import com.quaterex.investing_base.controller.content_provider.InvestingContract
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.data.network.serverapis.BillingApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import consent.onetrust.OneTrustConditionsManager
import consent.onetrust.OneTrustIdProvider
import consent.onetrust.OneTrustManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.TrackerFactory
import android.appwidget.AppWidgetManager
import app.alerts3.EmailNotificationPrefs
import app.alerts3.EmailNotificationUseCase
import app.core2.CachedPrefs
import app.snackbar.ActivitySnackbarPresenter
import app.snackbar.SnackbarHost
import session.SessionCleaner
import ui.snackbar.StyledSnackbar

/**
 * The module lambda runs once, when this top-level value is initialized, so every register call
 * below fills in one shared Module instance.
 */
private val koinModule: Module = module {
    registerCoreDefinitions(this)
    registerServiceDefinitions(this)
    registerProviders(this)
    registerNetworkDefinitions(this)
    registerBaseModules(this)
    registerCustomModules(this)
    registerSecondaryDefinitions(this)
    registerFactoryDefinitions(this)
    registerDefinitions(this)
}

/**
 * Both calls are to functions named registerModules from different packages; the second is fully
 * qualified because the imported name already points at app.di28.registerModules.
 */
private fun registerBaseModules(module: Module) {
    registerModules(module)
    app.inappmessaging.di.registerModules(module)
}

private fun registerCoreDefinitions(module: Module) {
    module.apply {
        // The cast runs on first lookup and throws ClassCastException if the application object is
        // not a GodApp.
        // set aside until part di-koin is built: single { androidApplication() as GodApp }
        single<AppInfo> { AppBuildData() }
        single { LocalBroadcastManagerProvider(androidContext()) }
        single { AppFragmentFactory() }
        // The get() argument resolves the Context from the graph; being a single, getInstance is
        // called only once.
        single { AppWidgetManager.getInstance(get()) }
        // set aside until part di-koin is built: single { AppStateHolder() }
        // A factory, so every lookup builds a new AppRestartManagerImpl; the bind makes it
        // resolvable as AppRestartManager too.
        factory {
            AppRestartManagerImpl(
                metaDataInfo = get(),
                userPropertiesManager = get(),
                coroutineContextProvider = get(),
                activityProvider = get()
            )
        } bind AppRestartManager::class
    }
}

private fun registerServiceDefinitions(module: Module) {
    module.apply {
        // Kept as one instance for the whole app; BribeVoUnlockRepository below asks for it
        // explicitly as get<AppSettings>().
        single<AppSettings> {
            AppSettingsImpl(
                mPrefsManager = get(),
                application = androidApplication(),
                appBuildData = get(),
                resourcesProvider = get()
            )
        }

        single {
            SubscriptionPriceFormatter(
                exceptionReporter = get(),
                localizer = get()
            )
        }

        // Wrapping the static accessor in a single means Koin calls getInstance once and hands out
        // the cached result afterwards.
        single { MetaDataHelper.getInstance(androidContext()) }

        single {
            LocalRecentInstrumentsRepository(
                dateTimeProvider = get(),
                instrumentsRepository = get(),
                searchedInstrumentsDao = get(),
                coroutineContextProvider = get(),
                lorriLiaRepository = get()
            )
        }

        // The one constructor argument is resolved by whatever type InstrumentLookupImpl declares
        // for it; callers see only the InstrumentLookup interface.
        single<InstrumentLookup> {
            InstrumentLookupImpl(get())
        }

        single<BribeVoUnlockSource> {
            BribeVoUnlockRepository(
                remoteConfigRepository = get(),
                appSettings = get<AppSettings>()
            )
        }

        // A factory, so each lookup returns a new AuthorRepository.
        factory { AuthorRepository(get()) }

        // A single, so every definition that asks for OTPublishersHeadlessSDK shares this one SDK
        // object, while the OneTrust factories below are rebuilt on each lookup.
        single {
            OTPublishersHeadlessSDK(androidContext())
        }

        factory {
            OneTrustManager(
                languageManager = get(),
                sdk = get(),
                sdkRepository = get(),
                appSettings = get(),
                saveOneTrustPersonalizedAdsUseCase = get(),
                oneTrustConditionsManager = get(),
                oneTrustIdProvider = get()
            )
        }

        factory {
            OneTrustConditionsManager(
                remoteConfigRepository = get(),
                oneTrustRepository = get(),
                dateTimeProvider = get(),
                appInstallationInfoRepository = get()
            )
        }

        factory {
            OneTrustIdProvider(
                appBuildData = get()
            )
        }

        factory {
            OneTrustConsentSync(
                oneTrustRepository = get(),
                oneTrustSdk = get()
            )
        }

        // Exposed only as TrackingConsentStorage; a new PrefsTrackingConsentStorage is built for
        // every lookup.
        factory<TrackingConsentStorage> {
            PrefsTrackingConsentStorage(
                prefsManager = get(),
                dataTimeProvider = get(),
            )
        }

        // Registered under the Callback type, so asking for AdvertisingIdProviderImpl by its own
        // class does not match this definition.
        single<Callback> {
            AdvertisingIdProviderImpl(
                appPreferences = get(),
                coroutineDispatchers = get(),
                context = androidContext()
            )
        }
    }
}

private fun registerCustomModules(module: Module) {
    // DatabaseModule adds its definitions straight into this same module rather than a separate
    // one.
    DatabaseModule.registerAll(module)
}

private fun registerProviders(module: Module) {
    module.apply {
        // The provider the manifest declares, so queries reach its open database.
        single { androidContext().contentResolver.acquireContentProviderClient(InvestingContract.AUTHORITY)!!.localContentProvider as InvestingProvider }
        // ContextProvider is reachable only through the SessionProvider type.
        single<SessionProvider> { ContextProvider(androidContext()) }
        // The bind lets both get<BillingApi>() and get<SubscriptionApi>() resolve here, each call
        // building a new BillingApi.
        factory {
            BillingApi(
                retrofitProvider = get()
            )
        } bind SubscriptionApi::class
        // ComponentFactory is reachable only through the ScreenPathProvider type.
        single<ScreenPathProvider> { ComponentFactory() }
        // set aside until part di-koin is built: NavigationModule.registerModule(this)
    }
}

private fun registerFactoryDefinitions(module: Module) {
    module.apply {
        factory { LaunchCounter(prefsManager = get()) }
        // One cache for the whole app: a screen reads what the previous one put.
        single { CachedPrefs() }
        factory { EmailNotificationPrefs(get()) }
        factory { EmailNotificationUseCase(get()) }
        // Both constructor arguments are resolved by their declared types on every lookup.
        factory { SessionCleaner(get(), get()) }
        factory { StyledSnackbar() }
        // A new ActivitySnackbarPresenter is built per lookup and handed out as SnackbarHost.
        factory<SnackbarHost> { ActivitySnackbarPresenter(get(), get()) }

        // A factory, so each lookup builds a new checker and resolves its three dependencies
        // again.
        factory {
            PairAttrExpDateChecker(
                investingProvider = get(),
                dateTimeProvider = get(),
                coroutineContextProvider = get()
            )
        }
    }
}

private fun registerSecondaryDefinitions(module: Module) {
    module.apply {
        factory {
            SplashLoadingTextProvider(
                resourceProvider = get()
            )
        }

        // One TraceFactoryImpl serves every lookup of TrackerFactory.
        single<TrackerFactory> { TraceFactoryImpl(get()) }

        // The bind makes GooglePlayServicesChecker resolvable as PlayServicesChecker too; either
        // lookup builds a new checker.
        factory { GooglePlayServicesChecker(androidContext()) } bind PlayServicesChecker::class

        // set aside until part di-koin is built: factory { AppStateHolder() }
    }
}

private fun registerNetworkDefinitions(module: Module) {
    module.apply {
        // getExternalFilesDir(null) returns null when shared storage is not available, and because
        // this is a single, that result is read only once, at first lookup.
        single {
            AnalyticFileLogger(
                get<CoroutineDispatchers>(),
                androidContext().getExternalFilesDir(null)
            )
        }

        single { CrashlyticsReporter() }

        // CrashReporterImpl wraps the CrashlyticsReporter single above; with the bind,
        // get<CrashReporterImpl>() and get<CrashReporter>() return the same instance.
        single { CrashReporterImpl(get<CrashlyticsReporter>()) } bind CrashReporter::class

        // One Gson with default settings, shared by every class that asks for Gson.
        single<Gson> {
            GsonBuilder().create()
        }

        // Built from the two parameters passed in at lookup time
        factory { (value: Any, traceName: String) ->
            PerfTrace(
                subject = value,
                label = traceName
            )
        }
        // A new DefaultTraceHook per lookup, exposed only as TraceHook.
        factory<TraceHook> {
            DefaultTraceHook()
        }
        // set aside until part news-articles is built: single { NewsItem(appPreferences = get()) }
        factory { RandomNumbers() }
        factory { ClipboardManager(androidSystemServiceProvider = get()) }
    }
}

/**
 * Every call returns the same module object, because koinModule is a top-level value built once.
 */
object AppModule { fun getKoinModule() = koinModule }
