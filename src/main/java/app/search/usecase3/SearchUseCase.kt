/*
 * Loads populars, recently viewed items and query results concurrently, checks which of those
 * instruments are in the watchlist, and passes everything to the state builder.
 */
package app.search.usecase3

import app.search7.SearchScreenStateBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import search6.SearchModel

class SearchUseCase(
    private val loadInstrumentsInWatchlistUseCase: LoadInstrumentsInWatchlistUseCase,
    private val loadRecentlyViewedUseCase: LoadRecentlyViewedUseCase,
    private val searchInstrumentsUseCase: SearchInstrumentsUseCase,
    private val loadPopularsUseCase: LoadPopularsUseCase,
    private val searchDataMapper: SearchScreenStateBuilder
) {

    suspend fun search(
        searchModel: SearchModel?,
        query: String,
    ): SearchModel {
        return coroutineScope {
            // The three loads run concurrently inside coroutineScope, so a failure in any one
            // cancels the others and is rethrown from search.
            val popularsDeferred = async {loadPopularsUseCase.load(searchModel?.populars)}
            val recentlyViewedDeferred = async{loadRecentlyViewedUseCase.load(searchModel?.recentlyViewed)}
            val searchedDeferred = async{searchInstrumentsUseCase.search(query)}


            // This lookup waits for all three lists; distinct ids mean an instrument found in
            // several lists is queried once.
            var inWatchlist = loadInstrumentsInWatchlistUseCase.load(
                    (popularsDeferred.await() + recentlyViewedDeferred.await() + searchedDeferred.await()).map { it.id }.distinct()
                )
            // Awaiting completed deferreds again returns their stored results without reloading.
            searchDataMapper.buildState(
                query,
                popularsDeferred.await(),
                recentlyViewedDeferred.await(),
                searchedDeferred.await(),
                inWatchlist
            )
        }
    }

}
