/*
 * Stores whether analytics logs are on as a boolean preference, which reads false until
 * setAnalyticsLogsEnabled first writes a value.
 */
package app.logs.prefs

import app.preferences.storage.AppPreferences

class AnalyticsLogPrefs(private val prefs: AppPreferences) {

    fun isAnalyticsLogsEnabled() = prefs.getBoolean(PREF_KEY_ANALYTICS_LOGS_ENABLE, false)

    fun setAnalyticsLogsEnabled(enable: Boolean) {
        prefs.putBoolean(PREF_KEY_ANALYTICS_LOGS_ENABLE, enable)
    }

    companion object {
        private const val PREF_KEY_ANALYTICS_LOGS_ENABLE = "PREF_KEY_ANALYTICS_LOGS_ENABLE"
    }
}
