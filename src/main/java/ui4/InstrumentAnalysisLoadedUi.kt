/*
 * Shows the loaded analysis feed as a scrollable list that supports pull-to-refresh and asks for
 * the next page as the user scrolls toward the end. A derived boolean is recomputed from the list
 * scroll state and the three paging flags in uiState, and an effect keyed on that boolean sends
 * RequestNewPage when it becomes true. The pull gesture and the indicator share one refresh state
 * driven by uiState.isRefreshing, and the gesture sends RefreshData. buildAnalysisList turns each
 * feed item into either a banner ad or a clickable content row, with dividers between rows.
 */
package ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analysis.state.AnalysisPageState
import app.instrument.analysis.AnalysisEvent
import analytics2.AdSize2
import app.ads.compose.showBanner
import app.theme.appColors
import app.ui.compose3.shouldLoadNextPage
import app.ui.modifiers.nestedPullRefresh
import app.ui.modifiers.testTag
import instrument.analysis2.FeedItem
import ti.AnalysisItem

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InstrumentAnalysisLoadedUi(
    uiState: AnalysisPageState.Loaded,
    onAction: (AnalysisEvent) -> Unit,
) {
    val listState = rememberLazyListState()

    // The remember keys matter: the derivedStateOf lambda captures this composition's uiState, so
    // without recreating it when these flags change, it would keep checking the flags from the
    // first composition while still reacting to scroll changes.
    val shouldLoadNextPage by remember(uiState.canPaginate, uiState.isRefreshing, uiState.isPageLoading) {
        derivedStateOf {
            isListStateReady(listState, uiState)
        }
    }

    // Keyed on the boolean, so the effect restarts only when the value flips, giving one
    // RequestNewPage per false-to-true change rather than one per scroll frame.
    LaunchedEffect(shouldLoadNextPage) {
        if (shouldLoadNextPage) {
            onAction(AnalysisEvent.RequestNewPage)
        }
    }

    // refreshing comes from uiState, so the indicator stays visible until the state reports that
    // the refresh is done, not just until the gesture ends.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = { onRetryClicked(onAction) },
    )

    // The Box lets the indicator be drawn over the top of the list, and the pull modifier on the
    // Box feeds drag input to the shared refresh state.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedPullRefresh(pullToRefreshState)
            .testTag("instrumentAnalysisContainer"),
    ) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = 8.dp, bottom = 16.dp),
        ) {
            buildAnalysisList(
                uiState = uiState,
                onAction = onAction,
                listScope = this
            )
        }

        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary,
            contentColor = MaterialTheme.colors.appColors.foregroundColor.accent,
        )
    }
}

/**
 * Passes a prefetch count of 5 along with the three paging flags, so all paging-trigger settings
 * are kept in one place.
 */
private fun isListStateReady(
    listState: LazyListState,
    uiState: AnalysisPageState.Loaded,
) : Boolean = shouldLoadNextPage(
    listState = listState,
    canPaginate = uiState.canPaginate,
    isRefreshing = uiState.isRefreshing,
    isPageLoading = uiState.isPageLoading,
    prefetchItemCount = 5,
)

private fun onRetryClicked(onAction: (AnalysisEvent) -> Unit) {
    onAction(AnalysisEvent.RefreshData)
}

private fun buildAnalysisList(
    uiState: AnalysisPageState.Loaded,
    onAction: (AnalysisEvent) -> Unit,
    listScope: LazyListScope,
) {
    val list = uiState.analysisItems
    // With key = null, items are identified by position. contentType by item class means Compose
    // reuses a slot only for an item of the same kind, so an ad slot is never reused for a content
    // row.
    listScope.itemsIndexed(
        items = list,
        key = null,
        contentType = { _, item -> item::class },
    ) { index, item ->
        when (item) {
            is FeedItem.AdItem -> {
                showBanner(
                    size = AdSize2.BANNER_320_100,
                    params = item.params,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .defaultMinSize(minHeight = 100.dp)
                        .fillMaxWidth()
                )
            }
            is FeedItem.ContentItem -> {
                AnalysisItem(
                    item = item,
                    modifier = Modifier
                        .clickable { onAction(AnalysisEvent.ItemClick(item)) }
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp,
                        )
                        .fillMaxWidth(),
                )
            }
        }

        // Puts a divider after every item except the last. For 3 items, dividers go after indexes
        // 0 and 1. Because the divider is inside the item, it scrolls and recycles with that item.
        if (index < list.size - 1) {
            Divider(color = MaterialTheme.colors.appColors.backgroundColor.secondary)
        }
    }

    // Adds one trailing item after the feed only while a page load is in progress.
    if (uiState.isPageLoading) {
        listScope.item {
        }
    }
}
