/*
 * Builds a search state by loading populars, recently searched entries and query results
 * concurrently, then passing all three to the state factory. The loads are sibling coroutines in
 * one scope, so an exception in any of them cancels the others and is rethrown from search.
 */
package app.search.usecase

import app.search.mapper.SearchStateFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.search3.SearchModel

class SearchUseCase(
    private val loadRecentlySearchedUseCase: LoadRecentlySearchedUseCase,
    private val searchArticlesUseCase: SearchArticlesUseCase,
    private val loadPopularsUseCase: LoadPopularsUseCase,
    private val searchModelMapper: SearchStateFactory,
) {
    suspend fun search(
        searchModel: SearchModel?,
        query: String
    ) = coroutineScope {
        // Reuses the previous model's populars; a null model or empty populars forces a fetch.
        val popularsDeferred = async { loadPopularsUseCase.load(searchModel?.populars) }
        val recentlySearchedDeferred = async { loadRecentlySearchedUseCase.load() }
        val searchedDeferred = async { searchArticlesUseCase.search(query) }
        // The state is built only after all three loads have finished.
        searchModelMapper.buildState(
            searchKey = query,
            populars = popularsDeferred.await(),
            recentlySearched =  recentlySearchedDeferred.await(),
            searched = searchedDeferred.await()
        )
    }
}
