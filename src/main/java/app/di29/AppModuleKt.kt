/*
 * Registers Koin definitions for the splash screen and for launch-argument and deep-link handling
 * into a module passed to install. Every binding except the view model is a factory, so each
 * lookup builds a new instance. SplashViewModel takes a SplashBundleHandler, which takes a
 * SplashTpReportDispatcher, which takes a TpReportApi obtained from RetrofitProvider2.
 * DeepLinkHandler takes a LaunchArgumentsProcessor with its three argument handlers, plus a
 * DeepLinkLauncher. Any type without a definition here must be defined in another module of the
 * same Koin application, or get fails when it is resolved.
 */
package app.di29

import app.analytics11.UserFirebaseProperties
import app.analytics4.DeviceSessionKey
import app.analytics4.SessionRefresher
import app.callbacks2.ResultCallbacks
import app.constants.DeepLinkLauncher
import app.constants.SplashBundleHandler
import app.core.AppSettings
import app.core.LaunchCounter
import app.core.VersionTracker
import app.core2.SplashLoadingTextProvider
import app.deeplink4.DeepLinkHandler
import app.edition2.LanguageSettings
import app.launcharguments.LaunchArgumentRcHandler
import app.launcharguments.LaunchArgumentSPHandler
import app.launcharguments.LaunchArgumentServerUrlHandler
import app.launcharguments.LaunchArgumentsProcessor
import app.legal.usecase.UpdateLocalTermsAndConditionsUseCase
import app.login.LoginRepository
import app.maintenance.PairAttrExpDateChecker
import app.monitoring.AppInfo
import app.network.retrofit.RetrofitProvider2
import app.notifications.settings.NotificationSettingsRepository
import app.preferences.storage.AppPreferences
import app.resources3.SystemServiceProvider
import app.url.AppUrlProvider
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import ads.interstitial.InterstitialBehavior
import ads2.InterstitialAdsPolicy
import billing.GpSubscriptionsTracker
import common.settings.RemoteConfigRepository
import consent.onetrust.OneTrustConditionsManager
import consent.onetrust.OneTrustManager
import features.splash.viewmodel.SplashViewModel
import metadata.usecase.MetaDataLoadUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import splash.tpreport.SplashTpReportDispatcher
import splash.tpreport.TpReportApi
import translations.TranslationsLoader

/**
 * SplashBundleHandler depends on SplashTpReportDispatcher from registerUseCases. Koin resolves it
 * only when SplashBundleHandler is requested, so the order in which the groups are registered does
 * not matter.
 */
private fun Module.registerPresenters() {
  factory<DeepLinkLauncher> {
    DeepLinkLauncher(
        androidSystemServiceProvider = get<SystemServiceProvider>(),
    )
  }
  factory<SplashBundleHandler> {
    SplashBundleHandler(
        languageManager = get<LanguageSettings>(),
        splashTpReportDispatcher = get<SplashTpReportDispatcher>(),
    )
  }
}

private fun Module.registerRepositories() {
  // DeepLinkLauncher comes from registerPresenters, so resolving a DeepLinkHandler also needs a
  // SystemServiceProvider to be available.
  factory<DeepLinkHandler> {
    DeepLinkHandler(
        launchArgumentParser = get<LaunchArgumentsProcessor>(),
        startLiveActivityFromDeepLinkUseCase = get<DeepLinkLauncher>(),
    )
  }
  // Each resolution builds new rc, SP and server-url handlers, which in turn need
  // RemoteConfigRepository, AppUrlProvider and AppPreferences from the container.
  factory<LaunchArgumentsProcessor> {
    LaunchArgumentsProcessor(
        appBuildData = get<AppInfo>(),
        argumentRcHandler = get<LaunchArgumentRcHandler>(),
        argumentSPHandler = get<LaunchArgumentSPHandler>(),
        argumentServerUrlHandler = get<LaunchArgumentServerUrlHandler>(),
    )
  }
  factory<LaunchArgumentRcHandler> {
    LaunchArgumentRcHandler(
        remoteConfigRepository = get<RemoteConfigRepository>(),
    )
  }
  factory<LaunchArgumentServerUrlHandler> {
    LaunchArgumentServerUrlHandler(
        appUrlProvider = get<AppUrlProvider>(),
    )
  }
  factory<LaunchArgumentSPHandler> {
    LaunchArgumentSPHandler(
        prefsManager = get<AppPreferences>(),
    )
  }
}

private fun Module.registerUseCases() {
  // TpReportApi is not constructed directly: each resolution calls getServiceWithMoshi on
  // RetrofitProvider2 again for the TpReportApi interface.
  factory<TpReportApi> {
    get<RetrofitProvider2>().getServiceWithMoshi(TpReportApi::class.java)
  }
  // Of its six collaborators, only TpReportApi is defined in this file; the other five are looked
  // up from the container.
  factory<SplashTpReportDispatcher> {
    SplashTpReportDispatcher(
        tpReportApi = get<TpReportApi>(),
        smdProvider = get<DeviceSessionKey>(),
        userFirebasePropertiesFactory = get<UserFirebaseProperties>(),
        appSettings = get<AppSettings>(),
        dateTimeProvider = get<TimeProvider>(),
        languageManager = get<LanguageSettings>(),
    )
  }
}

private fun Module.registerViewModels() {
  // Unlike the factories above, viewModel keeps one SplashViewModel per ViewModel owner across
  // configuration changes. androidContext() throws unless the Koin application was started with an
  // Android context.
  viewModel<SplashViewModel> {
    SplashViewModel(
        prefsManager = get<AppPreferences>(),
        coroutineContextProvider = get<CoroutineDispatchers>(),
        userPropertiesManager = get<SessionRefresher>(),
        appSessionsCounter = get<LaunchCounter>(),
        updateLocalTermsAndConditionsUseCase = get<UpdateLocalTermsAndConditionsUseCase>(),
        oneTrustSdk = get<OneTrustManager>(),
        oneTrustConditionsManager = get<OneTrustConditionsManager>(),
        splashLoadingTextProvider = get<SplashLoadingTextProvider>(),
        gpSubscriptionsTracker = get<GpSubscriptionsTracker>(),
        adsEvents = get<ResultCallbacks>(),
        appBuildData = get<AppInfo>(),
        interstitialBehavior = get<InterstitialBehavior>(),
        appInstallationInfoRepository = get<VersionTracker>(),
        pairAttrExpDateChecker = get<PairAttrExpDateChecker>(),
        metaDataLoadUseCase = get<MetaDataLoadUseCase>(),
        appContext = androidContext(),
        proAuthenticationManager = get<LoginRepository>(),
        appNotificationSettings = get<NotificationSettingsRepository>(),
        appTranslationLoader = get<TranslationsLoader>(),
        tpReportUseCase = get<SplashBundleHandler>(),
        shouldShowInterstitialUseCase = get<InterstitialAdsPolicy>(),
    )
  }
}

/**
 * The call order only sets declaration order; dependencies between the groups are resolved lazily
 * at get time, so reordering these calls does not change which instances are built.
 */
public fun install(module: Module) {
  module.registerUseCases()
  module.registerRepositories()
  module.registerViewModels()
  module.registerPresenters()
}
