/*
 * Fetches news tabs from the repository and, on success, maps them into pager data for the given
 * main tab; a failure is returned with its original error.
 */
package news.tabs

import app.monitoring.Result
import app.news.screen.PagerData
import app.news.tabs2.NewsTabMapper
import app.tabs.MainTab
import news.pager.TabsRepository

class LoadNewsTabsUseCase(private val repository: TabsRepository, private val mapper: NewsTabMapper) {
    suspend fun load(tab: MainTab?): Result<PagerData> = when (val result = repository.getTabs()) {
        is Result.Failure -> {
            Result.Failure(result.error)
        }
        is Result.Success -> {
            Result.Success(mapper.mapTabs(result.value, tab))
        }
    }
}
