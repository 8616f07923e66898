/*
 * Builds the scrollable watchlist body as a LazyColumn: fixed header items (terms, spacers, an
 * optional date, the description and a caption) come first, then one clickable row and divider per
 * instrument. Row events go up through onAction unchanged.
 */
package app.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import watchlist2.WatchlistEvent
import watchlist2.BrineTiaData
import org.koin.compose.koinInject

@Composable
internal fun ItemList(
    data: BrineTiaData,
    onAction: (WatchlistEvent) -> Unit,
    resolver: TermResolver = koinInject()
) {
    // Adds 8dp above the first item and 40dp below the last; the padding scrolls with the content.
    LazyColumn(contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp)) {
        populateLazyList(data, resolver, onAction)
    }
}

@Suppress("FunctionName")
private fun LazyListScope.populateLazyList(
    data: BrineTiaData,
    resolver: TermResolver,
    onAction: (WatchlistEvent) -> Unit
) {
    item { TermsItem(data, resolver) }
    item(content = ListItemComposables.spacerSmall)
    // This item is added even when date is null and then emits nothing, so the number and
    // positions of the items after it stay the same.
    item {
        val highlight = data.date
        if (highlight != null) {
            DateHeader(highlight)
            Spacer(Modifier.height(5.dp))
        }
    }
    item { SectionTitle(data.description) }
    item(content = ListItemComposables.spacerLarge)
    item(content = ListItemComposables.caption)
    // Keys keep each row's state with its instrument across reorders; id must be unique,
    // as LazyColumn rejects duplicate keys.
    items(
        data.instruments,
        key = { it.id }
    ) {
        ClickableListItem(it, onAction)
        Divider(color = resolveTheme(MaterialTheme.colors).border.divider)
    }
}
