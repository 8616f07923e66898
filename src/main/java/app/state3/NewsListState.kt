/*
 * States of a news list screen; only Loaded holds items, and its flags default to not paging, not
 * refreshing and able to load more pages.
 */
package app.state3

import app.errorstate.ErrorType
import app.news4.NewsItem
import kotlinx.collections.immutable.ImmutableList

sealed interface NewsListState {
    data object Empty : NewsListState
    data object Skeleton : NewsListState
    data class Loaded(
        val newsItems: ImmutableList<NewsItem>,
        val hasProBanner: Boolean,
        val isPageLoading: Boolean = false,
        val canPaginate: Boolean = true,
        val isRefreshing: Boolean = false,
    ) : NewsListState
    data class Error(val type: ErrorType) : NewsListState
}
