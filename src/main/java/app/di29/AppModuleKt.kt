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
// set aside until part app-shell-navigation is built: import metadata.usecase.MetadataLoadUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import splash.tpreport.SplashTpReportDispatcher
import splash.tpreport.TpReportApi
import translations.TranslationsLoader

private fun Module.registerPresenters() {
  factory<DeepLinkLauncher> {
    DeepLinkLauncher(
        androidSystemServiceProvider = get<SystemServiceProvider>(),
    )
  }
  // SplashBundleHandler and its SplashTpReportDispatcher are rebuilt on every request.
  // SplashViewModel therefore holds an instance not shared with other consumers.
  factory<SplashBundleHandler> {
    SplashBundleHandler(
        languageManager = get<LanguageSettings>(),
        splashTpReportDispatcher = get<SplashTpReportDispatcher>(),
    )
  }
}

private fun Module.registerRepositories() {
  // Factory definition: each get returns a new DeepLinkHandler with its own
  // LaunchArgumentsProcessor and handlers. No state carries over between callers.
  factory<DeepLinkHandler> {
    DeepLinkHandler(
        launchArgumentParser = get<LaunchArgumentsProcessor>(),
        startLiveActivityFromDeepLinkUseCase = get<DeepLinkLauncher>(),
    )
  }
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
  // As a factory, every injection of TpReportApi asks RetrofitProvider2 for a fresh service
  // instance rather than reusing one.
  factory<TpReportApi> {
    get<RetrofitProvider2>().getServiceWithMoshi(TpReportApi::class.java)
  }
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
  // Built through the ViewModel store, so one SplashViewModel lives per owner and survives
  // configuration changes. Its dependencies are resolved once, at that creation.
  // set aside until part app-shell-navigation is built: viewModel<SplashViewModel> {
    // set aside until part app-shell-navigation is built: SplashViewModel(
        // set aside until part app-shell-navigation is built: prefsManager = get<AppPreferences>(),
        // set aside until part app-shell-navigation is built: coroutineContextProvider = get<CoroutineDispatchers>(),
        // set aside until part app-shell-navigation is built: userPropertiesManager = get<SessionRefresher>(),
        // set aside until part app-shell-navigation is built: appSessionsCounter = get<LaunchCounter>(),
        // set aside until part app-shell-navigation is built: updateLocalTermsAndConditionsUseCase = get<UpdateLocalTermsAndConditionsUseCase>(),
        // set aside until part app-shell-navigation is built: oneTrustSdk = get<OneTrustManager>(),
        // set aside until part app-shell-navigation is built: oneTrustConditionsManager = get<OneTrustConditionsManager>(),
        // set aside until part app-shell-navigation is built: splashLoadingTextProvider = get<SplashLoadingTextProvider>(),
        // set aside until part app-shell-navigation is built: gpSubscriptionsTracker = get<GpSubscriptionsTracker>(),
        // set aside until part app-shell-navigation is built: adsEvents = get<ResultCallbacks>(),
        // set aside until part app-shell-navigation is built: appBuildData = get<AppInfo>(),
        // set aside until part app-shell-navigation is built: interstitialBehavior = get<InterstitialBehavior>(),
        // set aside until part app-shell-navigation is built: appInstallationInfoRepository = get<VersionTracker>(),
        // set aside until part app-shell-navigation is built: pairAttrExpDateChecker = get<PairAttrExpDateChecker>(),
        // set aside until part app-shell-navigation is built: metaDataLoadUseCase = get<MetadataLoadUseCase>(),
        // set aside until part app-shell-navigation is built: appContext = androidContext(),
        // set aside until part app-shell-navigation is built: proAuthenticationManager = get<LoginRepository>(),
        // set aside until part app-shell-navigation is built: appNotificationSettings = get<NotificationSettingsRepository>(),
        // set aside until part app-shell-navigation is built: appTranslationLoader = get<TranslationsLoader>(),
        // set aside until part app-shell-navigation is built: tpReportUseCase = get<SplashBundleHandler>(),
        // set aside until part app-shell-navigation is built: shouldShowInterstitialUseCase = get<InterstitialAdsPolicy>(),
    // set aside until part app-shell-navigation is built: )
  // set aside until part app-shell-navigation is built: }
}

/**
 * Call order does not matter. Koin resolves each definition only when it is requested, so a
 * definition may refer to types registered later or in other modules. A type with no definition
 * anywhere fails at resolution time, not here.
 */
public fun install(module: Module) {
  module.registerUseCases()
  module.registerRepositories()
  module.registerViewModels()
  module.registerPresenters()
}
