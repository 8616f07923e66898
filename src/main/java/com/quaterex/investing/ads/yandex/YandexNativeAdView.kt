/*
 * Shows a Yandex native ad in a YandexNativeBanner behind the AdView interface. initialize creates
 * the hidden banner and the loader, but only when the config supports ads. setCustomParameters
 * then merges the parameters, adds instrument targeting, logs the request and starts a load on a
 * main-dispatcher coroutine. A loaded ad is handed to the banner, which is then shown. Load
 * results, clicks and leaving the app are passed to the listener given through setListener.
 * initialize must run first, because until then the loader is null and setCustomParameters loads
 * nothing.
 */
package com.quaterex.investing.ads.yandex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.ads2.AdLogBroadcaster
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdListener2
import com.quaterex.investing.services.ads.AdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class YandexNativeAdView(
    private val config: Config,
    private val defaultParams: Map<String, String>,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val logger: AdLogBroadcaster,
    private val coroutineContextProvider: CoroutineDispatchers,
) : AdView, NativeAdEventListener {

    /**
     * Both stay null when ads are unsupported or initialize has not run, so the null-safe calls
     * below then do nothing.
     */
    private var banner: YandexNativeBanner? = null
    private var nativeAdLoader: NativeAdLoader? = null

    private var listener: AdListener2? = null
    /**
     * Runs request building on the main dispatcher. destroy cancels this scope.
     */
    private val coroutineScope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    override fun initialize(context: Context) {
        if (!config.isAdSupported) return

        banner = YandexNativeBanner(context).apply {
            // Stays hidden until onAdLoaded makes it visible.
            visibility = View.GONE
            setConfig(this@YandexNativeAdView.config)
        }
        nativeAdLoader = NativeAdLoader(context)
    }

    /**
     * Reports whether ads are supported, not whether an ad has arrived.
     */
    override val isLoaded get() = config.isAdSupported

    override fun setCustomParameters(customParams: Map<String, String>) {
        coroutineScope.launch {
            // With Map.plus the custom values win on duplicate keys. For example, a default
            // Screen_ID of 1 and a custom Screen_ID of 5 give 5.
            val params = defaultParams
                .plus(customParams)
                .toMutableMap()

            // Instrument targeting is added only when both the pair and the screen are known.
            if (params.containsKey("pair_id") && params.containsKey("Screen_ID")) {
                val adsInstrumentParams =
                    instrumentTargetingParametersProvider.getTargetingParameters(
                        params["pair_id"]?.toLong() ?: 0,
                        params["Screen_ID"]?.toInt() ?: 0,
                    )
                // Targeting values overwrite any merged parameter that has the same key.
                params.putAll(adsInstrumentParams)
            }

            logger.logAdRequest(config.adUnitId, params)

            // The load listener is registered again on every call, before loadAd.
            nativeAdLoader?.setNativeAdLoadListener(
                object : NativeAdLoadListener {
                    override fun onAdFailedToLoad(error: AdRequestError) {
                        listener?.onAdFailedToLoad(AdView.AdError(error.code, error.description))
                    }

                    override fun onAdLoaded(nativeAd: NativeAd) {
                        listener?.onAdLoaded()
                        // Sends this ad's click and leave-application events to onAdClicked and
                        // onLeftApplication.
                        nativeAd.setNativeAdEventListener(this@YandexNativeAdView)
                        banner?.setNativeAd(nativeAd)
                        banner?.visibility = View.VISIBLE
                    }
                },
            )

            val adRequest = NativeAdRequestConfiguration.Builder(config.adUnitId)
                .setShouldLoadImagesAutomatically(true)
                .setParameters(params)
                .build()
            // Does nothing after destroy or when initialize skipped creating the loader.
            nativeAdLoader?.loadAd(adRequest)
        }
    }

    override fun destroy() {
        // Afterwards every nativeAdLoader call in show() is skipped by the null-safe calls. The
        // banner is left as it is and the coroutine scope is cancelled.
        coroutineScope.cancel()
        // Cancels any pending load before the reference is dropped.
        nativeAdLoader?.cancelLoading()
        nativeAdLoader = null
    }

    override fun setListener(adListener: AdListener2?) {
        // Passing null stops all further callbacks.
        listener = adListener
    }

    /**
     * This is null when ads are unsupported or before initialize.
     */
    override val view: ViewGroup?
        get() = banner

    override val adId: String get() = config.adUnitId

    override fun onAdClicked() {
        listener?.onAdClicked(config.adUnitId)
    }

    override fun onImpression(impressionData: ImpressionData?) {
        // no implementation
    }

    override fun onLeftApplication() {
        // Leaving the app through the ad is reported to the listener as the ad being opened.
        listener?.onAdOpened()
    }

    override fun onReturnedToApplication() {
        // no implementation
    }

    override fun pause() {
        // no implementation
    }

    override fun resume() {
        // no implementation
    }

    /**
     * isAdSupported gates initialize and is also returned as isLoaded. adUnitId is the request id,
     * the log key and adId. The whole config is handed to the banner.
     */
    data class Config(
        val adUnitId: String,
        val adSize: AdSize2,
        val isAdSupported: Boolean,
    )

    enum class AdSize2 {
        BANNER_320_50,
        BANNER_320_100,
        BANNER_300_250,
    }
}
