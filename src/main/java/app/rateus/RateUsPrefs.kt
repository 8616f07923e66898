/*
 * Stores the rate-us dialog state in app preferences; each property reads and writes its key
 * directly and caches nothing.
 */
package app.rateus

import app.preferences.storage.AppPreferences

class RateUsPrefs(private val prefsManager: AppPreferences) {

    /**
     * Java sees the getter as isNeverShowAgain; it reads false until a value is saved.
     */
    @get:JvmName("isNeverShowAgain")
    var neverShowAgain: Boolean
        set(value) {
            prefsManager.putBoolean(key = KEY_DIALOG_NEVER_SHOW_AGAIN, value = value)
        }
        get() {
            return prefsManager.getBoolean(
                key = KEY_DIALOG_NEVER_SHOW_AGAIN,
                defaultValue = false,
            )
        }

    /**
     * Stored as a raw Long under its own key; it reads -1 until a value is saved.
     */
    var remindLaterTime: Long
        set(value) {
            prefsManager.putLong(key = KEY_DIALOG_REMIND_LATER, value = value)
        }
        get() {
            return prefsManager.getLong(
                key = KEY_DIALOG_REMIND_LATER,
                defaultValue = -1L,
            )
        }
    private companion object {
        private const val KEY_DIALOG_NEVER_SHOW_AGAIN = "pref_rateus_never_show_again"
        private const val KEY_DIALOG_REMIND_LATER = "pref_rateus_to_later_key"
    }
}
