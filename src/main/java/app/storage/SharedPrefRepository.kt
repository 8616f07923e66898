/*
 * Persists string key-value pairs in a private preferences file, so values outlive the process.
 */
package app.storage

import android.content.Context

/**
 * Stores string values in shared preferences as key-value pairs.
 */
class SharedPrefRepository(
    context: Context
) {
    private val prefs = context.getSharedPreferences(
        "shared_pref_objects",
        Context.MODE_PRIVATE
    )

    fun remove(key: String) {
        // apply() writes to disk in the background, but a following getString already sees the
        // change.
        prefs.edit().remove(key).apply()
    }

    fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
