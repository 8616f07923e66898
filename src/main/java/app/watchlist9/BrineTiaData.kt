/*
 * Carries one watchlist's id, texts, performance, update time, holdings, sign flag and colour, and
 * is Serializable so it can go through Java serialization.
 */
package app.watchlist9

import java.io.Serializable

data class BrineTiaData(
    val id: String,
    val name: String,
    val nameDefine: String,
    val description: String,
    val descriptionDefine: String,
    val performance: WatchlistPerformance,
    val updatedAt: String,
    val holdings: List<WatchlistHolding>,
    val performanceText: String,
    val isPositive: Boolean,
    val color: Int
): Serializable
