/*
 * Supplies the popular-articles list, passing back a list the caller already holds or fetching and
 * mapping one from the repository.
 */
package search.news.usecase

import app.monitoring.Result
import app.search.data.SearchRepository
import app.search3.ArticleModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import search.results.NewsItemMapper

class LoadPopularsUseCase(
    private val repository: SearchRepository,
    private val mapper: NewsItemMapper,
) {

    // Populars that were already loaded are reused instead of being fetched again
    suspend fun load(populars: ImmutableList<ArticleModel>?): ImmutableList<ArticleModel> {
        // A null or empty list counts as not loaded, so the !! only sees a non-empty list; a
        // failed fetch gives an empty list, not an error.
        return if (populars.isNullOrEmpty().not()) populars!!
        else when (val result = repository.getPopulars()) {
            is Result.Failure -> persistentListOf()
            is Result.Success -> mapper.fromArticles(result.value)
        }
    }
}
