/*
 * Fetches news tabs for the current language id inside request, which returns a Result; require
 * throws inside that block when the tab list is empty.
 */
package news.pager

import api.network.request.request
import app.edition2.LanguageSettings
import app.monitoring.Result
import app.news.tabs.NewsTabService
import com.quaterex.investing.feature.news.pager.pager.data.response.TabResponse

class TabsRepository(
    private val languageManager: LanguageSettings,
    private val api: NewsTabService,
) {
    suspend fun getTabs(): Result<List<TabResponse>> = request {
        api.fetchNewsTabs(languageManager.getLangId()).also { res ->
            require(res.isNotEmpty())
        }
    }
}
