/*
 * Decides whether an interstitial ad may show. Enough minutes must have passed since first launch,
 * and any given push type must appear in a remote comma-separated list.
 */
package ads2

import app.core.AppSettings
import app.util3.TimeProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import java.util.concurrent.TimeUnit

class InterstitialAdsPolicy(
    private val remoteConfigRepository: SettingValueReader,
    private val timeProvider: TimeProvider,
    private val appSettings: AppSettings
) {
    private fun isPushTypeAllowed(pushType: String): Boolean {
        val pushTypesString = remoteConfigRepository.getString(RemoteConfigKey.INTERSTITIAL_ADS_PUSH_TYPES)
        // Entries are trimmed, so a config of "news, alerts" matches the push type "alerts".
        val pushTypesList = pushTypesString.split(",").map { it.trim() }

        return pushTypesList.contains(pushType.trim())
    }

    fun shouldShowInterstitial(pushType: String?): Boolean {
        val delayMinutes = remoteConfigRepository.getLong(RemoteConfigKey.INTERSTITIAL_ADS_DELAY_AFTER_FIRST_LAUNCH_MINUETS)
        val elapsedTime = timeProvider.getCurrentTimeMillis() - appSettings.getFirstLaunchTime()
        val thresholdTime = TimeUnit.MINUTES.toMillis(delayMinutes)
        // A null push type skips the list check. For example, a delay of 30 gives 1,800,000 ms, so
        // a call 20 minutes after first launch returns false.
        return (elapsedTime >= thresholdTime) and (pushType?.let { isPushTypeAllowed(it) } ?: true)
    }
}
