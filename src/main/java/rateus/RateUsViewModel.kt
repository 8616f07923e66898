/*
 * Connects the rate-us dialog to stored preferences and analytics. A remote config flag decides
 * whether the native dialog is enabled. Showing the dialog records the current time. Each button
 * logs its own event and then turns the prompt off for good.
 */
package rateus

import androidx.lifecycle.ViewModel
import app.util3.TimeProvider
import rateus.analytics.RateUsAnalytics
import app.rateus.RateUsPrefs
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class RateUsViewModel(
    private val rateUsRepository: RateUsPrefs,
    private val dateTimeProvider: TimeProvider,
    private val rateUsEventsAnalytics: RateUsAnalytics,
    private val remoteConfigRepository: SettingValueReader
) : ViewModel() {

    fun isNativeDialogEnabled(): Boolean =
        remoteConfigRepository.getBoolean(RemoteConfigKey.ENABLE_NATIVE_RATE_US_DIALOG)

    fun markDialogShown() {
        // The time comes from the injected provider in milliseconds, so it can be swapped in
        // tests.
        rateUsRepository.remindLaterTime = dateTimeProvider.getCurrentTimeMillis()
    }

    fun onDismissed() {
        rateUsEventsAnalytics.trackRateUsPopupLoaded()
    }

    fun onRateUsClicked() {
        rateUsEventsAnalytics.trackRateUsCtaILikeIt()
        rateUsRepository.neverShowAgain = true
    }

    fun onNotNowClicked() {
        rateUsEventsAnalytics.trackRateUsCtaNotSoMuch()
        rateUsRepository.neverShowAgain = true
    }
}
