/*
 * Renders watchlist item models in a 300 dp tall lazy list. Each row is an ImportItem that reports
 * its ImportAction through onAction.
 */
package app.terms.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import watchlist6.ImportAction
import watchlist6.WatchlistItemModel

@Composable
internal fun showModels(
    models: List<WatchlistItemModel>,
    onAction: (ImportAction) -> Unit
) {
    LazyColumn(
        Modifier.height(300.dp)
    ) {
        buildItems(models, onAction)
    }
}

private fun LazyListScope.buildItems(
    models: List<WatchlistItemModel>,
    onAction: (ImportAction) -> Unit
) {
    // Each row is keyed by watchlistId, so it keeps its identity when the list is reordered or
    // changed. The content type is always null. Compose requires lazy keys to be unique, so
    // duplicate ids throw.
    items(models.size, { index ->
        models[index].itemKey()
    }, { null }) { index ->
        val model = models[index]
        ImportItem(model, onAction)
    }
}

private fun WatchlistItemModel.itemKey(): Any = this.watchlistId
