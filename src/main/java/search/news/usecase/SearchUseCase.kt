/*
 * Builds the search state by running the popular, recently searched and keyword loads at the same
 * time, then passing their lists and the query to the state builder.
 */
package search.news.usecase

import app.search3.SearchModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import search.results.SearchStateBuilder

class SearchUseCase(
    private val loadRecentlySearchedUseCase: LoadRecentlySearchedUseCase,
    private val loadPopularsUseCase: LoadPopularsUseCase,
    private val searchArticlesUseCase: SearchArticlesUseCase,
    private val searchModelMapper: SearchStateBuilder,
) {

    suspend fun search(previousModel: SearchModel?, query: String): SearchModel {
        return coroutineScope {
            // With no previous model, populars is null and gets fetched; if any load throws,
            // coroutineScope cancels the others and rethrows.
            val popularsDeferred = async { loadPopularsUseCase.load(previousModel?.populars) }
            val recentlySearchedDeferred = async { loadRecentlySearchedUseCase.load() }
            val searchedDeferred = async { searchArticlesUseCase.search(query) }

            // Awaiting only here lets total time follow the slowest load, not the sum.
            searchModelMapper.buildSearchState(
                searchKey = query,
                populars = popularsDeferred.await(),
                recentlySearched = recentlySearchedDeferred.await(),
                searched = searchedDeferred.await(),
            )
        }
    }
}
