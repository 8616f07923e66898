/*
 * Forwards socket messages to Logger, checking the socket-log preference on each call.
 */
package app.calretia

import app.logs.prefs.SocketLogPrefs
import logging.Logger

class SocketLogger(private val socketLogsSettingsRepository: SocketLogPrefs) {

  fun log(message: String) {
    if (socketLogsSettingsRepository.isSocketLogsEnabled()) {
      Logger.log(message)
    }
  }
}
