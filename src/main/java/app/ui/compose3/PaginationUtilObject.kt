package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState

/** The paging rule of PaginationUtil.kt, under the name its callers use. */
object PaginationUtil {
    fun shouldLoadNextPage(
        listState: LazyListState,
        canPaginate: Boolean,
        isRefreshing: Boolean,
        isPageLoading: Boolean,
        prefetchItemCount: Int,
    ): Boolean = app.ui.compose3.shouldLoadNextPage(listState, canPaginate, isRefreshing, isPageLoading, prefetchItemCount)
}
