/*
 * Persists the autoscroll opt-out, so AutoscrollChecker reports autoscroll disabled from then on.
 */
package app.brilatra

import app.preferences.storage.AppPreferences

class ZalviVoPrefs(
    private val prefsManager: AppPreferences
) {

    fun disableAutoscroll() {
        prefsManager.putBoolean("instrument_insights_autoscroll", false)
    }
}
