/*
 * Describes one holding: its instrument, its one-year return and that return's formatted text,
 * sign and colour. It is Serializable so a BrineTiaData can serialize its holdings.
 */
package app.watchlist9

import java.io.Serializable

data class WatchlistHolding(
    val instrumentId: Long,
    val name: String,
    val ticker: String,
    val return1Y: Float,
    val returnFormat: String,
    val isPositive: Boolean,
    val color: Int
): Serializable
