package app.stocks

import M00.c_2

/**
 * isLocked and isExpanded are separate flags, so a locked section can still be expanded.
 */
data class ProSectionData(
    val title: String,
    val isLocked: Boolean,
    val isExpanded: Boolean,
    val instruments: c_2<ProStockData>
)
