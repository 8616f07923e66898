package search3

import kotlinx.collections.immutable.ImmutableList
import search4.EventModel
import search4.SearchModel

/**
 * Builds a [SearchModel] from state data.
 */
class SearchStateFactory {
    /**
     * showNoSearchResults is true only when a non-empty key returned no results; an empty key never
     * counts as an error.
     */
    fun createState(
        searchKey: String,
        recentlySearched: ImmutableList<EventModel>,
        searched: ImmutableList<EventModel>
    ): SearchModel = SearchModel(
        showNoSearchResults = searchKey.isNotEmpty() && searched.isEmpty(),
        recentlySearched = recentlySearched,
        searched = searched
    )
}
