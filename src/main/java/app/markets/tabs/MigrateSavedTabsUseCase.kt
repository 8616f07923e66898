/*
 * Moves a tab order saved in preferences as display titles into the database as IndicesTab values.
 * It writes to the database only when the list maps completely, and it clears the preference key
 * whenever a list was stored.
 */
package app.markets.tabs

import app.dao.PelbeToDao
import app.preferences.storage.AppPreferences
import common.experiments.StringResourceProvider
import markets.IndicesTab
import tabs.TabEntityMapper

class MigrateSavedTabsUseCase(
    private val mapper: TabEntityMapper,
    private val meta: StringResourceProvider,
    private val prefsManager: AppPreferences,
    private val dao: PelbeToDao,
) {
    suspend fun migrate() {
        // If no list is stored, the block is skipped, so nothing is written or removed.
        prefsManager.getList(PREF_KEY_SAVED_TABS_ORDER, null, String::class.java)?.let { savedTabs ->
            val availableTabTypes = savedTabs.mapNotNull {
                // Each saved entry is compared with the current string for each key. Entries that
                // match no key are dropped, and duplicates are kept.
                when (it) {
                    meta.getStringByKey("screens_indices") -> IndicesTab.INDICES
                    meta.getStringByKey("screens_indices_futures") -> IndicesTab.INDICES_FUTURES
                    meta.getStringByKey("screens_stocks") -> IndicesTab.STOCKS
                    meta.getStringByKey("screens_commodities") -> IndicesTab.COMMODITIES
                    meta.getStringByKey("screens_currencies") -> IndicesTab.CURRENCIES
                    meta.getStringByKey("screens_cryptocurrency") -> IndicesTab.CRYPTOCURRENCY
                    meta.getStringByKey("screens_bonds") -> IndicesTab.BONDS
                    meta.getStringByKey("screens_etfs") -> IndicesTab.ETFS
                    meta.getStringByKey("screens_funds") -> IndicesTab.FUNDS
                    meta.getStringByKey("screens_popular") -> IndicesTab.POPULAR
                    else -> null
                }
            }
            // The write needs exactly one fewer match than there are enum entries. With 11
            // entries, 10 matched titles are written; with 9 matches, nothing is written.
            if (availableTabTypes.size == IndicesTab.entries.size - 1) {
                dao.update(mapper.toEntities(availableTabTypes))
            }
            // The key is removed even when nothing was written, so a stored list is migrated at
            // most once.
            prefsManager.remove(PREF_KEY_SAVED_TABS_ORDER)
        }
    }

    companion object {
        private const val PREF_KEY_SAVED_TABS_ORDER = "markets_pager_order_list"
    }
}
