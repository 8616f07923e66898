/*
 * Recently searched events, current results and a flag for the no-results message.
 */
package search4

import kotlinx.collections.immutable.ImmutableList

data class SearchModel(
    val showNoSearchResults: Boolean,
    val recentlySearched: ImmutableList<EventModel>,
    val searched: ImmutableList<EventModel>,
)
