/*
 * Search screen content: three immutable instrument lists, plus a flag that shows the no-results
 * state.
 */
package search6

import kotlinx.collections.immutable.ImmutableList

data class SearchModel(
    val showNoSearchResults: Boolean,
    val recentlyViewed: ImmutableList<InstrumentModel>,
    val populars: ImmutableList<InstrumentModel>,
    val searched: ImmutableList<InstrumentModel>,
)
