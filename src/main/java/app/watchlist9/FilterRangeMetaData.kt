/*
 * Pairs a closed Float range with a sign string for one range filter.
 */
package app.watchlist9

import kotlin.ranges.ClosedFloatingPointRange

data class FilterRangeMetaData(
    val range: ClosedFloatingPointRange<Float>,
    val sign: String
)
