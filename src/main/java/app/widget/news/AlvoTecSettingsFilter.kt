/*
 * Builds the option list for a widget's stored news choice and drops any entry that the current
 * user may not use.
 */
package app.widget.news

import app.alvotec.NewsTab
import app.alvotec.AlvoTecSettingsItem
import news.widget3.AlvoTecRepository
import news3.AlvoTecOptionsMapper
import user.UserState
import user.isPro

class AlvoTecSettingsFilter (
    private val settingsRepository: AlvoTecRepository,
    private val mapper: AlvoTecOptionsMapper,
    private val userState: UserState,
) {
    suspend fun loadFilteredNews(widgetId: Int) : List<AlvoTecSettingsItem> {
        val choice = settingsRepository.getWidgetNewsType(widgetId)
        // Every item passes except WATCHLIST entries when the user is not pro, so pro users get
        // the mapper's full list.
        return mapper.buildOptions(choice).filter { item ->
            !(!userState.user.isPro() && item.type == NewsTab.WATCHLIST)
        }
    }
}
