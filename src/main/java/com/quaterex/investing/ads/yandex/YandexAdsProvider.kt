/*
 * Builds Yandex ad views for each placement the AdViewsFactory interface asks for. Each banner
 * method reads a unit id from string resources, picks a fixed AdSize2, and delegates to
 * createBannerAd. createBannerAd wraps both in a new YandexNativeAdView that shares the targeting
 * params, logger and dispatchers. getAdConfig instead builds an InterstitialAdController from the
 * interstitial unit id. Nothing is cached, so every call creates a fresh object.
 */
package com.quaterex.investing.ads.yandex

import com.quaterex.investing.R
import android.content.Context

import ad.interstitial.InterstitialAd2
import analytics2.AdViewsFactory
import app.ads.interstitial.InterstitialAdController
import app.ads.targeting.AdParamsProvider
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.ads2.AdLogBroadcaster
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.ads.AdView

class YandexAdsProvider (
    private val context: Context,
    private val adParamsProvider: AdParamsProvider,
    private val adsVisibilityState: AdReadinessCheck,
    private val logger: AdLogBroadcaster,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val coroutineContextProvider: CoroutineDispatchers
) : AdViewsFactory {

    override fun createBanner320x50(): AdView = createBannerAd(context.getString(R.string.ad_universal_unitid), YandexNativeAdView.AdSize2.BANNER_320_50)

    /**
     * The box size is fixed at 300x250 whatever containerWidth is.
     */
    override fun createBoxAd(containerWidth: Int): AdView = createBannerAd(context.getString(R.string.ad_unitid), YandexNativeAdView.AdSize2.BANNER_300_250)

    override fun createBanner320x100(): AdView =
            createBannerAd(context.getString(R.string.ad_universal_banner_unitid), YandexNativeAdView.AdSize2.BANNER_320_100)

    /**
     * Uses the same unit id and 300x250 size as createFooterBoxAd.
     */
    override fun createTabletBanner(containerWidth: Int): AdView =
            createBannerAd(context.getString(R.string.ad_tablet_unit_id), YandexNativeAdView.AdSize2.BANNER_300_250)

    override fun createAdView(adUnitId: String, containerWidth: Int): AdView =
            createBannerAd(context.getString(R.string.ad_14_unitid), YandexNativeAdView.AdSize2.BANNER_320_50)

    override fun createFooterBoxAd(containerWidth: Int): AdView =
            createBannerAd(context.getString(R.string.ad_tablet_unit_id), YandexNativeAdView.AdSize2.BANNER_300_250)

    /**
     * isReady() is evaluated on each call, so each view's config records readiness as it was when
     * that view was created.
     */
    private fun createBannerAd(adUnitId: String, adSize: YandexNativeAdView.AdSize2): AdView =
            YandexNativeAdView(
                    config = YandexNativeAdView.Config(
                            adUnitId = adUnitId,
                            adSize = adSize,
                            isAdSupported = adsVisibilityState.isReady()
                    ),
                    defaultParams = adParamsProvider.adParams,
                    instrumentTargetingParametersProvider = instrumentTargetingParametersProvider,
                    logger = logger,
                    coroutineContextProvider = coroutineContextProvider
            )

    /**
     * Unlike the banners, the interstitial receives the readiness check object itself rather than
     * one evaluated result.
     */
    override fun getAdConfig(): InterstitialAd2 {
        return InterstitialAdController(
                adUnitId = context.getString(R.string.interstitial_ad_unit_id),
                defaultParams = adParamsProvider.adParams,
                logger = logger,
                adsVisibilityState = adsVisibilityState
        )
    }
}
