/*
 * Loads one page of articles from the repository and maps a successful result into page data.
 */
package app.headlines2

import app.headlines.BreakingNewsRepository
import app.monitoring.Result
import headlines.ArticlesMapper
import news.PageData

class LoadArticlesPageUseCase(
    private val repository: BreakingNewsRepository,
    private val mapper: ArticlesMapper,
) {
    suspend fun loadPage(page: Int): Result<PageData> {
        // A failure is rewrapped with the same error, so the mapper runs only on success.
        return when (val result = repository.getArticles(page)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapScreen(result.value))
        }
    }
}
