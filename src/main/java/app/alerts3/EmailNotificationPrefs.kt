/*
 * Keeps the email notification switch as a boolean in AppPreferences under one key shared by both
 * methods.
 */
package app.alerts3

import app.preferences.storage.AppPreferences

/**
 * Preferences wrapper for the email notification setting.
 */
class EmailNotificationPrefs(private val prefs: AppPreferences) {

    /**
     * False until first set.
     */
    fun isEmailNotificationEnabled(): Boolean =
        prefs.getBoolean("email_notification", false)

    fun setEmailNotificationEnabled(value: Boolean) {
        prefs.putBoolean("email_notification", value)
    }
}
