/*
 * Loads a Yandex interstitial ad through InterstitialAdLoader, keeps the loaded ad and relays
 * load, show and dismiss events to one registered InterstitialAd2 listener. On a successful load
 * the ad is stored, onAdReady attaches an event listener to it, and then the listener hears
 * onAdLoaded. isLoaded and show both work from the stored ad, and destroy drops it. The listener
 * field is read when each callback fires, so setListener may come before or after load.
 */
package app.ads.interstitial

import android.app.Activity
import app.ads2.AdLogBroadcaster
import ad.interstitial.InterstitialAd2
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

/**
 * InterstitialAdController is responsible for loading and showing interstitial ads
 *
 * @param adUnitId - ad unit id
 */
class InterstitialAdController(
    private val adUnitId: String,
    private val defaultParams: Map<String, String>,
    private val logger: AdLogBroadcaster,
    private val adsVisibilityState: AdReadinessCheck,
) : InterstitialAd2 {

    /**
     * Set only by a successful load callback and cleared by destroy; null means there is nothing
     * to show.
     */
    private var interstitialAd: InterstitialAd? = null

    //Listener interested in the results of activating this controller
    private var listener: InterstitialAd2.InterstitialAdListener? = null

    /**
     * Attaches an event listener to the loaded ad that forwards
     * its events to [listener].
     */
    private fun onAdReady() {

        // A failed show is reported to the listener as onAdFailedToLoad; clicks and impressions
        // are not forwarded.
        val interstitialAdEventListener = object : InterstitialAdEventListener {
            override fun onAdShown() {
                listener?.apply {
                    onAdShown()
                }
            }

            override fun onAdFailedToShow(adError: AdError) {
                listener?.apply {
                    onAdFailedToLoad()
                }
            }

            override fun onAdDismissed() {
                listener?.apply {
                    onAdDismissed()
                }
            }

            override fun onAdClicked() {}

            override fun onAdImpression(impressionData: ImpressionData?) {}
        }

        // Set listener
        interstitialAd?.setAdEventListener(interstitialAdEventListener)
    }

    override fun load(activity: Activity) {
        // When the readiness check fails, no request is made, nothing is logged and the listener
        // gets no callback.
        if(!adsVisibilityState.isReady()) return

        // Create the interstitial ad loader.
        val interstitialAdLoader = InterstitialAdLoader(activity).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Stored before onAdReady runs, because onAdReady attaches its event listener
                    // through this field.
                    interstitialAd = ad
                    onAdReady()

                    listener?.apply {
                        onAdLoaded()
                    }
                }

                // A failed load does not clear an earlier stored ad, so isLoaded can still be true
                // afterwards.
                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                    listener?.apply {
                        onAdFailedToLoad()
                    }
                }
            })
        }

        val adRequestConfiguration = AdRequestConfiguration.Builder(adUnitId)
            .setParameters(defaultParams)
            .build()

        interstitialAdLoader.loadAd(adRequestConfiguration)

        // Logs the same unit id and parameters sent with the request, whatever the outcome turns
        // out to be.
        logger.logAdRequest(
            adUnitId = adUnitId,
            params = defaultParams
        )
    }

    /**
     * Passing null stops forwarding, since every callback reaches the listener through a safe
     * call.
     */
    override fun setListener(listener: InterstitialAd2.InterstitialAdListener?) {
        this.listener = listener
    }

    /**
     * Only the reference is dropped; isLoaded becomes false and show does nothing until the next
     * load.
     */
    override fun destroy() {
        interstitialAd = null
    }

    override val isLoaded: Boolean get() = interstitialAd != null

    /**
     * With no stored ad this does nothing, and no callback fires.
     */
    override fun show(activity: Activity) {
        interstitialAd?.show(activity)
    }
}
