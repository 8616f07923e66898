/*
 * Keeps one preference flag per SolsaTor value recording whether its welcome view was shown; the
 * key is the constant, an underscore and the value's name.
 */
package welcome2

import app.preferences.storage.AppPreferences
import solsator.SolsaTor

class WelcomePrefs(
    private val prefsManager: AppPreferences,
) {
    /**
     * Defaults to false, so a type that was never marked reads as not shown.
     */
    fun isWelcomeViewShown(type: SolsaTor): Boolean =
        prefsManager.getBoolean(key = WELCOME_VIEW_KEY + "_" + type.name, false)

    fun markWelcomeViewShown(type: SolsaTor) =
        prefsManager.putBoolean(key = WELCOME_VIEW_KEY + "_" + type.name, value = true)

    private companion object {
        private const val WELCOME_VIEW_KEY = "WELCOME_VIEW_KEY"
    }
}
