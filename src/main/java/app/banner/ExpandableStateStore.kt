/*
 * Persists one expanded/collapsed flag in app preferences; it reads as expanded until setExpanded
 * first stores a value.
 */
package app.banner

import app.preferences.storage.AppPreferences

class ExpandableStateStore(private val prefsManager: AppPreferences) {
    fun isExpanded(): Boolean {
        return prefsManager.getBoolean(KEY_EXPANDABLE_STATE, true)
    }

    fun setExpanded(isExpanded: Boolean) {
        prefsManager.putBoolean(KEY_EXPANDABLE_STATE, isExpanded)
    }

    companion object {
        const val KEY_EXPANDABLE_STATE: String = "expandable_state"
    }
}
