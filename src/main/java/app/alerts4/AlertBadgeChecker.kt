/*
 * Combines login state with a stored alert counter to decide whether pending alerts exist.
 */
package app.alerts4

import app.preferences.storage.AppPreferences
import user.UserState

/**
 * Checks whether a logged-in user has pending alerts.
 *
 */
class AlertBadgeChecker(private val prefsManager: AppPreferences, private val userManager: UserState) {

    /**
     * The check stops early when the user is logged out; a missing counter defaults to 0, which
     * gives false.
     */
    fun hasPendingAlerts() = userManager.isLoggedIn() && prefsManager.getInt(PREFS_ALERT_COUNTER, 0) > 0

    companion object {
        private const val PREFS_ALERT_COUNTER = "alert_counter"
    }
}
