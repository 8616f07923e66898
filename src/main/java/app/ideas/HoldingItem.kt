/*
 * Shows one holding as a single line: its ticker in the theme's primary text color, followed by
 * its formatted return in a color taken from the holding itself. Both texts share the same
 * typography and are limited to one line each.
 */
package app.ideas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.watchlist9.WatchlistHolding

@Composable
fun showHolding(holding: WatchlistHolding) {
    Row {
        Text(
            text = holding.ticker,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            maxLines = 1,
            style = AppTypography.C11Med.textStyle
        )
        // The holding supplies a color resource id, so the return's color is set per holding. The
        // start padding keeps the return 5dp away from the ticker.
        Text(
            text = holding.returnFormat,
            modifier = Modifier.padding(start = 5.dp),
            color = colorResource(id = holding.color),
            maxLines = 1,
            style = AppTypography.C11Med.textStyle
        )
    }
}
