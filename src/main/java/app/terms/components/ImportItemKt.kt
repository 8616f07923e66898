/*
 * Renders one watchlist row for the import dialog: a radio button showing whether the item is
 * selected, followed by its title on a single line. Tapping the button sends SelectWatchlist with
 * the item's id up through onAction. The row keeps no state of its own, so the selection it shows
 * comes only from the model passed in.
 */
package app.terms.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import watchlist6.ImportAction
import watchlist6.WatchlistItemModel

@Composable
internal fun ImportItem(
    item: WatchlistItemModel,
    onAction: (ImportAction) -> Unit
) {
    val colors = resolveTheme(MaterialTheme.colors)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 6.dp)
    ) {

        // Only the radio button reacts to taps; clicking the title does nothing. Selection is
        // never toggled locally, so the button changes only when a new model with a different
        // isSelected arrives.
        RadioButton(
            selected = item.isSelected,
            onClick = {
                onAction(ImportAction.SelectWatchlist(item.watchlistId))
            },
            colors = RadioButtonDefaults.colors(
                selectedColor = colors.textColor.primary,
                unselectedColor = colors.textColor.secondary
            )
        )

        Spacer(Modifier.width(10.dp))

        // Long titles are cut to one line with an ellipsis, so every row keeps the same height.
        Text(
            text = item.title,
            color = colors.textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B16Med.style
        )
    }
}
