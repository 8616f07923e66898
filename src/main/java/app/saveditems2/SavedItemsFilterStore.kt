/*
 * Keeps a map from string keys to booleans under the "saved_items_filter" preference key.
 * saveFilter writes the map and loadFilter reads it back as JSON through Moshi.
 */
package app.saveditems2

import androidx.collection.ArrayMap
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.preferences.storage.AppPreferences

class SavedItemsFilterStore(
    private val prefsManager: AppPreferences,
    private val moshi: Moshi
) {
    fun loadFilter(): Map<String, Boolean>? {
        val type = Types.newParameterizedType(
            Map::class.java, String::class.java, Boolean::class.javaObjectType
        )
        val adapter = moshi.adapter<Map<String, Boolean>>(type)
        val json = prefsManager.getString("saved_items_filter", null)
        // Returns null when nothing is stored under the key.
        return json?.let(adapter::fromJson)
    }

    fun saveFilter(filter: ArrayMap<String, Boolean>) {
        prefsManager.putObject("saved_items_filter", filter)
    }
}
