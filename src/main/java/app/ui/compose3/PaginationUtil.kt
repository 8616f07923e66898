/*
 * Decides whether a lazy list should fetch its next page: no load or refresh running, paging
 * allowed, and the last visible item within prefetchItemCount of the end.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState

fun shouldLoadNextPage(
    listState: LazyListState,
    canPaginate: Boolean,
    isRefreshing: Boolean,
    isPageLoading: Boolean,
    prefetchItemCount: Int
): Boolean {
    // With nothing visible this is Int.MIN_VALUE, so the check fails; with 50 items and prefetch
    // 5, index 45 triggers.
    val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: Int.MIN_VALUE
    val totalItems = listState.layoutInfo.totalItemsCount
    return !isPageLoading && canPaginate && !isRefreshing && lastVisibleItemIndex >= (totalItems - prefetchItemCount)
}
