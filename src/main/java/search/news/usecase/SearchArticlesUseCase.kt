/*
 * Runs a repository search for a key and maps the returned articles, giving an empty list when the
 * search fails.
 */
package search.news.usecase

import app.monitoring.Result
import app.search.data.SearchRepository
import app.search3.ArticleModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import search.results.NewsItemMapper

class SearchArticlesUseCase(
    private val repository: SearchRepository,
    private val mapper: NewsItemMapper,
) {

    suspend fun search(key: String): ImmutableList<ArticleModel> {
        // Only a zero-length key skips the repository; a key of spaces is still searched.
        if (key.isEmpty()) return persistentListOf()
        return when (val result = repository.search(key)) {
            is Result.Failure -> persistentListOf()
            is Result.Success -> mapper.fromArticles(result.value)
        }
    }
}
