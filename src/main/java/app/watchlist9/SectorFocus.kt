/*
 * Pairs a Sector with a checked flag, the same shape as Investor.
 */
package app.watchlist9

data class SectorFocus(
    val isChecked: Boolean,
    val type: Sector
)
