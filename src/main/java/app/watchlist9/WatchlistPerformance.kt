/*
 * Return figures with chart and display fields; Serializable, which requires
 * WatchlistPerformanceChart to be Serializable too.
 */
package app.watchlist9

import java.io.Serializable

data class WatchlistPerformance(
    val return1M: Float,
    val return3M: Float,
    val return1Y: Float,
    val chart: WatchlistPerformanceChart,
    val text: String,
    val isPositive: Boolean,
    val color: Int
) : Serializable
