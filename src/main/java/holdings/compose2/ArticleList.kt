/*
 * Renders a portfolio screen as one lazily built, pull-to-refresh column. The column holds a
 * message, a holdings summary and one card per holding, then an optional related-news heading,
 * articles mixed with banner ads, and a trailing spinner while loading. The composable keeps only
 * scroll and pull-refresh state and passes every user action upward through onEvent or onSelect.
 * Scrolling near the end sends LoadMoreEvent and pulling down sends DismissEvent, so the caller
 * owns paging and refreshing and reports back through articles, showLoading and isRefreshing.
 */
package holdings.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import analytics2.AdSize2
import app.ads.compose.showBanner
import app.content.PreviewTermResolver
import app.content.TermResolver
import app.daily.HoldingsSummary
import app.daily.showMessage
import app.listing.renderItemCard
import app.portfolio.ui.PortfolioCard
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as withTestTag
import portfolio.ui.PortfolioPreviewData
import portfolio.ui.PortfolioTranslationKeys
import model.HoldingsContentModel
import model.ListItem
import core.strategy.PortfolioEvent
import core.strategy.ToggleAction

/**
 * Horizontal inset shared by the summary, holding cards, news heading and article cards so their
 * edges line up; BannerAd does not use it.
 */
private val itemPadding: Dp = 16.dp

/**
 * The pull-refresh APIs used below are experimental in Material, so the opt-in is needed for this
 * function to compile without errors.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticleListContent(
    data: HoldingsContentModel,
    articles: ImmutableList<ListItem>,
    termProvider: TermResolver,
    showLoading: Boolean = false,
    isRefreshing: Boolean = false,
    onSelect: (ToggleAction) -> Unit = {},
    onEvent: (PortfolioEvent) -> Unit = {}
) {
    Surface(color = MaterialTheme.colors.appColors.backgroundColor.primary) {
        // The spinner follows isRefreshing, not the gesture, so it stays shown until the caller
        // clears that flag; the pull itself only sends DismissEvent.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = { onEvent(PortfolioEvent.DismissEvent) }
        )

        Box(
            modifier = Modifier.pullRefresh(pullRefreshState),
            contentAlignment = Alignment.Center
        ) {
            // Hoisted above the LazyColumn so the derived state below can read the same layout
            // info the list uses.
            val listState = rememberLazyListState()

            // True once the last visible item is within three items of the end of the list
            val shouldLoadMore by remember {
                // Recomputed on each layout pass but only notifies readers when the boolean flips.
                // The count covers every row, including message, summary, heading and spinner.
                // Example: with 20 rows, a last visible index of 16 gives 19 >= 19, which is true,
                // while index 15 gives 18, which is false. With nothing visible, Int.MIN_VALUE
                // keeps it false.
                derivedStateOf {
                    val layoutInfo = listState.layoutInfo
                    val totalItemsNumber = layoutInfo.totalItemsCount
                    val lastVisibleItemIndex =
                        layoutInfo.visibleItemsInfo.lastOrNull()?.let { it.index + 3 } ?: Int.MIN_VALUE
                    lastVisibleItemIndex >= totalItemsNumber - 1
                }
            }
            // Restarts only when the flag changes, so LoadMoreEvent is sent once per entry into
            // the end zone. If a new page does not move the end past the threshold, the flag stays
            // true and no further event follows until it turns false again.
            LaunchedEffect(shouldLoadMore) {
                if (shouldLoadMore) {
                    onEvent(PortfolioEvent.LoadMoreEvent)
                }
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 16.dp)
            ) {
                item {
                    showMessage(data.summaryMessage)
                }

                // The summary reports its toggles through onSelect, not onEvent.
                item {
                    HoldingsSummary(
                        data = data.summaryData,
                        termProvider = termProvider,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = itemPadding, vertical = 8.dp)
                            .withTestTag("holdingsSummaryCell")
                    ) { onSelect(it) }
                }

                // Holdings have no key, so they are identified by position.
                items(data.items) { item ->
                    PortfolioCard(
                        data = item,
                        modifier = Modifier.padding(horizontal = itemPadding, vertical = 8.dp),
                        onClick = { holding -> onEvent(PortfolioEvent.OpenPositionEvent(holding)) },
                        onLongClick = { holding -> onEvent(PortfolioEvent.OpenPositionDialogEvent(holding)) }
                    )

                    // Drawn after every holding, including the last.
                    Divider(color = MaterialTheme.colors.appColors.backgroundColor.secondary)
                }

                // The heading is skipped when there are no articles, so no title is shown above an
                // empty section.
                if (articles.isNotEmpty()) {
                    item {
                        Text(
                            text = termProvider.resolve(term = PortfolioTranslationKeys.relatedNewsTitle),
                            modifier = Modifier.padding(
                                start = itemPadding,
                                top = 24.dp,
                                end = itemPadding
                            ),
                            color = MaterialTheme.colors.appColors.textColor.primary,
                            style = AppTypography.H17Med.style,
                        )
                    }
                }

                // Keys come from article.id, so ids must be unique across articles and ads,
                // because the lazy list rejects duplicate keys.
                items(
                    articles,
                    key = { article -> article.id }
                ) { item ->
                    when (item) {
                        is ListItem.ArticleItem -> {
                            renderItemCard(
                                data = item,
                                modifier = Modifier.padding(vertical = 8.dp),
                                padding = itemPadding,
                                onItemClick = { article -> onEvent(PortfolioEvent.OpenArticleEvent(article)) },
                                onLongClick = { id -> onEvent(PortfolioEvent.OpenInstrumentEvent(id)) }
                            )
                        }

                        is ListItem.AdItem -> {
                            BannerAd(item)
                        }
                    }

                    // Drawn for every entry, ads included; any ListItem type not matched above
                    // renders only this divider.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.appColors.strokeColor.tertiary
                    )
                }

                // The spinner is a list item, so it also counts toward the total used by the
                // load-more check.
                if (showLoading) {
                    item { CircularProgressIndicator() }
                }
            }

            // Declared after the list so it draws on top of it, pinned to the top centre of the
            // Box.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary,
                contentColor = MaterialTheme.colors.appColors.accentColor.highlight
            )
        }
    }
}

/**
 * Uses the default flags and no-op callbacks, so only the static layout is previewed.
 */
@Preview
@Composable
internal fun ArticleListPreview() {
    ArticleListContent(
        data = PortfolioPreviewData.previewState,
        articles = PortfolioPreviewData.articles,
        termProvider = PreviewTermResolver
    )
}

/**
 * Wraps a fixed 320x100 banner. The minimum height keeps the row from collapsing while the ad
 * loads, and the Box centres it.
 */
@Composable
private fun BannerAd(item: ListItem.AdItem) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 0.dp)
            .defaultMinSize(minHeight = 100.dp),
        contentAlignment = Alignment.Center
    ) {
        // The intrinsic height lets the banner size itself from its content within the reserved
        // space.
        showBanner(
            size = AdSize2.BANNER_320_100,
            params = item.params,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        )
    }
}
