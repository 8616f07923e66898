/*
 * Writes socket messages to the shared logger only while socket logging is enabled in preferences.
 */
package socket.reporting

import app.logs.prefs.SocketLogPrefs
import logging.Logger

class SocketMessageLogger(private val socketLogsSettingsRepository: SocketLogPrefs) {

    fun log(message: String) {
        if (socketLogsSettingsRepository.isSocketLogsEnabled()) {
            Logger.log(message)
        }
    }
}
