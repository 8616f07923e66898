/*
 * Runs a news search through the repository and maps a successful response to News list items. A
 * failure's error is passed through unchanged, and the mapper is never called for it.
 */
package search5

import app.market.News
import app.monitoring.Result
import app.responsemapping.ResponseItemMapper
import app.search.news2.NewsSearchRepository

class NewsSearchUseCase(
    private val newsSearchRepository: NewsSearchRepository,
    private val newsSearchMapper: ResponseItemMapper,
) {
    suspend fun search(
        query: String
    ): Result<List<News>> = when (val result = newsSearchRepository.search(query)) {
        is Result.Success -> {
            Result.Success(newsSearchMapper.toListItems(result.value))
        }
        is Result.Failure -> {
            Result.Failure(result.error)
        }
    }
}
