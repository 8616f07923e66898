/*
 * Draws one stock row with the symbol and a description of at most two lines on the left, and a
 * watchlist icon button on the right. The icon and its tint depend only on item.isInWatchlist. The
 * row keeps no state and only calls onClick when tapped, so the icon changes only when the caller
 * recomposes it with an updated item.
 */
package app.strategy2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import app.feature.strategies.StrategyIcons
import app.strategy.ProStrategyStockListItemModel

@Composable
internal fun ItemContent(
    item: ProStrategyStockListItemModel,
    onClick: () -> Unit,
) {
    // defaultMinSize is applied before padding, so the 60dp minimum includes the 8dp padding on
    // each side. A longer description can make the row taller than 60dp.
    Row(
        Modifier
            .defaultMinSize(minHeight = 60.dp)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This column and the icon box both have weight 1f, so each gets half of the row width.
        // The text is limited to the left half.
        Column(
            Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                item.symbol,
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B13Med.style
            )
            // The description is cut to two lines with an ellipsis, which limits how tall the row
            // can grow.
            Text(
                item.description,
                color = resolveTheme(MaterialTheme.colors).textColor.secondary,
                style = AppTypography.C11Reg.style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The same onClick fires in both branches below. The branch only chooses the icon and
            // tint that are drawn.
            IconButton(onClick) {
                if (item.isInWatchlist) {
                    Icon(
                        painterResource(StrategyIcons.watchlisted),
                        contentDescription = null,
                        tint = resolveTheme(MaterialTheme.colors).accentColor.primary
                    )
                }
                else {
                    Icon(
                        painterResource(StrategyIcons.addToWatchlist),
                        contentDescription = null,
                        tint = resolveTheme(MaterialTheme.colors).iconColor.inactive
                    )
                }
            }
        }
    }
}
