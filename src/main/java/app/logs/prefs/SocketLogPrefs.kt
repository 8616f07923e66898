/*
 * Stores whether socket logs are on as a boolean preference, which reads false until
 * setSocketLogsEnabled first writes one.
 */
package app.logs.prefs

import app.preferences.storage.AppPreferences

class SocketLogPrefs(private val prefs: AppPreferences) {

    fun isSocketLogsEnabled() = prefs.getBoolean(PREF_KEY_SOCKET_LOGS_ENABLE, false)

    fun setSocketLogsEnabled(enable: Boolean) {
        prefs.putBoolean(PREF_KEY_SOCKET_LOGS_ENABLE, enable)
    }

    companion object {
        private const val PREF_KEY_SOCKET_LOGS_ENABLE = "PREF_KEY_SOCKET_LOGS_ENABLE"
    }
}
