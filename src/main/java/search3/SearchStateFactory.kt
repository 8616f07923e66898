package search3

import M00.c_2
import search4.EventModel
import search4.SearchModel

/**
 * Builds a [SearchModel] from state data.
 */
class SearchStateFactory {
    /**
     * isSearchError is true only when a non-empty key returned no results; an empty key never
     * counts as an error.
     */
    fun createState(
        searchKey: String,
        recentlySearched: c_2<EventModel>,
        searched: c_2<EventModel>
    ): SearchModel = SearchModel(
        isSearchError = searchKey.isNotEmpty() && searched.isEmpty(),
        recentlySearched = recentlySearched,
        searchData = searched
    )
}
