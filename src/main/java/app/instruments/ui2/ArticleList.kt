/*
 * Shows the article feed as a pull-to-refresh lazy list, with articles, row ads and a footer ad in
 * the order the data gives them. Pulling sends UiEvent.Refresh. The spinner follows
 * data.isRefreshing rather than local state, so it stays until the caller's data changes.
 * Composing the last item asks for the next page, and a loading row is appended while a page
 * loads.
 */
package app.instruments.ui2

import analytics2.AdSize2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed2.FeedItem
import app.feed2.ArticlesData as FeedState
import app.feed2.UiEvent
import app.theme.appColors
import app.ui.feed.LoadingIndicator as LoadingItem
import app.ui.modifiers.testTag

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticleListContent(data: FeedState, onAction: (UiEvent) -> Unit) {
    val isRefreshing = data.isRefreshing
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { onAction(UiEvent.Refresh) }
    )
    val theme = MaterialTheme.colors.appColors

    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .testTag("analysisContainer"),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            contentPadding = PaddingValues(bottom = 40.dp)
        ) {
            buildList(data, onAction)
        }

        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = theme.backgroundColor.secondary,
            contentColor = theme.accentColor.brand
        )
    }
}

private fun LazyListScope.buildList(
    data: FeedState,
    onAction: (UiEvent) -> Unit,
) {
    val items = data.items
    // Keys keep each row's identity when the list changes, and contentType lets the list reuse
    // compositions only between items of the same kind. A new FeedItem subtype must be added to
    // these whens and to itemKey.
    items(
        items.size,
        key = { itemKey(it, items[it]) },
        contentType = {
            when (items[it]) {
                is FeedItem.Article -> "Article"
                is FeedItem.FooterAd -> "FooterAd"
                is FeedItem.RowAd -> "RowAd"
            }
        }
    ) { index ->
        when (val item = items[index]) {
            is FeedItem.FooterAd -> {
                AdBanner(data.adParams, AdSize2.FOOTER_BOX_VIEW)
            }

            is FeedItem.RowAd -> {
                AdBanner(data.adParams, AdSize2.BANNER_320_100)
            }

            is FeedItem.Article -> {
                ArticleContent(item, onAction)
                // A divider is drawn only between two consecutive articles. For [Article, RowAd,
                // Article] neither article gets one, and the last item never does.
                val nextItem = data.items.getOrNull(index + 1)
                if (nextItem is FeedItem.Article) {
                    val theme = MaterialTheme.colors.appColors
                    Divider(
                        color = theme.lineColor.divider,
                    )
                }
            }
        }

        // Request the next page once the last item is composed
        val isLastItem = index == data.items.lastIndex
        // The isLoadingPage check stops recompositions of the last item from sending more requests
        // while a page load is flagged. With 20 items, the request fires when index 19 is
        // composed.
        if (isLastItem && data.nextPage != null && !data.isLoadingPage) {
            onAction(UiEvent.PageLoadRequested)
        }
    }

    if (data.isLoadingPage) {
        item { LoadingItem() }
    }
}

/**
 * Articles are keyed by id and the footer ad by a fixed string. A row ad is keyed by its negated
 * position, so one at index 5 gets -5.
 */
private fun itemKey(index: Int, item: FeedItem): Any {
    return when (item) {
        is FeedItem.Article -> item.id
        is FeedItem.FooterAd -> "FooterAd"
        is FeedItem.RowAd -> -index
    }
}
