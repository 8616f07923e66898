/*
 * Lays out an article's instruments in a horizontally scrolling lazy row, one InstrumentRow per
 * item, and passes every row's events on to onAction.
 */
package app.news5

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ArticleEvent
import app.feed.InstrumentData2
import kotlinx.collections.immutable.ImmutableList

@Composable
fun InstrumentLazyRow(
    instruments: ImmutableList<InstrumentData2>?,
    onAction: (ArticleEvent) -> Unit,
) = instruments?.let {
    LazyRow {
        items(
            items = it,
            key = { it.id },
        ) { instrument ->
            InstrumentRow(instrument, onAction)
            // The spacer follows every item, including the last, so the row ends with an 8dp gap.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
