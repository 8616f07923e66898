/*
 * Holds a chunk of dividend table rows with lastTimestamp and hasMoreData.
 */
package app.overview.dividends

import kotlinx.collections.immutable.PersistentList

data class DividendsChunkModel(
    val items: PersistentList<DividendsTableItemModel>,
    val lastTimestamp: Long,
    val hasMoreData: Boolean,
)
