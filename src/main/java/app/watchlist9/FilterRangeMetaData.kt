package app.watchlist9

import BZ.b_2

/**
 * Pairs a Float range with its sign string; neither is validated here.
 */
data class FilterRangeMetaData(
    val range: b_2<Float>,
    val sign: String
)
