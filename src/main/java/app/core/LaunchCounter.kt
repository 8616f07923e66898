/*
 * Keeps a launch count in preferences under a single key. isFirstLaunch holds only while the
 * stored count is exactly 1.
 */
package app.core

import app.preferences.storage.AppPreferences

class LaunchCounter(
    private val prefsManager: AppPreferences,
) {
    /**
     * A missing key reads as 0.
     */
    fun getLaunchCount(): Int = prefsManager.getInt(PREF_APP_LAUNCH_COUNTER, 0)

    fun incrementLaunchCount() {
        prefsManager.putInt(PREF_APP_LAUNCH_COUNTER, getLaunchCount() + 1)
    }

    fun isFirstLaunch() = getLaunchCount() == 1

    companion object {
        private const val PREF_APP_LAUNCH_COUNTER = "pref_app_launch_counter"
    }
}
