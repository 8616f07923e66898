/*
 * Lays out a list of holdings as one horizontal row, calling showHolding for each, with 22dp
 * between items. For lists longer than four, it draws the gradient from showPlaceholder on top of
 * the row.
 */
package app.ideas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.watchlist9.WatchlistHolding

@Composable
fun showHoldings(holdings: List<WatchlistHolding>) {
    // Box stacks its children, so the placeholder is drawn over the row instead of after it.
    Box(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(top = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            holdings.forEach { holding ->
                showHolding(holding)
            }
        }
        // Gradient hint shown when there are more than four holdings
        if (holdings.size > 4) {
            showPlaceholder()
        }
    }
}
