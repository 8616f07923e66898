/*
 * Loads and shows one Ad Manager interstitial for an InterstitialAd2 caller. load builds a request
 * on the main dispatcher from copied default targeting, an optional publisher-provided id and the
 * Amazon request. It then stores the loaded ad and attaches the full-screen callback, which
 * forwards show, dismiss and show-failure events to the current listener. The listener is read
 * only when each event fires, so it must be set before load for the load result to reach it.
 * destroy clears the listener, detaches the callback and cancels the scope, which cancels any load
 * still running.
 */
package ads

import ad.interstitial.InterstitialAd2
import android.app.Activity
import app.ads.DeviceIdResolver
import ads.amazon.loadAdRequest
import app.ads2.AdLogBroadcaster
import app.ads2.loadInterstitialAd
import app.util3.CoroutineDispatchers
import com.amazon.device.ads.i_2
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdMobInterstitialView(
    private val adUnitId: String,
    private val defaultParams: Map<String, String>,
    private val publisherIdProvider: DeviceIdResolver,
    private val logger: AdLogBroadcaster,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val amazonAdRequest: i_2,
    private val adsVisibilityState: AdReadinessCheck,
) : InterstitialAd2 {

    private var interstitialAd: AdManagerInterstitialAd? = null
    private var listener: InterstitialAd2.InterstitialAdListener? = null

    private val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    private suspend fun getAdRequest(): AdManagerAdRequest {
        return withContext(coroutineContextProvider.mainDispatcher) {
            // The injected map is copied, so it is never changed. For example, {"a":"1"} becomes
            // {"a":"1","screen_key":"splash_screen"} before it is logged and used as targeting.
            val params = defaultParams.toMutableMap()

            // Requests without an explicit screen are attributed to the splash screen
            if (!params.containsKey("screen_key")) {
                params["screen_key"] = "splash_screen"
            }

            logger.logAdRequest(adUnitId, params)

            val builder = AdManagerAdRequest.Builder()

            params.forEach {
                builder.addCustomTargeting(it.key, it.value)
            }

            // The publisher-provided id is set only when the resolver returns a non-null id.
            publisherIdProvider.getDeviceId()?.let { builder.setPublisherProvidedId(it) }

            amazonAdRequest.loadAdRequest(builder)

            return@withContext builder.build()
        }
    }

    override fun load(activity: Activity) {
        // When ads are not ready, nothing is launched and no listener callback fires.
        if (!adsVisibilityState.isReady()) return
        scope.launch {
            val ad = getAdRequest().loadInterstitialAd(activity, adUnitId)
            if (ad != null) {
                interstitialAd = ad
                // Only a loaded ad gets the callback. A failed load keeps any earlier ad, so
                // isLoaded can still be true afterwards.
                interstitialAd?.fullScreenContentCallback = fullScreenCallback
                listener?.onAdLoaded()
            } else {
                listener?.onAdFailedToLoad()
            }
        }
    }

    override fun setListener(listener: InterstitialAd2.InterstitialAdListener?) {
        this.listener = listener
    }

    override fun destroy() {
        listener = null
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
        scope.cancel()
    }

    override val isLoaded: Boolean get() = interstitialAd != null

    override fun show(activity: Activity) {
        // Does nothing when no ad has been loaded.
        interstitialAd?.show(activity)
    }

    private val fullScreenCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            listener?.onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            // Show failures reach the listener through the same onAdFailedToLoad call as load
            // failures.
            listener?.onAdFailedToLoad()
        }

        override fun onAdShowedFullScreenContent() {
            listener?.onAdShown()
        }
    }
}
