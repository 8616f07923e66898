/*
 * Fetches one page of articles for a screen from the repository. A successful response is mapped
 * into page data, and a failure's error is passed through unchanged.
 */
package app.analysis.articles

import app.feed2.PageData
import app.monitoring.Result
import articles2.ArticlesRepository
import articles3.ArticlesResponseMapper

class LoadArticlesPageUseCase(
    private val repository: ArticlesRepository,
    private val mapper: ArticlesResponseMapper
) {
      suspend fun load(screenId: Int, page: Int): Result<PageData> {
          val res = repository.fetchArticles(screenId, page)

        // The mapper runs only when the fetch succeeded, so a failure never reaches mapping.
        return when (res) {
            is Result.Failure -> Result.Failure(res.error)
            is Result.Success -> {
                val pageData = mapper.mapResponse(res.value)
                Result.Success(pageData)
            }
        }
    }
}
