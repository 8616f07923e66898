/*
 * Lays out an options chain as up to three vertically synchronized lists: a calls table on the
 * left (only in FULL mode), a fixed-width strike column in the middle, and a right table showing
 * puts or calls. The header and both tables share one horizontal scrollState. Vertical drags on
 * the strike column go to tableState, and each change of tableState.offsetAnimatable.value is
 * applied as the same scroll delta to every list; any leftover is offered to the parent through
 * nested scrolling and reported through onTableAction. Strike cells report their positions, which
 * feed floating TableRow overlays for visible rows. Effects realign the lists when the filter
 * changes and move them together to screenState.indexToScroll.
 */
package app.options.table

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.options.EdgePosition
import app.options.OptionFilter
import app.options.OptionSide
import app.options.IdentifiedRowModel as ViewedInstrumentEntity
import app.quotes.table.TableRow
import app.table.drawHeader as TableHeader
import app.table.state.ScreenState
import app.theme.appColors
import app.ui.action.TableAction
import app.ui.modifiers.coloredShadow as gradientShadow
import app.ui.modifiers.coloredShadow as sideShadow
import app.ui.modifier.withEndDivider
import app.ui.modifier.withStartDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Passed as the first width to the header and to each floating TableRow, and reused as the height
 * of the spacer after the last strike row.
 */
internal val defaultColumnWidth: Dp = 38.dp

@Composable
fun OptionsTable(
    getTerm: (String) -> String,
    screenState: ScreenState.SuccessState,
    columnWidth: Dp,
    onTableAction: (TableAction) -> Unit
) {
    // Tied to the composition, so coroutines launched by handleAnimation and the scroll helpers
    // are cancelled when the table leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val tableState = rememberOptionsTableState()

    // Right table list. The left table and the strike column have their own states, and every
    // programmatic scroll below moves all of them by the same amount or to the same index.
    val lazyListState = rememberLazyListState()
    val lazyListStateLeftTable = rememberLazyListState()
    val lazyListStateStickyColumn = rememberLazyListState()
    val scrollState = rememberScrollState()

    // Both maps are keyed by row index and reset to empty whenever the row count changes, so index
    // keys from the old list do not survive. A change of rows that keeps the same size keeps both
    // maps.
    var headers by remember(screenState.rows.size) { mutableStateOf(emptyMap<Int, ViewedInstrumentEntity>()) }
    var headersPosition by remember(screenState.rows.size) { mutableStateOf(emptyMap<Int, Float>()) }

    // Restarts each time the flag flips, so the caller gets one action when a horizontal scroll
    // starts and one when it stops.
    LaunchedEffect(scrollState.isScrollInProgress) {
        onTableAction(TableAction.HorizontalScrollAction(scrollState.isScrollInProgress))
    }

    // derivedStateOf makes readers recompose only when visibility flips, not on every layout pass
    // of the strike column.
    val isStickyColumnVisible by remember {
        derivedStateOf { lazyListStateStickyColumn.layoutInfo.visibleItemsInfo.isNotEmpty() }
    }
    // Rebuilt when the filter changes. It is true only once the left list has been given items,
    // which happens only in FULL mode.
    val isLeftTableVisible by remember(screenState.currentTableViewType) {
        derivedStateOf { lazyListStateLeftTable.layoutInfo.totalItemsCount > 0 }
    }

    // The two derived indexes below read visibleItemsInfo by position, which needs at least one
    // visible item, so they are created only inside this check.
    if (isStickyColumnVisible) {
        val firstVisibleIndex by remember {
            derivedStateOf { lazyListStateStickyColumn.layoutInfo.visibleItemsInfo[0].index }
        }
        val lastVisibleIndex by remember {
            derivedStateOf {
                lazyListStateStickyColumn.layoutInfo.visibleItemsInfo[lazyListStateStickyColumn.layoutInfo.visibleItemsInfo.size - 1].index
            }
        }

        // Re-runs when the visible range or the filter changes. For example, with header keys 3,
        // 4, 5 and 9 and visible rows 4..8, only 4 and 5 remain. headersPosition is not pruned.
        LaunchedEffect(firstVisibleIndex, lastVisibleIndex, screenState.currentTableViewType) {
            // Keep only the headers of rows that are currently visible
            val visibleHeaders = headers.toMutableMap()
            headers.keys.filter { it !in firstVisibleIndex..lastVisibleIndex }.forEach { visibleHeaders.remove(it) }
            headers = visibleHeaders
        }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            // Consume the leftover horizontal scroll so it does not reach the parent
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                return Offset(available.x, 0f)
            }
        }
    }
    // Attached to the outer Box below, so the pre-scroll and post-scroll calls in handleAnimation
    // reach the ancestors of this table.
    val nestedScrollDispatcher = remember { NestedScrollDispatcher() }

    fun handleAnimation(velocity: Float) {
        // The composition scope runs these drag coroutines on the main thread one at a time, but
        // they can still interleave at suspension points. The three scrollBy calls inside each one
        // run concurrently.
        coroutineScope.launch {
            // Parents get first claim on the delta, and only what they leave is applied to the
            // lists.
            val consumed = nestedScrollDispatcher.dispatchPreScroll(Offset(0f, velocity), NestedScrollSource.UserInput)
            val available = velocity - consumed.y
            // scrollBy returns the distance each list actually moved. The hidden left table
            // reports 0f so it cannot stop the parent from getting the delta. The sign is flipped
            // so that a downward drag moves the content down.
            val scrolled = awaitAll(
                async { if (isLeftTableVisible) lazyListStateLeftTable.scrollBy(-available) else 0f },
                async { lazyListState.scrollBy(-available) },
                async { lazyListStateStickyColumn.scrollBy(-available) }
            )
            // Hand the delta to the parent only when none of the lists could scroll, keeping what
            // it leaves
            val remaining = if (scrolled.all { it == 0f }) {
                available - nestedScrollDispatcher.dispatchPostScroll(
                    Offset(0f, 0f),
                    Offset(0f, available),
                    NestedScrollSource.UserInput
                ).y
            } else {
                available
            }
            // Parsed as (first row visible and remaining > 0) or remaining < 0. Because the else
            // branch keeps the whole delta, a negative delta is always reported, while a positive
            // one is reported only when the strike column shows its first row. For example, delta
            // 12 at the top with nothing consumed reports 12.
            if (lazyListStateStickyColumn.firstVisibleItemIndex == 0 && remaining > 0f || remaining < 0f) {
                onTableAction(TableAction.VerticalScrollAction(remaining))
            }
        }
    }

    // Each emitted value starts a separate coroutine in handleAnimation. The effect restarts only
    // if a different tableState instance is remembered.
    LaunchedEffect(tableState) {
        snapshotFlow { tableState.offsetAnimatable.value }.collect { delta -> handleAnimation(delta) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.appColors.backgroundColor.color)
            .nestedScroll(nestedScrollConnection, nestedScrollDispatcher)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The strike label comes from getTerm. The header receives the same scrollState as
            // both tables.
            TableHeader(
                getTerm("options_strike"),
                defaultColumnWidth,
                columnWidth,
                screenState,
                scrollState,
                scrollState,
                false,
                true
            )
            // Stacks the floating header rows drawn at the end of this Box over the Row of tables.
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // In FULL mode the two tables split the width left over by the strike column
                    // evenly. In other modes only the right Box has a weight, so it takes all the
                    // remaining width.
                    if (screenState.currentTableViewType == OptionFilter.FULL) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(0.5f)
                        ) {
                            // The calls side uses lazyListStateLeftTable, the state that
                            // handleAnimation, the filter effect and the scroll helpers move
                            // together with the others.
                            OptionsTableScrollableColumn(
                                screenState,
                                OptionSide.CALLS,
                                defaultColumnWidth,
                                columnWidth,
                                scrollState,
                                true,
                                lazyListStateLeftTable,
                                false,
                                tableState
                            ) { item ->
                                onTableAction(TableAction.ClickOnRowAction(item))
                            }
                            // The shadow appears once the shared horizontal scroll has moved past
                            // 5 px and sits at the end edge of the left half.
                            if (scrollState.value > 5) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .align(Alignment.CenterEnd)
                                        .gradientShadow(Color.Black, true)
                                )
                            }
                        }
                    }

                    // User scrolling is disabled, so this list moves only programmatically. Its
                    // drags go to tableState, and the resulting offsets scroll all lists through
                    // handleAnimation.
                    LazyColumn(
                        modifier = Modifier
                            .width(columnWidth)
                            .fillMaxHeight()
                            .withStartDivider(true)
                            .withEndDivider()
                            .pointerInput(Unit) {
                                // Keyed on Unit, so the detector is installed once and is not
                                // restarted on recomposition.
                                detectVerticalDragGestures(
                                    onDragEnd = { tableState.onDragEnd() },
                                    onVerticalDrag = { change, dragAmount ->
                                        tableState.onDrag(change, dragAmount)
                                    }
                                )
                            },
                        state = lazyListStateStickyColumn,
                        contentPadding = PaddingValues(bottom = 8.dp),
                        userScrollEnabled = false
                    ) {
                        val rows = screenState.rows
                        // Keys must be unique per LazyColumn, so duplicate row ids fail. Each
                        // cell's position report adds its index to both header maps, replacing any
                        // earlier entry for that index.
                        itemsIndexed(rows, key = { _, item -> item.id }) { index, item ->
                            StrikeCell(
                                item = item,
                                width = columnWidth,
                                onPositioned = { position ->
                                    headers = headers + (index to item)
                                    headersPosition = headersPosition + (index to position)
                                }
                            )
                        }
                        // An extra trailing item, so the strike list holds rows.size + 1 items
                        // while each row's item index still equals its row index.
                        item {
                            Spacer(modifier = Modifier.height(defaultColumnWidth))
                        }
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(0.5f)
                    ) {
                        // Has no else branch, so it compiles only while FULL, PUTS and CALLS cover
                        // every OptionFilter value. In FULL the left half shows calls, so the
                        // right half shows puts.
                        val side = when (screenState.currentTableViewType) {
                            OptionFilter.FULL, OptionFilter.PUTS -> OptionSide.PUTS
                            OptionFilter.CALLS -> OptionSide.CALLS
                        }
                        OptionsTableScrollableColumn(
                            screenState,
                            side,
                            defaultColumnWidth,
                            columnWidth,
                            scrollState,
                            false,
                            lazyListState,
                            true,
                            tableState
                        ) { item ->
                            onTableAction(TableAction.ClickOnRowAction(item))
                        }
                        // No alignment is given, so this shadow sits at the start edge of the
                        // right half, next to the strike column.
                        if (scrollState.value > 5) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .sideShadow(Color.Black)
                            )
                        }
                    }
                }

                // One overlay per row that has reported its position and is still in the visible
                // range kept by the pruning effect.
                for (entry in headers) {
                    TableRow(
                        defaultColumnWidth,
                        getTerm,
                        // Off-screen until the row reports its position
                        { headersPosition[entry.key] ?: -10000f },
                        entry,
                        onTableAction
                    )
                }
            }
        }
    }

    // On a filter change the left table copies the strike column's first index and pixel offset,
    // so it appears already aligned. Leaving FULL resets the horizontal scroll to 0.
    LaunchedEffect(screenState.currentTableViewType) {
        if (isLeftTableVisible) {
            lazyListStateLeftTable.scrollToItem(
                lazyListStateStickyColumn.firstVisibleItemIndex,
                lazyListStateStickyColumn.firstVisibleItemScrollOffset
            )
        }
        if (screenState.currentTableViewType != OptionFilter.FULL) {
            scrollState.scrollTo(0)
        }
    }

    LaunchedEffect(screenState.indexToScroll, screenState.scrollKey) {
        val firstVisibleIndex = lazyListStateStickyColumn.layoutInfo.visibleItemsInfo.firstOrNull()?.index
        // An index of 0 never triggers a scroll, and nothing happens before the strike column has
        // laid out at least one item.
        if (screenState.indexToScroll > 0 && firstVisibleIndex != null) {
            when (screenState.lastLoadingType) {
                EdgePosition.TOP -> animatedScroll(
                    screenState.indexToScroll,
                    lazyListStateStickyColumn,
                    lazyListStateLeftTable,
                    lazyListState,
                    isLeftTableVisible,
                    coroutineScope
                )
                // After loading at the bottom, all lists move one row down from the current first
                // visible row instead of jumping to indexToScroll.
                EdgePosition.BOTTOM -> animatedScroll(
                    firstVisibleIndex + 1,
                    lazyListStateStickyColumn,
                    lazyListStateLeftTable,
                    lazyListState,
                    isLeftTableVisible,
                    coroutineScope
                )
                else -> {
                    // Center the target row in the viewport
                    val lastVisibleIndex =
                        lazyListStateStickyColumn.layoutInfo.visibleItemsInfo[lazyListStateStickyColumn.layoutInfo.visibleItemsInfo.size - 1].index
                    // Integer division: target 50 with rows 10..20 visible gives 50 - 5 = 45.
                    // Target 3 with rows 0..12 visible gives -3, which scroll ignores.
                    scroll(
                        screenState.indexToScroll - (lastVisibleIndex - firstVisibleIndex) / 2,
                        lazyListStateStickyColumn,
                        lazyListStateLeftTable,
                        lazyListState,
                        isLeftTableVisible,
                        coroutineScope
                    )
                }
            }
        }
    }
}

/**
 * Animates all lists to the same item index in one coroutine. The three animations run
 * concurrently and the coroutine ends when all of them have finished.
 */
private fun animatedScroll(
    newIndex: Int,
    lazyListStateStickyColumn: LazyListState,
    lazyListStateLeftTable: LazyListState,
    lazyListState: LazyListState,
    isLeftTableVisible: Boolean,
    coroutineScope: CoroutineScope
) {
    // A negative index is dropped without scrolling any list.
    if (newIndex < 0) return

    coroutineScope.launch {
        awaitAll(
            async { lazyListStateStickyColumn.animateScrollToItem(newIndex) },
            async { if (isLeftTableVisible) lazyListStateLeftTable.animateScrollToItem(newIndex) },
            async { lazyListState.animateScrollToItem(newIndex) }
        )
    }
}

/**
 * Same as animatedScroll but jumps immediately with scrollToItem, so the lists never pass through
 * intermediate positions.
 */
private fun scroll(
    newIndex: Int,
    lazyListStateStickyColumn: LazyListState,
    lazyListStateLeftTable: LazyListState,
    lazyListState: LazyListState,
    isLeftTableVisible: Boolean,
    coroutineScope: CoroutineScope
) {
    // A negative index, such as a centering target near the top, leaves every list where it is.
    if (newIndex < 0) return

    coroutineScope.launch {
        awaitAll(
            async { lazyListStateStickyColumn.scrollToItem(newIndex) },
            async { if (isLeftTableVisible) lazyListStateLeftTable.scrollToItem(newIndex) },
            async { lazyListState.scrollToItem(newIndex) }
        )
    }
}
