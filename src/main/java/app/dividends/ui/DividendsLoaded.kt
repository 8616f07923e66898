/*
 * Draws the loaded dividends state as a single lazy column with these items in order: a summary
 * title and table, a yield title and bar chart, the dividend rows from buildTable, and a show-more
 * button that sends ShowMoreClick through onAction. An effect watches the item count and scrolls
 * to the last item each time the count changes after the first layout, so rows appended by
 * show-more come into view.
 */
package app.dividends.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState.LoadedState
import app.report.ActionButton
import app.report.BarChart
import app.report.TermTable
import app.report.TitleText
import app.report.buildTable
import dividend.DividendLabels
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import org.koin.compose.koinInject

@Composable
fun DividendsLoadedContent(
    state: LoadedState,
    onAction: (DividendsIntent) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    val listState = rememberLazyListState()
    // Keyed on Unit, so the collector starts once when this content enters composition and is not
    // restarted by new state.
    LaunchedEffect(Unit) {
        // drop(1) skips the first count so the list is not scrolled when it first appears. For
        // example, if the count then goes from 12 to 22, the list scrolls to index 21, the
        // show-more button.
        snapshotFlow { listState.layoutInfo.totalItemsCount }
            .drop(1)
            .distinctUntilChanged()
            .collect { pos -> listState.scrollToItem(index = pos - 1) }
    }
    // rememberScrollState keeps the horizontal offset across recompositions, and this single state
    // is handed to buildTable for the table rows.
    val tableRowScrollState = rememberScrollState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = 16.dp, bottom = 32.dp)
    ) {
        // The column's receiver scope is passed in explicitly, because buildLazyList is a plain
        // function and not a LazyListScope extension.
        buildLazyList(tableRowScrollState, state, termResolver, onAction, this)
    }
}

private fun buildLazyList(
    tableRowScrollState: ScrollState,
    state: LoadedState,
    termResolver: TermResolver,
    onAction: (DividendsIntent) -> Unit,
    lazyListScope: LazyListScope
) {
    // summary table title
    lazyListScope.item(key = "summary_section") {
        // The fixed item keys keep each section's identity stable when rows are added between
        // them.
        TitleText(termResolver.resolve(DividendLabels.technicalSummaryText))
    }

    // summary table content
    lazyListScope.item(key = "summary") {
        TermTable(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            data = state.summary,
            termProvider = termResolver
        )
    }

    // dividends bar chart title
    lazyListScope.item(key = "dividend_yield_section") {
        TitleText(termResolver.resolve(DividendLabels.dividendYield))
    }

    // dividends bar chart content
    lazyListScope.item(key = "chart") {
        BarChart(
            modifier = Modifier
                .padding(top = 8.dp, start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(240.dp),
            data = state.chart
        )
    }

    // dividends table
    lazyListScope.buildTable(
        scrollState = tableRowScrollState,
        data = state.tableItems.toImmutableList(),
        termProvider = termResolver
    )

    // show more dividends button
    lazyListScope.item(key = "show_more_button") {
        // The button is enabled only when more data exists and no load is running. While isLoading
        // is true it shows progress and stays disabled, which blocks repeated clicks.
        ActionButton(
            title = termResolver.resolve(DividendLabels.showMore),
            enabled = state.hasMoreData && !state.isLoading,
            isLoading = state.isLoading,
            onClick = { onAction(DividendsIntent.ShowMoreClick) }
        )
    }
}
