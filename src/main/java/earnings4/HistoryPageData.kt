/*
 * One fetched page of history items and whether more pages remain.
 */
package earnings4

import kotlinx.collections.immutable.ImmutableList

data class HistoryPageData(
    val history: ImmutableList<HistoryItemData>,
    val hasMoreHistory: Boolean
)
