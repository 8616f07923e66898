/*
 * Writes launch arguments straight into app preferences under their own keys, choosing the setter
 * by the runtime type of each value.
 */
package app.launcharguments

import app.preferences.storage.AppPreferences

class LaunchArgumentSPHandler(
    private val prefsManager: AppPreferences
) : LaunchArgumentHandler() {
    override fun handleArguments(arguments: Map<String, Any>) {
        // Doubles with no fraction, such as 3.0, are stored as Int 3. A value like 2.5 and values
        // of any other type are dropped.
        arguments.entries.forEach { entry ->
            when (val value = entry.value) {
                is Int -> prefsManager.putInt(entry.key, value)
                is Double -> if (value % 1.0 == 0.0) prefsManager.putInt(entry.key, value.toInt())
                is Boolean -> prefsManager.putBoolean(entry.key, value)
                is String -> prefsManager.putString(entry.key, value)
            }
        }
    }
}
