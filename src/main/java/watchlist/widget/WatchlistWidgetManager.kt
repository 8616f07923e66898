/*
 * Stores the known widget ids as one list under a single preferences key and deletes each removed
 * widget's settings; clearing everything also empties the data cache.
 */
package watchlist.widget

import app.preferences.storage.AppPreferences
import widget.watchlist.WatchlistWidgetRepository as WidgetSettingsRepository

private const val WATCHLIST_WIDGETS_IDS = "WATCHLIST_WIDGETS_IDS"

class WatchlistWidgetManager(
    private val dataRepository: WidgetDataCache,
    private val widgetSettingsRepository: WidgetSettingsRepository,
    private val prefsManager: AppPreferences
) {

    fun getWidgetIds(): List<Int> {
        // Falls back to an empty list when nothing is stored or the stored value reads as null.
        return prefsManager.getList(WATCHLIST_WIDGETS_IDS, listOf(), Int::class.javaObjectType) ?: listOf()
    }

    fun clearWidgetIds() {
        dataRepository.clear()
        // Must run before the key is overwritten below, because it reads the stored ids to find
        // whose settings to delete.
        getWidgetIds().forEach { widgetSettingsRepository.deleteWidgetSettings(it) }
        prefsManager.putObject(WATCHLIST_WIDGETS_IDS, IntArray(0))
    }

    fun removeWidgets(widgetIds: Array<Int>) {
        val currentWidgetIds = getWidgetIds().toMutableList()
        currentWidgetIds.removeAll(widgetIds.toList())
        widgetIds.forEach { widgetSettingsRepository.deleteWidgetSettings(it) }
        prefsManager.putObject(WATCHLIST_WIDGETS_IDS, currentWidgetIds)
    }

    fun addWidgets(widgetIds: Array<Int>) {
        // The set drops duplicates and keeps first-seen order, e.g. stored [3, 5] plus [5, 7]
        // saves [3, 5, 7].
        val currentWidgetIds = getWidgetIds().toMutableSet()
        currentWidgetIds.addAll(widgetIds)
        prefsManager.putObject(WATCHLIST_WIDGETS_IDS, currentWidgetIds.toList())
    }
}
