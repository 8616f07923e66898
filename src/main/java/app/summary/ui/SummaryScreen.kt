/*
 * Lays out the whole summary screen as one lazy list. It has fixed items for the instrument, a
 * preview, the summary card and another preview, followed by one item per position. The same term
 * resolver and action callback reach the card and the position items.
 */
package app.summary.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.holdings.model.DetailAction
import app.holdings.model.QualeLinModel
import app.theme.AppPalettes

@Composable
internal fun Content(
    summary: QualeLinModel,
    termProvider: TermResolver,
    onAction: (DetailAction) -> Unit
) {
    LazyColumn {
        buildLazyList(summary, termProvider, onAction)
    }
}

private fun LazyListScope.buildLazyList(
    summary: QualeLinModel,
    termProvider: TermResolver,
    onAction: (DetailAction) -> Unit
) {
    item { InstrumentSummary(summary.instrument) }
    // Inside item, this is the LazyItemScope, which the preview content receives directly.
    item { TermPreviews.itemContent(this) }
    item { SummaryCard.renderSummary(summary.summary, termProvider, onAction) }
    item { TermPreviews.rowContent(this) }
    
    // Positions are read by index, and each one is followed by its own divider, including the
    // last, in the theme's subtle border colour.
    items(summary.positions.size) {
        val position = summary.positions[it]
        PositionTermItem(summary.summary.isDaily, position, onAction)
        Divider(color = AppPalettes.resolveTheme(MaterialTheme.colors).borderColors.subtle)
    }
}
