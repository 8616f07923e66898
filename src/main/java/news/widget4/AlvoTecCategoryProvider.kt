/*
 * Supplies the news widget's categories: the default tab is read from a remote config string, and
 * each tab's title is read from a string key.
 */
package news.widget4

import app.alvotec.NewsTab
import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class AlvoTecCategoryProvider(
    private val metaDataHelper: StringResourceProvider,
    private val remoteConfigRepository: SettingValueReader
) {
    fun getDefaultCategory(): NewsTab? {
        val defaultCategory =
            remoteConfigRepository.getString(RemoteConfigKey.NEWS_WIDGET_DEFAULT_CATEGORY)
        // Compares names exactly and case-sensitively, so "LATEST" gives NewsTab.LATEST, while
        // "latest" or an unknown name gives null.
        return NewsTab.values().firstOrNull { it.name == defaultCategory }
    }

    /**
     * This when is an expression, so it must be exhaustive, and a new NewsTab constant will not
     * compile until it gets a key here.
     */
    fun getCategoryTitle(type: NewsTab): String = when (type) {
        NewsTab.BREAKING -> metaDataHelper.getStringByKey("widget_news_category_breaking")
        NewsTab.LATEST -> metaDataHelper.getStringByKey("widget_featured")
        NewsTab.POPULAR -> metaDataHelper.getStringByKey("widget_news_category_most_popular")
        NewsTab.MARKETS -> metaDataHelper.getStringByKey("markets")
        NewsTab.WATCHLIST -> metaDataHelper.getStringByKey("widget_news_category_watchlist_news")
    }
}
