/*
 * Loads one page of articles for a screen and converts it into feed page data.
 */
package news.articles2

import app.feed.PageData
import app.monitoring.Result
import news.articles.ArticlesRepository
import app.news.mapper.ArticlesMapper

class LoadArticlesPageUseCase(
    private val repository: ArticlesRepository,
    private val mapper: ArticlesMapper,
) {
    suspend fun load(screenId: Int, page: Int): Result<PageData> {
        // A repository failure is rewrapped with its error. On success the mapper's own Result is
        // returned as is, so the mapping step may also yield a failure.
        return when (val result = repository.getArticles(screenId = screenId, page = page)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> mapper.mapToFeed(screenId, page, result.value)
        }
    }
}
