/*
 * Chart values and timestamps, kept Serializable because WatchlistPerformance holds one.
 */
package app.watchlist9

import java.io.Serializable

data class WatchlistPerformanceChart(
    val values: List<Double>,
    val timestamps: List<Long>
) : Serializable
