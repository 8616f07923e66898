/*
 * Builds a new AdMobInterstitialView each time interstitialView is read. Each view gets the ad
 * unit id, the default targeting params and the shared dependencies, plus a new i_2 that is given,
 * through L, a k_2 chosen by a remote config flag. The ad unit id and params are read when the
 * view is built, so each view keeps the values current at that moment.
 */
package ads

import ad.interstitial.InterstitialAd2
import app.ads.DeviceIdResolver
import app.ads.targeting.AdParamsProvider
import app.ads2.AdLogBroadcaster
import app.util3.CoroutineDispatchers
import com.amazon.device.ads.i_2
import com.amazon.device.ads.k_2
import com.quaterex.investing.services.ads.AdReadinessCheck
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class AdMobInterstitialViewFactory(
    private val remoteConfigRepository: SettingValueReader,
    private val adMobInterstitialAdUnitProvider: AdMobInterstitialTitleProvider,
    private val defaultParamsProvider: AdParamsProvider,
    private val publisherIdProvider: DeviceIdResolver,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val adsVisibilityState: AdReadinessCheck,
    private val logger: AdLogBroadcaster,
) {

    /**
     * When AMAZON_VIDEO_INTERSTITIAL_ENABLED is on, b_2 is used with extra numeric arguments;
     * otherwise a_2 is used with only a slot string.
     */
    private fun createAdSize(): k_2 {
        return if (remoteConfigRepository.getBoolean(RemoteConfigKey.AMAZON_VIDEO_INTERSTITIAL_ENABLED))
            k_2.b_2(9999,9999, "YOUR_AMAZON_VIDEO_SLOT_UUID")
        else
            k_2.a_2("YOUR_AMAZON_INTERSTITIAL_SLOT_UUID")
    }

    private fun createInterstitialView(): AdMobInterstitialView {
        return AdMobInterstitialView(
            adUnitId = adMobInterstitialAdUnitProvider.title,
            defaultParams = defaultParamsProvider.adParams,
            publisherIdProvider = publisherIdProvider,
            logger = logger,
            coroutineContextProvider = coroutineContextProvider,
            amazonAdRequest = i_2().apply {
                L(createAdSize())
            },
            adsVisibilityState = adsVisibilityState
        )
    }

    /**
     * This is a getter, not a stored value, so two reads create two separate views, each with its
     * own scope to destroy.
     */
    val interstitialView: InterstitialAd2 get() = createInterstitialView()
}
