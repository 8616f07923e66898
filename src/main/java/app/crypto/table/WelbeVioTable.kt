/*
 * Renders a crypto market table whose fixed first column of coin names sits beside a horizontally
 * scrollable grid of price and market columns, both fed from one StateFlow of CryptoTableUiState.
 * The two parts are separate LazyColumns with their own list states, and a pair of effects copies
 * the vertical position of whichever one the user is dragging onto the other. While one side
 * scrolls, lockScroll blocks the other side so the two cannot fight. Row taps report the row
 * position, and composing the last row asks for the next page. All dimensions come from a
 * composition local.
 */
package app.crypto.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.screener.state.CryptoTableUiState
import app.screener.state.TableCoinNameSkeleton
import app.screener.state.TableCoinNameValue
import app.theme.appColors
import app.ui.modifiers.testTag as automationTag
import app.ui.modifier.bottomBorder
import app.ui.modifier.lockScroll
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.applyNestedScrollNone
import app.ui.modifiers.coloredShadow
import app.ui.modifier.startBorder
import kotlinx.coroutines.flow.StateFlow

/**
 * Static local so reads are cheap; the default CryptoTableSizes() applies whenever no caller
 * provides other sizes.
 */
private val LocalCryptoTableSizes = staticCompositionLocalOf { CryptoTableSizes() }

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WelbeVioTable(
    uiStateStateFlow: StateFlow<CryptoTableUiState>,
    onCurrencyClick: () -> Unit,
    onItemClick: (id: Int) -> Unit,
    onLoadMore: () -> Unit,
) {
    // Every emission of the flow recomposes the table with the new header, title and row lists.
    val uiState by uiStateStateFlow.collectAsState()
    // Becomes -1 for an empty list, which the pagination and shadow checks below rely on.
    val lastIndex = uiState.rowItems.size - 1
    val lazyListStateMainTable = rememberLazyListState()
    val lazyListStateFirstColumn = rememberLazyListState()
    // One horizontal scroll state for the whole grid; its pixel offset also decides between shadow
    // and divider at the left edge.
    val scrollState = rememberScrollState()
    val dividerColor = MaterialTheme.colors.appColors.borders.primary
    val dividerWidth = sizes.dividerWidth

    //vertical scroll synchronizing
    val isFirstColumnScrolling by remember { derivedStateOf { lazyListStateFirstColumn.isScrollInProgress } }
    // derivedStateOf makes readers recompose only when the in-progress flag flips, not on every
    // scroll frame.
    val isMainTableScrolling by remember { derivedStateOf { lazyListStateMainTable.isScrollInProgress } }
    // Restarts whenever the main table's offset changes and snaps the first column to the same
    // index and offset. It returns early while the first column is being dragged, so the copy does
    // not feed back into the list that is leading.
    LaunchedEffect(lazyListStateMainTable.firstVisibleItemScrollOffset) {
        if (lazyListStateFirstColumn.isScrollInProgress) return@LaunchedEffect
        lazyListStateFirstColumn.scrollToItem(
            index = lazyListStateMainTable.firstVisibleItemIndex,
            scrollOffset = lazyListStateMainTable.firstVisibleItemScrollOffset,
        )
    }
    // Mirror of the effect above, copying the first column's position onto the main table unless
    // the main table is the one being dragged.
    LaunchedEffect(lazyListStateFirstColumn.firstVisibleItemScrollOffset) {
        if (lazyListStateMainTable.isScrollInProgress) return@LaunchedEffect
        lazyListStateMainTable.scrollToItem(
            index = lazyListStateFirstColumn.firstVisibleItemIndex,
            scrollOffset = lazyListStateFirstColumn.firstVisibleItemScrollOffset,
        )
    }

    Box(
        modifier = Modifier
            .automationTag("cryptoCurrencyContainer")
            .fillMaxWidth(),
    ) {
        // Loading overlay placed above the table by the high zIndex and inset by one cell height
        // so it does not cover the header.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .zIndex(100f)
                .padding(sizes.cellHeight),
        ) {
            showLoading(uiState.isLoading)
        }
        val backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary
        // The title column keeps its fixed width and never scrolls sideways; only the box to its
        // right scrolls horizontally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
        ) {
            //title column
            LazyColumn(
                modifier = Modifier
                    .width(sizes.firstColumnWidth)
                    .fillMaxHeight()
                    .lockScroll(isMainTableScrolling)
                    .applyNestedScrollNone(),
                state = lazyListStateFirstColumn,
                contentPadding = PaddingValues(bottom = sizes.bottomPadding),
            ) {
                // Uses the first header item's title, or an empty label when there are no header
                // items.
                stickyHeader {
                    Row {
                        HeaderLabel(
                            sizes.firstColumnWidth,
                            sizes.headerHeight,
                            uiState.headerItems.firstOrNull()?.title.orEmpty(),
                        )
                    }
                }
                // Loaded names use their own key and skeletons fall back to their position. As an
                // expression, the when has to cover every subtype of the item type.
                itemsIndexed(
                    items = uiState.coinTitleItems,
                    key = { index, cellValue ->
                        when (cellValue) {
                            is TableCoinNameValue -> cellValue.key
                            is TableCoinNameSkeleton -> index
                        }
                    },
                ) { index, cellValue ->
                    Box(
                        modifier = Modifier
                            .width(sizes.firstColumnWidth)
                            .height(sizes.cellHeight)
                            .bottomBorder(dividerWidth, dividerColor)
                            .clickableNoRipple { onItemClick(index) },
                    ) {
                        // Each title cell gets the same height as a main-table row, so rows line
                        // up across the two columns.
                        CryptoItem(cellValue, sizes.firstColumnWidth, sizes.cellHeight)
                    }
                }
            }
            // Holds the horizontally scrolled grid plus the edge decoration drawn over its left
            // side.
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState),
                ) {
                    //main table
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .lockScroll(isFirstColumnScrolling)
                            .applyNestedScrollNone(),
                        state = lazyListStateMainTable,
                        contentPadding = PaddingValues(bottom = sizes.bottomPadding),
                    ) {
                        // The header stays pinned while rows scroll and receives the currency
                        // click callback.
                        stickyHeader {
                            HeaderRow(
                                uiState.headerItems,
                                sizes.columnWidth,
                                sizes.wideColumnWidth,
                                sizes.headerHeight,
                                onCurrencyClick,
                            )
                        }
                        // Combines id and pairId so one coin listed against several pairs still
                        // gets distinct keys. A repeated combination would give LazyColumn a
                        // duplicate key, which it rejects.
                        itemsIndexed(
                            items = uiState.rowItems,
                            key = { _, rowItem -> "${rowItem.id}_${rowItem.pairId}" },
                        ) { index, rowItem ->
                            Column {
                                // The click passes the row's position, matching the index used by
                                // the title column for the same row.
                                Row(
                                    modifier = Modifier
                                        .height(sizes.cellHeight)
                                        .bottomBorder(dividerWidth, dividerColor)
                                        .clickableNoRipple { onItemClick(index) },
                                ) {
                                    // Only the price cell gets the background colour; the
                                    // remaining cells use the static renderer with either the wide
                                    // or the normal width.
                                    renderItem(rowItem.price, sizes.wideColumnWidth, sizes.cellHeight, backgroundColor)
                                    renderStaticItem(rowItem.chg24h, sizes.columnWidth, sizes.cellHeight)
                                    renderStaticItem(rowItem.chg7d, sizes.columnWidth, sizes.cellHeight)
                                    renderStaticItem(rowItem.marketCap, sizes.wideColumnWidth, sizes.cellHeight)
                                    renderStaticItem(rowItem.vol24, sizes.wideColumnWidth, sizes.cellHeight)
                                    renderStaticItem(rowItem.totalVol, sizes.columnWidth, sizes.cellHeight)
                                    // Trailing gap so the last column does not sit flush against
                                    // the scroll end.
                                    Spacer(modifier = Modifier.width(8.dp))
                                }
                                // request the next page once the last row is composed
                                if (uiState.isPaginationEnabled && index == lastIndex && lastIndex >= 0) {
                                    // Keyed on lastIndex, so the request fires once per list
                                    // length. For example, with 20 rows, composing row 19 calls
                                    // onLoadMore. Once 40 rows arrive, row 39 becomes last and
                                    // triggers it again.
                                    LaunchedEffect(lastIndex) { onLoadMore() }
                                }
                            }
                        }
                    }
                }

                // shadow over the scrolled table, plain divider otherwise
                if (lastIndex != -1 && scrollState.value > 5)
                    // Once the grid has scrolled more than 5 pixels and has rows, a shadow marks
                    // the hidden columns; otherwise a plain start border separates it from the
                    // title column.
                    Box(modifier = Modifier.fillMaxHeight().coloredShadow(Color.Black))
                else Box(modifier = Modifier.fillMaxHeight().startBorder(dividerWidth, dividerColor))
            }
        }
    }
}

/**
 * Reads the composition local, so it can only be used inside composable code.
 */
private val sizes: CryptoTableSizes
    @Composable get() = LocalCryptoTableSizes.current
