/*
 * Builds a search model for one query by loading recently searched items and query matches
 * concurrently, then awaiting both and passing them with the query to the state factory.
 */
package app.search.events

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import search3.SearchStateFactory
import search4.SearchModel

class SearchUseCase(
    private val loadRecentlySearchedUseCase: LoadRecentlySearchedUseCase,
    private val searchEventsUseCase: SearchEventsUseCase,
    private val searchModelMapper: SearchStateFactory,
) {

    /**
     * coroutineScope returns only after both children finish; if either throws, the other is
     * cancelled and the exception propagates out of search.
     */
    suspend fun search(query: String): SearchModel = coroutineScope {
        // Run both requests in parallel
        val recentlySearchedDeferred = async {
            loadRecentlySearchedUseCase.load()
        }
        val searchedDeferred = async {
            searchEventsUseCase.search(query)
        }


        // Await results and map them into the search model
        searchModelMapper.createState(
            searchKey = query,
            recentlySearched = recentlySearchedDeferred.await(),
            searched = searchedDeferred.await()
        )
    }
}
