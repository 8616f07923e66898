/*
 * Shows the loaded news list as a scrolling column with pull-to-refresh, and asks for the next
 * page as the user nears the end. InstrumentNewsLoadedUi holds the list and pull-refresh state and
 * works out a paging flag from the scroll position and the state's flags. It reports user actions
 * and paging through onAction as NewsBannerEvent values. addNewsItems fills the column in a fixed
 * order: optional header, news and ad rows with dividers, then a trailing item while a page loads.
 * Each row is keyed by its item id, so ids must be unique within newsItems.
 */
package app.lists

import analytics2.AdSize2
import app.ads.compose.showBanner
import app.news4.NewsItem
import app.state3.NewsListState
import app.theme.resolveTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import app.ui.compose3.PaginationUtil
import app.ui.expand.ExpandableContent
import app.ui.modifiers.nestedPullRefresh
import app.ui.modifiers.testTag
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import androidx.compose.material.Divider
import newsbanner.NewsBannerEvent
import org.koin.compose.koinInject

/**
 * Loaded state UI for news list with ad integration.
 *
 * Features:
 * 1. An optional header banner is rendered as the first item inside the LazyColumn scroll area
 * 2. Regular news items and in-feed ad banners are rendered
 * 3. Loading item at bottom during page loading
 * 4. Pull to refresh and pagination detection
 *
 * @param uiState The loaded state containing news items and ad items
 * @param expandableContent Renders the header banner
 * @param onAction Action callback for UI events
 */
@Composable
fun InstrumentNewsLoadedUi(
    uiState: NewsListState.Loaded,
    expandableContent: ExpandableContent = koinInject(),
    onAction: (NewsBannerEvent) -> Unit,
) {
    val listState = rememberLazyListState()
    // The remember keys rebuild the derived state whenever a flag changes, so the lambda never
    // reads stale flags. derivedStateOf then recomputes as the state it reads changes, but only
    // notifies readers when the boolean result flips.
    val loadNextPage by remember(uiState.canPaginate, uiState.isRefreshing, uiState.isPageLoading) {
        derivedStateOf {
            PaginationUtil.shouldLoadNextPage(
                listState = listState,
                canPaginate = uiState.canPaginate,
                isRefreshing = uiState.isRefreshing,
                isPageLoading = uiState.isPageLoading,
                prefetchItemCount = 3,
            )
        }
    }

    // The effect restarts on every change of loadNextPage but only acts on true. So one page
    // request is sent per false-to-true change, not one per frame while it stays true.
    LaunchedEffect(loadNextPage) {
        if (loadNextPage) {
            onAction(NewsBannerEvent.RequestNewPage)
        }
    }

    val isRefreshing = uiState.isRefreshing
    // The indicator follows the state's isRefreshing flag. onRefresh only sends the event, so the
    // spinner keeps showing until the state reports that refreshing has ended.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = {
                onAction(NewsBannerEvent.RefreshData)
            },
        )

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .nestedPullRefresh(pullRefreshState)
                .testTag("instrumentNewsContainer"),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = 8.dp, bottom = 16.dp),
        ) {
            addNewsItems(
                uiState = uiState,
                expandableContent = expandableContent,
                onAction = onAction,
            )
        }
        // It is placed after the LazyColumn in the Box, so it draws on top of the list.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = resolveTheme(AppTheme.theme).backgroundColor.color,
            contentColor = resolveTheme(AppTheme.theme).textColor.color,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.addNewsItems(
    uiState: NewsListState.Loaded,
    expandableContent: ExpandableContent,
    onAction: (NewsBannerEvent) -> Unit,
) {
    // The header is an extra item before the news rows. itemsIndexed indices below still count
    // from the first news item, so the divider check is not shifted by the header.
    if (uiState.hasProBanner) {
        item {
            expandableContent.renderWithModifier(
                modifier =
                    Modifier
                        .animateItemPlacement()
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 12.dp),
                onExpand = { onAction(NewsBannerEvent.BannerClick) },
                onCollapse = { onAction(NewsBannerEvent.BannerClose) },
            )
        }
    }

    val newsItems = uiState.newsItems
    // Setting contentType to the item's class means Compose reuses a row's composition only for
    // another row of the same kind, such as ad for ad.
    itemsIndexed(
        items = newsItems,
        key = ::getItemKey,
        contentType = { _, item -> item::class },
    ) { index, item ->
        when (item) {
            is NewsItem.Ad -> {
                // The 100dp minimum height gives the row the banner size's height even before the
                // ad content appears.
                showBanner(
                    size = AdSize2.BANNER_320_100,
                    params = item.params,
                    modifier =
                        Modifier
                            .padding(vertical = 16.dp)
                            .defaultMinSize(minHeight = 100.dp)
                            .fillMaxWidth(),
                )
            }

            is NewsItem.ContentItem -> {
                // clickable comes before padding, so the padded area around the item also responds
                // to taps.
                val baseModifier =
                    Modifier
                        .animateItemPlacement()
                        .clickable { onAction(NewsBannerEvent.ItemClick(item)) }
                        .padding(top = 8.dp, bottom = 16.dp)
                        .fillMaxWidth()
                renderNewsItem(
                    modifier = baseModifier,
                    item = item,
                )
            }
        }

        // Example: with 5 news items, dividers follow indices 0 to 3, and none follows the last
        // row at index 4.
        if (index < uiState.newsItems.size - 1) {
            Divider(color = resolveTheme(AppTheme.theme).backgroundColor.color)
        }
    }

    if (uiState.isPageLoading) {
        // The spacer appears only while a page is loading and is removed when isPageLoading turns
        // false.
        item(content = ItemComposables.spacerItemContent)
    }
}

/**
 * The index is ignored and only the id is used. Its signature matches the key lambda that
 * itemsIndexed expects.
 */
private fun getItemKey(
    index: Int,
    item: NewsItem,
): Any = item.id
