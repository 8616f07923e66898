/*
 * Reads and writes calendar filter settings in app preferences: two importance sets kept as JSON
 * array strings and two ICO flags kept as booleans. The set getters parse the stored string on
 * every read and fall back to fixed defaults only when nothing is stored.
 */
package app.calendar.repository

import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import app.preferences.storage.AppPreferences
import app.format.isNotNullOrEmpty

class CalendarFilterPrefs(
    private val prefsManager: AppPreferences
) {

    /**
     * Returns null only when the stored string is missing or empty. Items are added with an
     * unchecked cast, so their runtime type is whatever the JSON held.
     */
    private fun <T> getPrefSet(key: String): MutableSet<T>? {
        var result: MutableSet<T>? = null
        try {
            val string = prefsManager.getString(key, "")
            if (string.isNotNullOrEmpty()) {
                // A malformed value leaves this set empty instead of null
                val set = HashSet<T>()
                result = set
                val jsonArray = JSONArray(string)
                for (i in 0 until jsonArray.length()) {
                    jsonArray.get(i)?.let { item ->
                        @Suppress("UNCHECKED_CAST")
                        set.add(item as T)
                    }
                }
            }
        } catch (e: JSONException) {
            // Only JSON parse errors are caught, and only the key is logged, not the value.
            Logger.error("getPrefSet %s", key)
        }
        return result
    }

    private fun putPrefSet(key: String, values: Set<*>) {
        // Each element is put in as given, so {1, 3} is stored as [1,3].
        val jsonString = JSONArray().apply {
            values.forEach {
                put(it)
            }
        }.toString()
        prefsManager.putString(key, jsonString)
    }

    /**
     * A new set is built on each read.
     */
    val defaultImportance: Set<Int>
        get() = hashSetOf(1, 2, 3)

    val defaultEarningsImportance: Set<Int>
        get() = hashSetOf(1, 2, 3)

    /**
     * A stored "[]" yields an empty set, not the default, because the fallback applies only to a
     * null result.
     */
    val importance: Set<Int>
        get() = getPrefSet("pref_filter_importance_key") ?: defaultImportance

    fun setImportance(set: Set<*>) {
        putPrefSet("pref_filter_importance_key", set)
    }

    val earningsImportance: Set<Int>
        get() = getPrefSet("pref_earnings_filter_importance_key") ?: defaultEarningsImportance

    fun setEarningsImportance(set: Set<*>) {
        putPrefSet("pref_earnings_filter_importance_key", set)
    }

    var isIcoFilterEnabled: Boolean
        get() = prefsManager.getBoolean("pref_ico_filter_status_key", false)
        set(isChecked) { prefsManager.putBoolean("pref_ico_filter_status_key", isChecked) }

    /**
     * Reads true until a value is stored under its key.
     */
    var isIcoFirstUsage: Boolean
        get() = prefsManager.getBoolean("pref_ico_filter_first_usage_key", true)
        set(isChecked) { prefsManager.putBoolean("pref_ico_filter_first_usage_key", isChecked) }
}
