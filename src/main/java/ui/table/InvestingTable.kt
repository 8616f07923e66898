/*
 * Draws a vertically lazy table in which each row has a fixed left cell and a horizontally
 * scrolling remainder. All rows share one horizontal scroll position, so they move sideways
 * together. The content lambda fills a TableScopeImpl with an optional sticky item and a list of
 * items. LazyColumn shows the sticky item as a pinned header and then the items, each keyed by its
 * id. renderItem lays out every row the same way.
 */
package ui.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun InvestingTable(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    state: LazyListState = rememberLazyListState(),
    rowScrollState: ScrollState = rememberScrollState(),
    content: TableScope.() -> Unit
) {

    // The derived state below reads the newest content lambda through this holder, so it stays
    // valid when content changes without being recreated.
    val currentContent = rememberUpdatedState(content)

    // The scope is rebuilt whenever state read by the latest content lambda changes
    val tableScope = remember(state) {
        derivedStateOf {
            // Each evaluation starts with a new scope, because addItems only appends and reusing a
            // scope would pile up rows.
            val scope = TableScopeImpl()
            currentContent.value.invoke(scope)
            scope
        }
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding
    ) {
        // Reading the derived value here makes the list content follow every scope rebuild.
        val data = tableScope.value.getStickyItem()

        // Without a sticky item, no header is emitted and the list starts with the plain items.
        if (data != null) {
            stickyHeader(
                key = data.id
            ) {
                renderItem(data, rowScrollState)
            }
        }

        val items = tableScope.value.getItems()

        // The sticky item and the items share one key space, so their ids must all be distinct,
        // because LazyColumn fails on duplicate keys.
        items(
            items = items,
            key = { it.id }
        ) {
            renderItem(it, rowScrollState)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun renderItem(
    data: InvestingTableItem,
    rowScrollState: ScrollState
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // This cell sits outside the scrolling row, so it stays in place while the rest of the row
        // scrolls.
        data.stickyColumnContent()

        // Overscroll is disabled for the shared horizontally scrolling part
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null
        ) {
            // weight(1f) gives this row the width left after the fixed cell, which bounds the
            // scroll viewport. Sharing rowScrollState makes a scroll in any row, including the
            // header, move every row.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .horizontalScroll(rowScrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                data.scrollableRowContent.invoke(this)
            }
        }

    }

}
