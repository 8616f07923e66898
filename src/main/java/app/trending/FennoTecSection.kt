/*
 * Builds a full-width vertical section with a header, a horizontally scrolling row holding one
 * card per symbol, and a fixed 32dp gap below. The same onAction callback goes to the header and
 * to every card, so all user events from the section leave through one function. Cards keep the
 * order of the symbols list, and an empty list still draws the header with an empty row.
 */
package app.trending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trending.watchlist.TrendingSymbolItem
import app.trending.watchlist.ObneBex
import app.ui.modifiers.testTag

@Composable
fun renderSection(symbols: List<TrendingSymbolItem>, onAction: (ObneBex) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("fennoTecSection"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TrendingHeader(onAction = onAction)

        LazyRow(
            modifier = Modifier.padding(top = 18.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The row's LazyListScope is handed over as this, so the helper can register items
            // outside the row's own lambda.
            addSymbolItems(symbols, onAction, this)
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

private fun addSymbolItems(
    symbols: List<TrendingSymbolItem>,
    onAction: (ObneBex) -> Unit,
    lazyRow: LazyListScope
) {
    // One lazy item per symbol with no key, so items are identified by their position in the list.
    for (symbol in symbols) {
        lazyRow.item {
            renderItem(symbol, onAction)
        }
    }
}
