/*
 * Keeps the watchlist sort option as one string under a single preference key. get returns "NONE"
 * both when the key is missing and when getString yields null. reset removes the key, so the next
 * get returns "NONE" again.
 */
package app.watchlist.news

import app.preferences.storage.AppPreferences
import app.sort.SortSettingsRepository

class WatchlistSortPreferences(private val prefsManager: AppPreferences) :
    SortSettingsRepository {

    override fun setSortOption(sortBy: String) {
        prefsManager.putString(key = WATCHLIST_SORT_OPTION_PREF_KEY, value = sortBy)
    }

    override fun get(): String {
        return prefsManager.getString(
            key = WATCHLIST_SORT_OPTION_PREF_KEY,
            defaultValue = "NONE"
        ) ?: "NONE"
    }

    override fun reset() {
        prefsManager.remove(key = WATCHLIST_SORT_OPTION_PREF_KEY)
    }

    private companion object {
        const val WATCHLIST_SORT_OPTION_PREF_KEY = "watchlist_sort_option"
    }
}
