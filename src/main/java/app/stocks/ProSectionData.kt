/*
 * Groups a pro section's title, its lock and expansion flags, and its immutable stock list.
 */
package app.stocks

import kotlinx.collections.immutable.ImmutableList

data class ProSectionData(
    val title: String,
    val isLocked: Boolean,
    val isExpanded: Boolean,
    val instruments: ImmutableList<ProStockData>
)
