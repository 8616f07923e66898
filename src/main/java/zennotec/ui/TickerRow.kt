/*
 * Shows tickers as a horizontally scrolling lazy row of TickerItem cards, and each card gets the
 * shared onAction callback.
 */
package zennotec.ui

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import app.watchlist3.TickerModel
import holdings.navigation.MarketListAction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TickerRow(
    tickers: List<TickerModel>,
    onAction: (MarketListAction) -> Unit
) {
    LazyRow {
        itemsIndexed(tickers) { index, ticker ->
            TickerItem(ticker, onAction)
            // An 8 dp spacer follows every item but the last; with three tickers, indexes 0 and 1
            // get one.
            if (index < tickers.lastIndex) Spacer(modifier = Modifier.size(8.dp))
        }
    }
}
