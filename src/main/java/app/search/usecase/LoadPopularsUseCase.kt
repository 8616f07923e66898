/*
 * Supplies popular articles, preferring a list the caller already holds and otherwise fetching
 * from the repository and mapping the result into article models.
 */
package app.search.usecase

import kotlinx.collections.immutable.ImmutableList
import app.monitoring.Result
import app.search.mapper.SearchItemMapper
import repository.SearchRepository
import app.search3.ArticleModel

class LoadPopularsUseCase(
    private val repository: SearchRepository,
    private val mapper: SearchItemMapper,
) {
    // Reuses the given populars when there are any, otherwise loads them from the repository.
    suspend fun load(populars: ImmutableList<ArticleModel>?): ImmutableList<ArticleModel> =
        if (populars.isNullOrEmpty()) {
            // A failed fetch yields an empty list instead of an error, so passing that list back
            // later triggers a new repository request.
            when (val result = repository.getPopulars()) {
                is Result.Failure -> kotlinx.collections.immutable.persistentListOf()
                is Result.Success -> mapper.mapArticles(result.value)
            }
        } else {
            populars
        }
}
