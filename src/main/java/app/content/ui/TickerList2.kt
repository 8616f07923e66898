/*
 * Shows an article's tickers in one horizontally scrollable row and hands the same click callback
 * to each ShowTicker.
 */
package app.content.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.article.event.ArticleEvent
import app.article.event.TickerModel

@Composable
fun TickerList(
    tickers: List<TickerModel>,
    onTickerClick: (ArticleEvent) -> Unit = {}
) {
    // The two padding calls add up: 8 dp on the sides and bottom and 14 dp on top.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .padding(top = 6.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty list gives an empty row, and with the default callback clicks do nothing.
        for(t in tickers) {
            ShowTicker(t, onTickerClick)
        }
    }
}
