/*
 * Reads, replaces and removes a list of strings kept in AppPreferences under the key prevLogs.
 */
package app.prefs3

import app.preferences.storage.AppPreferences

class PrevLogsStore(private val prefsManager: AppPreferences) {
  fun getPrevLogs(): List<String> {
    // A null from getList becomes an empty list.
    return prefsManager.getList(
      "prevLogs",
      emptyList(),
      String::class.java
    ) ?: emptyList()
  }

  fun setPrevLogs(logs: List<String>) {
    prefsManager.putObject("prevLogs", logs)
  }

  fun clear() {
    prefsManager.remove("prevLogs")
  }
}
