package dfp

import app.preferences.storage.AppPreferences
import com.google.gson.reflect.TypeToken

/**
 * Reads DFP section values stored in preferences, falling back to "0".
 */

class DfpSectionsPrefs(private val prefsManager: AppPreferences) {

    companion object {
        /** Sections numbered from here on are the app's own (the holdings screen takes this one). */
        const val MAX_SECTIONS = 10
    }

    fun getSectionValue(mmt: String): String {
        val type = object : TypeToken<Map<String, String>>() {}.type

        // A missing stored map returns "0" rather than failing.
        val map: Map<String, String> =
            prefsManager.getObjectByType("pref_dfp_sections", null, type) ?: return "0"

        // Missing, empty or blank values also fall back to "0".
        return map[mmt]?.takeIf {
            it.isNotBlank()
        } ?: "0"
    }
}
