/*
 * Decides from a remote config value and a stored preference whether an interstitial may be shown
 * for a given source screen, and if so loads one through the ad factory while an 8-second timeout
 * runs. show is the entry point: it takes the one-per-instance claim, checks eligibility, then
 * starts loading. The closed flag is shared by the timeout, the ad listener, the exception path
 * and reset, so whichever finishes first reports an outcome and the rest return silently. reset
 * detaches the listener and drops the ad.
 */
package ads.interstitial

import com.quaterex.investing.R
import ad.interstitial.InterstitialAd2
import analytics2.AdViewsFactory
import android.app.Activity
import app.analytics3.PerfTrace
import app.callbacks2.ResultCallbacks
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import debug.DebugFlags
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialBehavior(
    private val exceptionReporter: CrashReporter,
    private val remoteConfigRepository: SettingValueReader,
    private val adViewsFactory: AdViewsFactory,
    private val adsEvents: ResultCallbacks,
    private val prefsManager: AppPreferences,
    private val resourcesProvider: StringResourceProvider,
    private val appBuildData: AppInfo
) {
    /**
     * Timeout coroutine; cancelled once the ad loads, fails or is reset.
     */
    private var loadJob: Job? = null
    private var interstitialAd: InterstitialAd2? = null
    private var loadTimer: PerfTrace? = null
    /**
     * Set by the first outcome of a load attempt, and cleared again just before each load request.
     */
    private val closed = AtomicBoolean(false)
    /**
     * Single claim per instance, shared by show, tryClaim and markShown.
     */
    private val claimed = AtomicBoolean(false)

    /**
     * When the preference blocks ads, no group check matches, so every source is refused.
     */
    private fun isNoInterstitialGroup(): Boolean =
        remoteConfigRepository.getInt(RemoteConfigKey.INTERSTITIAL_BEHAVIOR) ==
                InterstitialGroup.GROUP_B_NO_INTERSTITIAL.code && !isPrefBlocked()

    private fun isSecondScreenGroup(): Boolean =
        remoteConfigRepository.getInt(RemoteConfigKey.INTERSTITIAL_BEHAVIOR) ==
                InterstitialGroup.GROUP_A_SECOND_SCREEN.code && !isPrefBlocked()

    /**
     * Example: remote value 1 makes FRAGMENT, TAB and MENU eligible but not SPLASH; value 0 allows
     * only SPLASH; any other value allows none.
     */
    private fun isEligibleForSource(source: InterstitialSource): Boolean =
        when (source) {
            InterstitialSource.FRAGMENT,
            InterstitialSource.TAB,
            InterstitialSource.MENU -> isSecondScreenGroup()
            InterstitialSource.SPLASH -> isControlGroup()
        }

    /**
     * The remove-ads preference defaults to true on beta builds, so those builds are blocked
     * unless the preference is stored as false.
     */
    private fun isPrefBlocked(): Boolean {
        val removeAdsKey = resourcesProvider.getString(R.string.user_prefs_remove_ads_key)
        return prefsManager.getBoolean(
            removeAdsKey,
            appBuildData.isBetaBuild
        )
    }

    private fun closeInterstitial(
        interstitialEvents: InterstitialCallback?
    ) {
        // Loses to any earlier load, failure or reset, so a late timeout reports nothing.
        if (!closed.compareAndSet(false, true)) {
            return
        }
        adsEvents.onSuccess()
        loadTimer?.stop()
        interstitialEvents?.onDismissed()
    }

    private fun loadInterstitial(
        activity: Activity,
        interstitialEvents: InterstitialCallback?
    ) {
        // Started before the ad is requested; if no result arrives within 8 seconds, the attempt
        // ends through closeInterstitial as a dismissal.
        loadJob = MainScope().launch {
            delay(8_000) // 8s
            closeInterstitial(interstitialEvents)
        }

        try {
            val interstitalAd = adViewsFactory.getAdConfig()
            interstitialAd = interstitalAd
            interstitialAd?.setListener(object : InterstitialAd2.InterstitialAdListener {
                override fun onAdLoaded() {
                    if (!closed.compareAndSet(false, true)) {
                        return
                    }
                    cancelLoadJob()

                    loadTimer?.stop()
                    // onReady is skipped if reset has already cleared the ad.
                    interstitialAd?.let { interstitialEvents?.onReady(it) }
                    if (DebugFlags.enabled) {
                        adsEvents.onCancel()
                    }
                }

                override fun onAdFailedToLoad() {
                    // Cleared before the closed check, so even a late failure drops the ad
                    // reference.
                    interstitialAd = null
                    if (!closed.compareAndSet(false, true)) return
                    cancelLoadJob()

                    adsEvents.onError()
                    interstitialEvents?.onFailed()
                    loadTimer?.stop()
                }

                override fun onAdShown() {}

                override fun onAdDismissed() {}

            })
            // Reopens the outcome gate for this attempt; it must happen before load so the
            // listener can report.
            closed.set(false)
            loadTimer = PerfTrace(this, "interstitial_ads_loading")
            loadTimer?.start()

            interstitialAd?.load(activity)
        } catch (e: Exception) {
            // The pending timeout job is cancelled here and the attempt is reported as failed.
            exceptionReporter.withException(Exception(e))
            cancelLoadJob()
            // Reports only if no other outcome has already closed the attempt.
            if (closed.compareAndSet(false, true)) {
                adsEvents.onError()
                interstitialEvents?.onFailed()
                loadTimer?.stop()
            }
        }
    }

    fun cancelLoadJob() {
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * Shares the flag with show, so a successful claim here makes later show calls return false.
     */
    fun tryClaim(): Boolean {
        return claimed.compareAndSet(false, true)
    }

    /** Whether the splash interstitial may still show: this instance's showing unused, and the control group. */
    fun isEligible(): Boolean = !claimed.get() && isEligibleForSource(InterstitialSource.SPLASH)

    /** Uses up this instance's one showing without displaying an ad. */
    fun markShown() {
        claimed.set(true)
    }

    fun isControlGroup(): Boolean =
        remoteConfigRepository.getInt(RemoteConfigKey.INTERSTITIAL_BEHAVIOR) ==
                InterstitialGroup.GROUP_CONTROL.code && !isPrefBlocked()

    // Detaches the listener and resets the loading state
    fun reset() {
        // set the listener to null first
        interstitialAd?.setListener(null)
        interstitialAd = null

        // Only the first outcome reports; if a load already finished, reset just detaches the
        // listener.
        if (!closed.compareAndSet(false, true)) {
            return
        }
        cancelLoadJob()
        adsEvents.onError()
        loadTimer?.stop()
    }

    fun show(
        activity: Activity,
        interstitialSourceScreen: InterstitialSource,
        interstitialEvents: InterstitialCallback?
    ): Boolean {
        // The claim is taken before the eligibility checks, so a refused call still uses up this
        // instance's showing.
        val canClaim = claimed.compareAndSet(false, true)
        if (!canClaim || !isEligibleForSource(interstitialSourceScreen) || isNoInterstitialGroup()) {
            return false
        }

        loadInterstitial(activity, interstitialEvents)
        return true
    }

    // A/B testing enum
    private enum class InterstitialGroup(val code: Int) {
        /**
         * Codes are compared with the integer read from the remote config key.
         */
        GROUP_CONTROL(0),
        GROUP_A_SECOND_SCREEN(1),   // Only 2+ screens
        GROUP_B_NO_INTERSTITIAL(2)  // No interstitials
    }

}
