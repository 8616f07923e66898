/*
 * Earnings history list with its latest entry and flags for paging in more.
 */
package earnings4

import kotlinx.collections.immutable.ImmutableList

data class HistoryData(
    val items: ImmutableList<HistoryItemData>,
    val latest: HistoryItemData,
    val hasMoreHistory: Boolean,
    val isLoadingMore: Boolean
)
