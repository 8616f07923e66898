package app.di51

import app.appstate.AppStateHolder
import app.navigation.NavigationModule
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
import app.core2.NewsItem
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
import app.inappmessaging.di.InAppMessagingModule
import app.maintenance.OneTrustConsentSync
import app.maintenance.PairAttrExpDateChecker
import app.modules.registerDefinitions
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.monitoring.CrashReporterImpl
import app.monitoring.CrashlyticsReporter
import app.monitoring.GodApp
import app.perf.trace.DefaultTraceHook
import app.perf.trace.TraceFactoryImpl
import app.screens2.ScreenPathProvider
import app.storage2.ClipboardManager
import app.util3.CoroutineDispatchers
import app.util3.RandomNumbers
import subscription.SubscriptionPriceFormatter
import app.tracing.TraceHook
import com.quaterex.investing.data.content_provider.InvestingProvider
import com.quaterex.investing.data.content_provider.MetaDataHelper
import com.quaterex.investing.data.network.serverapis.BillingApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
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

/**
 * Each definition runs its get() calls only when an instance is first requested, so these calls
 * need not follow dependency order.
 */
val koinModule: Module = module {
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

private fun registerBaseModules(module: Module) {
    registerModules(module)
    InAppMessagingModule.registerModules(module)
}

private fun registerCoreDefinitions(module: Module) {
    module.apply {
        // The cast runs on first lookup and throws ClassCastException if the application object is
        // not a GodApp.
        single { androidApplication() as GodApp }
        single<AppInfo> { AppBuildData() }
        single { LocalBroadcastManagerProvider(androidContext()) }
        // get() resolves a Context here, because that is the parameter type of
        // AppWidgetManager.getInstance.
        single { AppWidgetManager.getInstance(get()) }
        single { AppStateHolder() }
        // A factory, so every lookup builds a new AppRestartManagerImpl; the bind makes it
        // resolvable as AppRestartManager too.
        factory {
            AppRestartManagerImpl(
                metaDataUpdatePolicy = get(),
                sessionRefresher = get(),
                coroutineDispatchers = get(),
                activityProvider = get()
            )
        } bind AppRestartManager::class
    }
}

private fun registerServiceDefinitions(module: Module) {
    module.apply {
        single<AppSettings> {
            AppSettingsImpl(
                appPreferences = get(),
                context = androidApplication(),
                appInfo = get(),
                stringResourceProvider = get()
            )
        }

        single {
            SubscriptionPriceFormatter(
                crashReporter = get(),
                localizer = get()
            )
        }

        single { MetaDataHelper.getInstance(androidContext()) }

        single {
            LocalRecentInstrumentsRepository(
                timeProvider = get(),
                instrumentsRepository = get(),
                entityDao = get(),
                coroutineDispatchers = get(),
                lorriLiaRepository = get()
            )
        }

        single<InstrumentLookup> {
            InstrumentLookupImpl(get())
        }

        single<BribeVoUnlockSource> {
            BribeVoUnlockRepository(
                settings = get(),
                appSettings = get<AppSettings>()
            )
        }

        factory { AuthorRepository(get()) }

        single {
            // One SDK instance is shared by every OneTrustManager and OneTrustConsentSync, even
            // though those are rebuilt on each lookup.
            OTPublishersHeadlessSDK(androidContext())
        }

        factory {
            OneTrustManager(
                languageSettings = get(),
                oneTrustSdk = get(),
                trackingConsentStorage = get(),
                appSettings = get(),
                oneTrustConsentSync = get(),
                oneTrustConditionsManager = get(),
                oneTrustIdProvider = get()
            )
        }

        factory {
            OneTrustConditionsManager(
                settings = get(),
                trackingConsentStorage = get(),
                timeProvider = get(),
                versionTracker = get()
            )
        }

        factory {
            OneTrustIdProvider(
                appInfo = get()
            )
        }

        factory {
            OneTrustConsentSync(
                trackingConsentStorage = get(),
                oneTrustSdk = get()
            )
        }

        factory<TrackingConsentStorage> {
            PrefsTrackingConsentStorage(
                appPreferences = get(),
                timeProvider = get(),
            )
        }

        // Registered only under Callback, so a lookup by AdvertisingIdProviderImpl or any other
        // interface it implements will not resolve.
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
    DatabaseModule.registerAll(module)
}

private fun registerProviders(module: Module) {
    module.apply {
        single { InvestingProvider(androidContext(), get()) }
        // Registered only under SessionProvider, so ContextProvider itself cannot be looked up.
        single<SessionProvider> { ContextProvider(androidContext()) }
        // A new BillingApi on each lookup, reachable as both BillingApi and SubscriptionApi; the
        // Retrofit instance comes from another module.
        factory {
            BillingApi(
                retrofit = get()
            )
        } bind SubscriptionApi::class
        single<ScreenPathProvider> { ComponentFactory() }
        NavigationModule.registerModule(this)
    }
}

private fun registerFactoryDefinitions(module: Module) {
    module.apply {
        // A new instance on each lookup, so nothing kept in its fields is shared between callers.
        factory { LaunchCounter(appPreferences = get()) }

        factory {
            PairAttrExpDateChecker(
                investingProvider = get(),
                timeProvider = get(),
                coroutineDispatchers = get()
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

        single<TrackerFactory> { TraceFactoryImpl(get()) }

        factory { GooglePlayServicesChecker(androidContext()) } bind PlayServicesChecker::class

        factory { AppStateHolder() }
    }
}

private fun registerNetworkDefinitions(module: Module) {
    module.apply {
        single {
            AnalyticFileLogger(
                get<CoroutineDispatchers>(),
                androidContext().getExternalFilesDir(null)
            )
        }

        single { CrashlyticsReporter() }

        // Takes the CrashlyticsReporter single above, so every CrashReporter lookup wraps the same
        // reporter.
        single { CrashReporterImpl(get<CrashlyticsReporter>()) } bind CrashReporter::class

        // Gson with default settings: no pretty printing, and null fields are left out of the
        // output.
        single<Gson> {
            GsonBuilder().create()
        }

        // Built from the two parameters passed in at lookup time
        factory { (value: Any, traceName: String) ->
            PerfTrace(
                value = value,
                traceName = traceName
            )
        }
        factory<TraceHook> {
            DefaultTraceHook()
        }
        single { NewsItem(appPreferences = get()) }
        factory { RandomNumbers() }
        factory { ClipboardManager(systemServiceProvider = get()) }
    }
}
