/*
 * Saving writes the injected clock's current milliseconds to preferences; reads return 0 before
 * any save.
 */
package app.registration

import app.preferences.storage.AppPreferences
import app.util3.TimeProvider

/**
 * Stores the timestamp of the last registration check.
 */
class RegistrationCheckStore(
    private val prefsManager: AppPreferences,
    private val dateTimeProvider: TimeProvider,
) {

    fun getLastRegistrationCheckTimestamp(): Long {
        return prefsManager.getLong(PREFS_LAST_REGISTRATION_CHECK_TIMESTAMP, 0L)
    }

    fun saveRegistrationCheckTimestamp(): Unit =
        prefsManager.putLong(PREFS_LAST_REGISTRATION_CHECK_TIMESTAMP, dateTimeProvider.getCurrentTimeMillis())

    companion object {
        // The stored value lives under this exact string, so editing it would orphan saved
        // timestamps.
        private const val PREFS_LAST_REGISTRATION_CHECK_TIMESTAMP = "last_registration_check_timastamp"
    }
}
