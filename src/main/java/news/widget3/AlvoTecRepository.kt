/*
 * Keeps the list of news widget ids and each widget's chosen news category in app preferences. The
 * id list lives under one key, and each widget's category lives under its own key built from a
 * prefix and the id. A category falls back to the provider's default and then to LATEST. Clearing
 * also empties the widget cache.
 */
package news.widget3

import app.alvotec.NewsTab
import app.preferences.storage.AppPreferences
import news.widget2.AlvoTecCache
import news.widget4.AlvoTecCategoryProvider

class AlvoTecRepository(
    private val prefsManager: AppPreferences,
    private val alvoTecSettingsFactory: AlvoTecCategoryProvider,
    private val internalDataRepository: AlvoTecCache
) {

    fun getWidgetIds(): List<Int> = prefsManager.getList(WIDGETS_IDS_KEY, listOf(), Int::class.javaObjectType) ?: listOf()

    fun getDefaultNewsType(): NewsTab = alvoTecSettingsFactory.getDefaultCategory() ?: NewsTab.LATEST

    /**
     * For widget 7 the key is WIDGETS_NEWS_TYPES_7.
     */
    fun getWidgetNewsType(widgetId: Int) = prefsManager.getObject(WIDGETS_TYPES_KEY + widgetId, null, NewsTab::class.java) ?: getDefaultNewsType()

    fun getWidgetNewsTypeLabel(widgetId: Int) = alvoTecSettingsFactory.getCategoryTitle(getWidgetNewsType(widgetId))

    fun isBreakingWidget(widgetId: Int): Boolean = getWidgetNewsType(widgetId) == NewsTab.BREAKING

    fun clearWidgets() {
        internalDataRepository.clear()
        prefsManager.putObject(WIDGETS_IDS_KEY, intArrayOf())
    }

    fun removeWidgets(widgetIds: Array<Int>) {
        val ids = getWidgetIds().toMutableList()
        // Ids [1,2,3] minus [2,5] leave [1,3]; ids not in the list are ignored.
        widgetIds.forEach { id ->
            if (ids.contains(id)) ids.remove(id)
        }
        prefsManager.putObject(WIDGETS_IDS_KEY, ids)
    }

    fun setWidgetNewsType(widgetId: Int, newsType: NewsTab) {
        prefsManager.putObject(WIDGETS_TYPES_KEY + widgetId, newsType)
    }

    fun addWidgets(widgetIds: Array<Int>) {
        val ids = getWidgetIds().toMutableList()
        // Existing ids are skipped, so adding [3,4] to [1,3] gives [1,3,4].
        for (id in widgetIds) {
            if (!ids.contains(id)) ids.add(id)
        }
        prefsManager.putObject(WIDGETS_IDS_KEY, ids)
    }

    companion object{
        private const val WIDGETS_IDS_KEY = "WIDGETS_NEWS_IDS"
        private const val WIDGETS_TYPES_KEY = "WIDGETS_NEWS_TYPES_"
    }
}
