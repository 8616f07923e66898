/*
 * Runs the recently-searched load and the author search concurrently for a query, then hands the
 * query and both results to the mapper to build a SearchModel.
 */
package app.search.usecase2

import app.qanda.model.SearchModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import search.mapper.SearchStateFactory

internal class SearchUseCase(
    private val loadRecentlySearchedUseCase: LoadRecentlySearchedUseCase,
    private val searchAuthorsUseCase: SearchAuthorsUseCase,
    private val searchModelMapper: SearchStateFactory
) {

    /**
     * If either child fails, coroutineScope cancels the other and rethrows.
     */
    suspend fun search(query: String): SearchModel = coroutineScope {
        val recentlySearchedDeferred = async { loadRecentlySearchedUseCase.load() }
        val searchedDeferred = async { searchAuthorsUseCase.search(query) }
        val recentlySearched = recentlySearchedDeferred.await()
        val searched = searchedDeferred.await()
        searchModelMapper.create(query, recentlySearched, searched)
    }
}
