/*
 * Stores whether ads logs are on as a boolean preference, which reads false until
 * setAdsLogsEnabled writes a value.
 */
package app.logs.prefs

import app.preferences.storage.AppPreferences

class AdsLogPrefs(private val prefs: AppPreferences) {

    fun isAdsLogsEnabled() = prefs.getBoolean(PREF_KEY_ADS_LOGS_ENABLE, false)

    fun setAdsLogsEnabled(enable: Boolean) {
        prefs.putBoolean(PREF_KEY_ADS_LOGS_ENABLE, enable)
    }

    companion object {
        private const val PREF_KEY_ADS_LOGS_ENABLE = "PREF_KEY_ADS_LOGS_ENABLE"
    }
}
