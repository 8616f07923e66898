/*
 * Decides whether the insights strip should autoscroll, at most once per instance, by combining a
 * remote flag with a stored user preference. The first call uses up the one chance whatever the
 * flags say, so every later call returns false.
 */
package app.brilatra

import app.preferences.storage.AppPreferences
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class AutoscrollChecker(
    private val prefsManager: AppPreferences,
    private val remoteConfigRepository: SettingValueReader,
) {
    private var autoscrollShown = false

    // Only the first check may report autoscroll as enabled.
    fun isAutoscrollEnabled(): Boolean {
        val remoteEnabled = remoteConfigRepository.getBoolean(RemoteConfigKey.TOP_STRIPS_INSIGHTS_ENABLE_AUTOSCROLL)
        // A missing key counts as enabled. ZalviVoPrefs.disableAutoscroll writes false under this
        // same key.
        val prefsEnabled = prefsManager.getBoolean("instrument_insights_autoscroll", true)

        if (!autoscrollShown) {
            autoscrollShown = true
            if (prefsEnabled && remoteEnabled) {
                return true
            }
        }

        return false
    }
}
