/*
 * Wraps an Ad Manager banner view behind the AdView interface and drives its ad loading from
 * coroutines. initialize builds the view only when the config allows it, and forwards the view's
 * load, open and click events to whichever AdListener2 is set at that moment. setCustomParameters
 * merges default and custom targeting, may add instrument targeting, and loads one plain request
 * or one request per item from the Amazon request flow. destroy drops the view and cancels the
 * scope, so later calls do nothing.
 */
package ads

import ads.amazon.getFlow
import android.content.Context
import android.view.ViewGroup
import com.amazon.device.ads.i_2
import com.quaterex.investing.services.ads.AdListener2
import com.quaterex.investing.services.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.util3.CoroutineDispatchers
import app.ads.DeviceIdResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads2.AdLogBroadcaster
import app.ads.targeting.InstrumentTargetingParametersProvider

class AdMobView(
    private val config: AdMobConfig,
    private val defaultParams: Map<String, String>,
    private val publisherIdProvider: DeviceIdResolver,
    private val logger: AdLogBroadcaster,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
) : AdView {
    /**
     * Loads run on the main dispatcher; destroy cancels this scope, which stops any flow
     * collection still running.
     */
    private val scope: CoroutineScope =
        coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)
    private var adView: AdManagerAdView? = null
    private var adListener: AdListener2? = null

    private suspend fun applyParameters(
        builder: AdManagerAdRequest.Builder,
        customParams: Map<String, String>,
    ): AdManagerAdRequest.Builder = withContext(coroutineContextProvider.unconfinedDispatcher) {
        val mergedParams = mergeDefaultParams(customParams).toMutableMap()
        // Instrument targeting is added only when both keys are present; a non-numeric value makes
        // toLong or toInt throw here.
        if (mergedParams.containsKey("pair_id") && mergedParams.containsKey("Screen_ID")) {
            val pairId = mergedParams["pair_id"]?.toLong() ?: 0L
            val screenId = mergedParams["Screen_ID"]?.toInt() ?: 0
            // Provider entries replace merged entries that share a key.
            mergedParams += instrumentTargetingParametersProvider.getTargetingParameters(
                instrumentId = pairId,
                screenId = screenId,
            )
        }
        // Logging after the merge records the complete targeting set that is sent.
        logger.logAdRequest(config.adUnitId, mergedParams)
        mergedParams.forEach { (key, value) ->
            builder.addCustomTargeting(key, value)
        }
        publisherIdProvider.getDeviceId()?.let { publisherId ->
            builder.setPublisherProvidedId(publisherId)
        }
        builder
    }

    private suspend fun buildRequest(customParams: Map<String, String>): AdManagerAdRequest =
        applyParameters(AdManagerAdRequest.Builder(), customParams).build()

    /**
     * On a shared key the custom value wins, e.g. default {"a":"1"} plus custom {"a":"2"} gives
     * {"a":"2"}.
     */
    private fun mergeDefaultParams(customParams: Map<String, String>): Map<String, String> =
        defaultParams + customParams

    private suspend fun requestAd(customParams: Map<String, String>) {
        // When adView is null the argument is not evaluated, so nothing is built or logged.
        adView?.loadAd(buildRequest(customParams))
    }

    override fun initialize(context: Context) {
        // Without native support adView stays null and every later view operation is a no-op.
        if (!config.isNativeAdSupported) return
        adView = AdManagerAdView(context).apply {
            adUnitId = config.adUnitId
            setAdSizes(*config.adSizes.toTypedArray())
            // A flag of -1 keeps the view's default focusability.
            if (config.descendantFocusabilityFlag != -1) {
                descendantFocusability = config.descendantFocusabilityFlag
            }
            // Each callback reads the outer adListener field when the event fires, so setListener
            // may be called before or after initialize.
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    this@AdMobView.adListener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    this@AdMobView.adListener?.onAdFailedToLoad(
                        AdView.AdError(error.code, error.message),
                    )
                }

                override fun onAdOpened() {
                    this@AdMobView.adListener?.onAdOpened()
                }

                override fun onAdClicked() {
                    this@AdMobView.adListener?.onAdClicked(config.adUnitId)
                }
            }
        }
    }

    /**
     * Reports the config flag, not whether an ad has actually loaded.
     */
    override val isLoaded: Boolean get() = config.isNativeAdSupported

    override fun setCustomParameters(customParams: Map<String, String>) {
        scope.launch {
            // With an Amazon request the ad is loaded for each emitted bid; otherwise a plain request is loaded.
            config.amazonAdRequest
                ?.getFlow()
                ?.map { applyParameters(it, customParams).build() }
                ?.catch { requestAd(customParams) }
                ?.collect {
                    // Every emitted request triggers a new load; if the flow fails, items already
                    // emitted stay loaded and catch issues one plain request.
                    adView?.loadAd(it)
                }
                ?: requestAd(customParams)
        }
    }

    override fun pause() {
        adView?.pause()
    }

    override fun resume() {
        adView?.resume()
    }

    override fun destroy() {
        adView?.destroy()
        // Clearing the reference makes pause, resume, view and later loads no-ops.
        adView = null
        scope.cancel()
    }

    override fun setListener(listener: AdListener2?) {
        adListener = listener
    }

    override val view: ViewGroup? get() = adView

    override val adId: String get() = config.adUnitId

    override fun stop() {
        // Only acts when an Amazon request is configured.
        config.amazonAdRequest?.N()
    }

    data class AdMobConfig(
        val adUnitId: String,
        val adSizes: List<AdSize>,
        val isNativeAdSupported: Boolean,
        val descendantFocusabilityFlag: Int,
        val amazonAdRequest: i_2?,
    )
}
