/*
 * Describes what an analysis page shows: a skeleton placeholder, an empty page, a typed error, or
 * loaded feed items with paging and refresh flags.
 */
package analysis.state

import app.errorstate.ErrorType
import instrument.analysis2.FeedItem
import kotlinx.collections.immutable.ImmutableList

sealed interface AnalysisPageState {
    data object Skeleton : AnalysisPageState
    data object Empty : AnalysisPageState
    /**
     * The defaults describe a settled page that can still fetch more: not loading a page, not
     * refreshing, and pagination allowed.
     */
    data class Loaded(
        val analysisItems: ImmutableList<FeedItem>,
        val isPageLoading: Boolean = false,
        val canPaginate: Boolean = true,
        val isRefreshing: Boolean = false,
    ) : AnalysisPageState

    data class Error(val type: ErrorType) : AnalysisPageState
}
