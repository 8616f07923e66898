/*
 * Draws the heading of the create-watchlist card. It resolves the WatchlistStrings.watchlist term
 * through the given TermResolver and renders it in the primary text color with H17Med typography.
 */
package watchlist13

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import watchlist.strings.WatchlistStrings

@Composable
fun TermLabel(termProvider: TermResolver) {
    // The term is resolved again on each recomposition, since it is not wrapped in remember.
    val title = termProvider.resolve(WatchlistStrings.watchlist)
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.colors.appColors
            .textColor
            .primary,
        style = AppTypography.H17Med.textStyle,
    )
}
