/*
 * Draws one watchlist entry as a full-width tappable row. The row holds a brand-tinted watchlist
 * icon, then a column with the name on one ellipsized line and the symbols text beneath it, and
 * optionally a TermBar at the end. A tap anywhere on the row sends WatchlistClicked, carrying the
 * whole watchlist item, to onAction. The same callback and resolver are handed down to TermBar
 * when it is shown.
 */
package app.portfolio4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.resources.Drawables
import app.portfolio5.PortfolioEvent2 as PortfolioEvent
import app.portfolio5.PortfolioItem
import app.ui.modifiers.testTag as testIdentifier
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun WatchlistItem(
    watchlist:    PortfolioItem.Watchlist,
    termProvider: TermResolver,
    onAction:     (PortfolioEvent) -> Unit
) {
    Row(
        modifier            = Modifier
            .clickable { onAction(PortfolioEvent.WatchlistClicked(watchlist)) }
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
    ) {
        Icon(
            imageVector        = ImageVector.vectorResource(id = Drawables.watchlist),
            contentDescription = null,
            modifier           = Modifier.size(24.dp),
            tint               = MaterialTheme.colors.appColors.brand.emphasis
        )
        // weight(1f) lets the text column fill the space between the fixed 24dp icon and the
        // optional TermBar. Because of this, a long name is cut to one line instead of pushing
        // TermBar out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
        ) {
            Text(
                text     = watchlist.name,
                modifier = Modifier.testIdentifier("watchlistName"),
                color    = MaterialTheme.colors.appColors.textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style    = AppTypography.H17Med.style
            )
            // Unlike the name, the symbols line sets no maxLines, so long text wraps and makes the
            // row taller.
            Text(
                text = watchlist.symbols,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.appColors.textColor.secondary,
                style = AppTypography.B13Med.style
            )
        }
        if (watchlist.showAnalysis) {
            TermBar(watchlist.id, termProvider, onAction)
        }
    }
}
