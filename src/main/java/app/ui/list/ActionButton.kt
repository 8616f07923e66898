/*
 * Draws a 24dp star icon whose artwork and tint show whether the instrument is already in the
 * watchlist, and turns a tap into a StarClicked event carrying that same instrument, passed to the
 * caller's onAction handler.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.resources.StarIconConstants
import app.theme.resolveTheme
import watchlist2.InstrumentData
import watchlist2.WatchlistEvent

@Composable
internal fun ActionButton(data: InstrumentData, onAction: (WatchlistEvent) -> Unit) {
    val icon = if (data.isInWatchlist) StarIconConstants.inWatchlistIcon else StarIconConstants.notInWatchlistIcon
    val color =
        when (data.isInWatchlist) {
            // In-watchlist stars take the brand primary color; when isInWatchlist is false the
            // inactive icon color is used instead.
            true -> resolveTheme(MaterialTheme.colors).brand.primary
            else -> resolveTheme(MaterialTheme.colors).icon.inactive
        }
    Icon(
        imageVector = ImageVector.vectorResource(icon),
        contentDescription = null,
        modifier = Modifier.size(24.dp).clickable { onAction(WatchlistEvent.StarClicked(data)) },
        tint = color
    )
}
