/*
 * Turns the server's news tab list into pager data. Tabs whose screen id is in a remote-config
 * list of disabled ids are dropped. Each remaining tab becomes Breaking or Default tab content
 * with a link path built from its screen name. The pager's start index points at the requested
 * main tab.
 */
package app.news.tabs2

import app.news.screen.PagerData
import app.news.screen.TabContent
import app.news.screen.TabData
import app.screens2.ScreenNames
import app.tabs.MainTab
import app.utils.ListUtils
import com.quaterex.investing.feature.news.pager.pager.data.response.TabResponse
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import resources.NewsImages

class NewsTabMapper(
    private val remoteConfig: SettingValueReader,
) {

    fun mapTabs(
        tabsResponse: List<TabResponse>,
        tab: MainTab?,
    ): PagerData {
        var index = 0
        // The setting is read as a comma-separated id list, and entries that are not integers are
        // skipped, so "3,x,7" disables ids 3 and 7.
        val disabledTabs = remoteConfig.getString(RemoteConfigKey.NEWS_TABS_DISABLED).split(",").mapNotNull { it.toIntOrNull() }
        val tabs = tabsResponse.filterNot { it.screenId in disabledTabs }.mapIndexed { i, it ->
            if (tab != null && it.screenId == tab.screenId) {
                // i counts positions after filtering, so the index matches the list handed to the
                // pager. It stays 0 when tab is null or not found, and if a screen id repeats, the
                // last match wins.
                index = i
            }

            // Example: a name of news_most_popular becomes /news/most_popular and then
            // /news/most-popular, because the prefix is replaced before underscores turn into
            // hyphens.
            val screenName = ScreenNames.getName(it.screenId).replace("news_", "/news/").replace("_", "-")
            // Only the breaking tab can carry the pro icon, and only when its icon is "pro".
            if (it.screenId == MainTab.BREAKING.screenId) {
                TabContent.Breaking(
                    TabData(
                        title = it.title,
                        icon = if (it.icon == "pro") NewsImages.PRO_TAB_ICON else null,
                        screenId = it.screenId,
                        smlLink = screenName
                    )
                )
            } else {
                TabContent.Default(TabData(title = it.title, icon = null, screenId = it.screenId, smlLink = screenName))
            }
        }
        return PagerData(ListUtils.toImmutableList(tabs), index)
    }
}
