/*
 * Renders one side of an options chain, calls or puts, as a vertical list of cells inside a
 * horizontally scrollable box. Touch scrolling is turned off on the list, so it moves only through
 * the passed lazyListState. Horizontal drags are handed to OptionsTableState rather than scrolling
 * anything here. buildItems turns each row of a successful screen state into one TableHeaders
 * cell, whose headers and data depend on the chosen side.
 */
package app.options.table

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.options.ChainCellModel
import app.options.DataOptionPositionModel
import app.options.OptionDataRowModel
import app.options.OptionFilter
import app.options.OptionSide
import app.table.state.ScreenState
import app.ui.modifiers.applyNestedScrollAll
import app.ui.modifiers.applyNestedScrollNone

/**
 * Both scroll states come from the caller, so their positions are owned outside this composable.
 * reverseScrolling flips the horizontal scroll direction, and consumeScroll is forwarded to
 * applyNestedScrollAll.
 */
@Composable
fun OptionsTableScrollableColumn(
    screenState: ScreenState.SuccessState,
    viewType: OptionSide,
    cellHeight: Dp,
    cellWidth: Dp,
    horizontalScrollState: ScrollState,
    reverseScrolling: Boolean,
    lazyListState: LazyListState,
    consumeScroll: Boolean,
    optionsTableState: OptionsTableState,
    onItemClick: (DataOptionPositionModel) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(horizontalScrollState, reverseScrolling = reverseScrolling)
    ) {
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 8.dp),
            userScrollEnabled = false,
            modifier = Modifier
                .fillMaxSize()
                .applyNestedScrollAll(consumeScroll)
                .applyNestedScrollNone()
                .pointerInput(Unit) {
                    // Horizontal drags are forwarded to the shared table state instead of this list
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            optionsTableState.onDragEnd()
                        }
                    ) { change, dragAmount ->
                        optionsTableState.apply { onDrag(change, dragAmount) }
                    }
                }
        ) {
            buildItems(
                screenState = screenState,
                cellWidth = cellWidth,
                cellHeight = cellHeight,
                viewType = viewType,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Emits one item per row, keyed by row id, so ids must be unique among the rows or LazyColumn
 * throws. A row that is not an OptionDataRowModel gets a null cell but is still drawn with its
 * headers.
 */
private fun LazyListScope.buildItems(
    screenState: ScreenState.SuccessState,
    cellWidth: Dp,
    cellHeight: Dp,
    viewType: OptionSide,
    onItemClick: (DataOptionPositionModel) -> Unit
) {
    val items = screenState.rows

    items(
        count = items.size,
        key = { index -> items[index].id },
        contentType = { null }
    ) { index ->
        val item = items[index]
        val cell: ChainCellModel? = (item as? OptionDataRowModel)?.let { optionRow ->
            when (viewType) {
                OptionSide.CALLS -> optionRow.call
                OptionSide.PUTS -> optionRow.put
            }
        }
        val cellName = when (viewType) {
            OptionSide.CALLS -> "callsDataCell"
            OptionSide.PUTS -> "putsDataCell"
        }

        val tableHeaders = when (viewType) {
            OptionSide.CALLS -> {
                // Example: on the calls side with the CALLS filter, headers [A, B, C] are shown as
                // [C, B, A]. With any other filter they keep their order, and the puts side never
                // reverses them.
                when (screenState.currentTableViewType) {
                    OptionFilter.CALLS -> screenState.tableHeadersLeft.reversed()
                    else -> screenState.tableHeadersLeft
                }
            }

            OptionSide.PUTS -> screenState.tableHeadersRight
        }

        TableHeaders(
            width = cellWidth,
            height = cellHeight,
            tableHeaders = tableHeaders,
            chainCell = cell,
            testTag = cellName,
            onItemClick = onItemClick
        )

    }

    // An empty item is appended after the rows, so the list holds at least one item even when rows
    // is empty.
    item { }
}
