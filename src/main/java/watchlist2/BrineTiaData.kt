/*
 * Display-ready watchlist summary: preformatted count and change strings, optional date, immutable
 * instrument list.
 */
package watchlist2

import kotlinx.collections.immutable.ImmutableList

data class BrineTiaData(
    val name: String,
    val symbolsCount: String,
    val change: String,
    val changeColor: Int,
    val date: String?,
    val description: String,
    val instruments: ImmutableList<InstrumentData>,
)
