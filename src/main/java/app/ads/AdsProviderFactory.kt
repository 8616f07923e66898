/*
 * Picks which ad views factory the app uses, from a single policy check made at call time. When
 * the Yandex policy reports enabled, a YandexAdsProvider is built from a subset of the
 * dependencies. Otherwise a BannerAdProvider gets the full set, which adds the device id resolver,
 * the string and settings readers, the interstitial title provider and the Play Services checker.
 * Both branches share the application, ad params, readiness check, log broadcaster, targeting
 * provider and dispatchers, so the same readiness and targeting rules feed whichever provider is
 * built.
 */
package app.ads

import ads.AdMobInterstitialTitleProvider
import ads.BannerAdProvider
import analytics2.AdViewsFactory
import ads2.YandexAdsPolicy
import app.ads2.AdLogBroadcaster
import app.ads.targeting.AdParamsProvider
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.util3.CoroutineDispatchers
import app.playservices.PlayServicesChecker
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.ads.yandex.YandexAdsProvider
import com.quaterex.investing.services.ads.AdReadinessCheck
import common.experiments.StringResourceSource
import common.settings.SettingValueReader

fun createAdsProvider(
    application: InvestingApplication,
    metaDataHelper: StringResourceSource,
    remoteConfigRepository: SettingValueReader,
    adDefaultParamsProvider: AdParamsProvider,
    publisherIdProvider: DeviceIdResolver,
    adLogger: AdLogBroadcaster,
    adsVisibilityState: AdReadinessCheck,
    coroutineContextProvider: CoroutineDispatchers,
    shouldUseYandexAdsUseCase: YandexAdsPolicy,
    adMobInterstitialAdUnitProvider: AdMobInterstitialTitleProvider,
    gpServicesAvailabilityProvider: PlayServicesChecker,
    instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider
    ): AdViewsFactory {
    // The policy is read once per call, so a later change only takes effect on the next call.
    // AdsSdkInitializer makes the same check to pick which SDK to initialize.
    return if (shouldUseYandexAdsUseCase.isYandexAdsEnabled()) {
        YandexAdsProvider(
            application,
            adDefaultParamsProvider,
            adsVisibilityState,
            adLogger,
            instrumentTargetingParametersProvider,
            coroutineContextProvider
        )
    } else {
        BannerAdProvider(
            application,
            adDefaultParamsProvider,
            publisherIdProvider,
            adLogger,
            metaDataHelper,
            remoteConfigRepository,
            coroutineContextProvider,
            adsVisibilityState,
            adMobInterstitialAdUnitProvider,
            gpServicesAvailabilityProvider,
            instrumentTargetingParametersProvider
        )
    }
}
