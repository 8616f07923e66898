/*
 * Builds AdMob banner views for several placements and hands out an interstitial. Each create
 * method picks a list of candidate AdSizes, an ad unit id looked up by resource id and, for some
 * placements, an Amazon i_2 request. buildAdUnitConfig packs these into an AdMobConfig, and
 * createAdsContainer wraps that config in a new AdMobView with the shared targeting params, device
 * id resolver, logger and dispatchers. Adaptive sizes are derived from the container width after
 * it is passed through toDp.
 */
package ads

import ad.interstitial.InterstitialAd2
import analytics2.AdViewsFactory
import android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS
import android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS
import app.ads.DeviceIdResolver
import app.ads.targeting.AdParamsProvider
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.ads2.AdLogBroadcaster
import app.ads2.toDp
import app.playservices.PlayServicesChecker
import app.util3.CoroutineDispatchers
import com.amazon.device.ads.i_2
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.ads.AdView
import com.google.android.gms.ads.AdSize
import common.experiments.StringResourceSource
import common.settings.SettingValueReader

internal class BannerAdProvider(
    private val app: InvestingApplication,
    private val adParamsProvider: AdParamsProvider,
    private val publisherIdProvider: DeviceIdResolver,
    private val logger: AdLogBroadcaster,
    private val metaDataHelper: StringResourceSource,
    private val remoteConfigRepository: SettingValueReader,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val adsVisibilityState: AdReadinessCheck,
    private val adUnitProvider: AdMobInterstitialTitleProvider,
    private val gpServicesAvailabilityProvider: PlayServicesChecker,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider
) : AdViewsFactory {

    /**
     * Every create method ends here, so each call yields a fresh AdMobView with the params read
     * from adParamsProvider.adParams on that call.
     */
    private fun createAdsContainer(config: AdMobView.AdMobConfig): AdView {
        return AdMobView(
            config,
            adParamsProvider.adParams,
            publisherIdProvider,
            logger,
            instrumentTargetingParametersProvider,
            coroutineContextProvider
        )
    }

    /**
     * The default focus flag ors 0x40000 with 0x60000, giving 0x60000, the same value as
     * FOCUS_BLOCK_DESCENDANTS; createBanner320x50 and createBanner320x100 pass -1 instead.
     */
    private fun buildAdUnitConfig(
        adUnitId: String,
        adSizes: List<AdSize>,
        descendantFocusabilityFlag: Int = FOCUS_AFTER_DESCENDANTS or FOCUS_BLOCK_DESCENDANTS,
        amazonAdRequest: i_2? = null
    ): AdMobView.AdMobConfig {

        // isNativeAdSupported is re-evaluated on every build and is true only when the readiness
        // check passes and Play Services is available.
        return AdMobView.AdMobConfig(
            adUnitId = adUnitId,
            adSizes = adSizes,
            isNativeAdSupported = adsVisibilityState.isReady() && gpServicesAvailabilityProvider.isPlayServicesAvailable(),
            descendantFocusabilityFlag = descendantFocusabilityFlag,
            amazonAdRequest = amazonAdRequest
        )
    }

    /**
     * Candidates are an anchored adaptive size for the current orientation at the container width,
     * then FLUID, then the fixed 320x50 BANNER, with no Amazon request.
     */
    override fun createAdView(adUnitId: String, containerWidth: Int): AdView {

        val adSizes = listOf(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                app,
                toDp(
                    app.resources.displayMetrics,
                    containerWidth
                )
            ),
            AdSize.FLUID,
            AdSize.BANNER
        )
        val adConfig = buildAdUnitConfig(adUnitId = adUnitId, adSizes = adSizes)

        return createAdsContainer(adConfig)
    }

    override fun createTabletBanner(containerWidth: Int): AdView {

        // Six candidates: MEDIUM_RECTANGLE (300x250), LARGE_BANNER (320x100), the 320x250, 300x100
        // and 336x280 sizes from AdSizes, and an inline adaptive size whose height is capped at
        // 250 dp.
        val adSizes = listOf(
            AdSize.MEDIUM_RECTANGLE,
            AdSize.LARGE_BANNER,
            AdSizes.getBannerSize320x250(),
            AdSizes.getBannerSize300x100(),
            AdSizes.getMpuSize336x280(),
            AdSize.getInlineAdaptiveBannerAdSize(toDp(app.resources.displayMetrics, containerWidth), 250)
        )

        val adConfig = buildAdUnitConfig(
            adUnitId = metaDataHelper.getStringForAdUnit(2131951764),
            adSizes = adSizes
        )

        return createAdsContainer(adConfig)
    }

    override fun getAdConfig(): InterstitialAd2 {

        // A new AdMobInterstitialViewFactory is built on every call, so nothing is cached and each
        // call returns that factory's interstitialView.
        val adFactory = AdMobInterstitialViewFactory(
            remoteConfigRepository,
            adUnitProvider,
            adParamsProvider,
            publisherIdProvider,
            coroutineContextProvider,
            adsVisibilityState,
            logger
        )

        return adFactory.interstitialView
    }

    override fun createBanner320x50(): AdView {
        val adSizes = listOf(AdSize.BANNER)
        // L receives the 320x50 k_2 value and G receives 30; createBoxAd builds the same request.
        val amazonAdRequest = i_2().apply {
            L(AdSizes.getLeaderboardAdUnit())
            G(30)
        }
        // Shares its ad unit id with createBoxAd but overrides the focus flag with -1.
        val adConfig = buildAdUnitConfig(
            adUnitId = metaDataHelper.getStringForAdUnit(2131951746),
            adSizes = adSizes,
            descendantFocusabilityFlag = -1,
            amazonAdRequest = amazonAdRequest
        )

        return createAdsContainer(adConfig)
    }

    /**
     * Same size list as createAdView plus the Amazon request of createBanner320x50, keeping the
     * default focus flag.
     */
    override fun createBoxAd(containerWidth: Int): AdView {

        val adSizes = listOf(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                app,
                toDp(
                    app.resources.displayMetrics,
                    containerWidth
                )
            ),
            AdSize.FLUID,
            AdSize.BANNER
        )
        val amazonAdRequest = i_2().apply {
            L(AdSizes.getLeaderboardAdUnit())
            G(30)
        }
        val adConfig = buildAdUnitConfig(
            adUnitId = metaDataHelper.getStringForAdUnit(2131951746),
            adSizes = adSizes,
            amazonAdRequest = amazonAdRequest
        )

        return createAdsContainer(adConfig)
    }

    /**
     * Single LARGE_BANNER (320x100) size, -1 focus flag and no Amazon request.
     */
    override fun createBanner320x100(): AdView {
        val adSizes = listOf(AdSize.LARGE_BANNER)
        val adConfig = buildAdUnitConfig(
            adUnitId = metaDataHelper.getStringForAdUnit(2131951762),
            adSizes = adSizes,
            descendantFocusabilityFlag = -1
        )

        return createAdsContainer(adConfig)
    }

    override fun createFooterBoxAd(containerWidth: Int): AdView {

        // Same five fixed candidates as createTabletBanner, but the last is an inline adaptive
        // size for the current orientation with no height cap passed.
        val adSizes = listOf(
            AdSize.MEDIUM_RECTANGLE,
            AdSize.LARGE_BANNER,
            AdSizes.getBannerSize320x250(),
            AdSizes.getBannerSize300x100(),
            AdSizes.getMpuSize336x280(),
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                app,
                toDp(app.resources.displayMetrics, containerWidth)
            )
        )
        // Unlike the other placements, this request gets the 300x250 k_2 value from getMpuAdUnit.
        val amazonAdRequest = i_2().apply {
            L(AdSizes.getMpuAdUnit())
            G(30)
        }

        val adConfig = buildAdUnitConfig(
            adUnitId = metaDataHelper.getStringForAdUnit(2131951756),
            adSizes = adSizes,
            amazonAdRequest = amazonAdRequest
        )

        return createAdsContainer(adConfig)
    }
}
