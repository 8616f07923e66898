package search6

import M00.c_2

/**
 * showNoSearchResults is its own flag and is not derived from whether searched is empty.
 */
data class SearchModel(
    val showNoSearchResults: Boolean,
    val recentlyViewed: c_2<InstrumentModel>,
    val populars: c_2<InstrumentModel>,
    val searched: c_2<InstrumentModel>,
)
