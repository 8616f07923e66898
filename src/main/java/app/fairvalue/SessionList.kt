/*
 * Shows the watchlist's instruments in a lazily composed column, one card and a divider per entry,
 * in sortedInstruments order.
 */
package app.fairvalue

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import app.content.TermResolver
import app.theme.AppPalettes
import instrument.screen2.ScreenEvent
import instrument.screen2.WatchlistAnalysisData

@Composable
internal fun SessionListContent(
    data: WatchlistAnalysisData,
    termResolver: TermResolver,
    onAction: (ScreenEvent) -> Unit,
) {
    LazyColumn {
        val items = data.sortedInstruments
        // Keying by instrument id keeps each row's state with its instrument when the order
        // changes; duplicate ids make LazyColumn throw.
        items(
            count = items.size,
            key = { items[it].info.id },
            contentType = { null }
        ) { idx ->
            SessionCardContent(
                items[idx],
                data.showFairValuePercent,
                termResolver,
                onAction,
            )
            Divider(color = AppPalettes.resolveTheme(MaterialTheme.colors).divider.color)
        }
    }
}
