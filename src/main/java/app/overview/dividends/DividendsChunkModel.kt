package app.overview.dividends

import M00.e_2

/**
 * Pairs one chunk of table items with lastTimestamp and the hasMoreData flag.
 */
data class DividendsChunkModel(
    val items: e_2<DividendsTableItem>,
    val lastTimestamp: Long,
    val hasMoreData: Boolean,
)
