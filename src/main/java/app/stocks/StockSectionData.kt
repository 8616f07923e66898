package app.stocks

import M00.c_2
import instrument.model.InstrumentDataModel

/**
 * moreItemsExist is stored rather than derived from instruments, so callers must keep it
 * consistent.
 */
data class StockSectionData(
    val title: String,
    val moreItemsExist: Boolean,
    val instruments: c_2<InstrumentDataModel>,
)
