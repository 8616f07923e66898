/*
 * Assembles the search screen model from three instrument lists and sets each item's watchlist
 * flag from one shared id map. The no-results flag is raised only when the key is non-empty and
 * there are no hits.
 */
package app.search7

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import search6.InstrumentModel
import search6.SearchModel

class SearchScreenStateBuilder() {
    
    /**
     * An id that is missing from the map and one mapped to false both give isInWatchlist false.
     * Items are copied, so the input list is left as it was.
     */
    private fun withWatchlistFlags(
        instruments: List<InstrumentModel>,
        instrumentsInWatchlistMap: Map<Long, Boolean>,
    ): ImmutableList<InstrumentModel> =
        instruments.map {
            it.copy(isInWatchlist = instrumentsInWatchlistMap[it.id] == true)
        }.toImmutableList()
    
    fun buildState(
        searchKey: String,
        populars: List<InstrumentModel>,
        recentlyViewed: List<InstrumentModel>,
        searched: List<InstrumentModel>,
        instrumentsInWatchlistMap: Map<Long, Boolean>
    ) : SearchModel {
        // Example: key "ab" with an empty searched list shows the no-results state. An empty key
        // never does, even when there are no results.
        return SearchModel(
            showNoSearchResults = (searchKey.isNotEmpty() && searched.isEmpty()),
            recentlyViewed = withWatchlistFlags(recentlyViewed, instrumentsInWatchlistMap),
            populars = withWatchlistFlags(populars, instrumentsInWatchlistMap),
            searched = withWatchlistFlags(searched, instrumentsInWatchlistMap)
        )
    }
}
