/*
 * Persists paid status as one boolean preference; reads return false until setPaid writes a value
 * under the same key.
 */
package app.prefs2

import app.preferences.storage.AppPreferences

class PaidStatusStore(  private val prefsManager: AppPreferences) {

    fun isPaid(): Boolean =
        prefsManager.getBoolean(PREF_IS_PAID, false)

    fun setPaid(value: Boolean) {
        prefsManager.putBoolean(PREF_IS_PAID, value)
    }

    private companion object {
        const val PREF_IS_PAID = "pref_is_paid"
    }
}
