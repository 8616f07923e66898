/*
 * One stock list section: its title, its immutable instruments and whether more items exist beyond
 * them.
 */
package app.stocks

import kotlinx.collections.immutable.ImmutableList
import instrument.model.InstrumentDataModel

data class StockSectionData(
    val title: String,
    val moreItemsExist: Boolean,
    val instruments: ImmutableList<InstrumentDataModel>,
)
