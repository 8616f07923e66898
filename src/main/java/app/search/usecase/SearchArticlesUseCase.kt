/*
 * Runs a keyword article search against the repository and maps the outcome into article models.
 */
package app.search.usecase

import kotlinx.collections.immutable.ImmutableList
import app.monitoring.Result
import app.search.mapper.SearchItemMapper
import repository.SearchRepository
import app.search3.ArticleModel

class SearchArticlesUseCase(
    private val repository: SearchRepository,
    private val mapper: SearchItemMapper,
) {
    suspend fun search(key: String): ImmutableList<ArticleModel> {
        // Only a zero-length key skips the repository; a key of spaces is still sent.
        if (key.isEmpty()) {
            return kotlinx.collections.immutable.persistentListOf()
        }
        // A failed request returns an empty list, indistinguishable from no matches.
        return when (val result = repository.search(key)) {
            is Result.Failure -> kotlinx.collections.immutable.persistentListOf()
            is Result.Success -> mapper.mapArticles(result.value)
        }
    }
}
