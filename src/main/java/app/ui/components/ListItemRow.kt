/*
 * Draws one selectable watchlist row: a themed checkbox, an 8dp gap, then a column with the
 * watchlist name above its instrument-count text. The row keeps no state of its own. The checkbox
 * shows item.isSelected, and a tap only sends a SelectWatchlist action through the caller's
 * onAction. The box therefore changes only after the caller supplies an updated item.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.watchlist.action.ObneBex
import app.watchlist2.WatchlistCheckListModel
import app.ui.compose3.AppTypography

// ListItemRow.kt — Renders a single list item with checkbox, name, and count
object ListItemRow {
    @Composable
    fun drawItem(item: WatchlistCheckListModel, onAction: (ObneBex) -> Unit) {
        val padH = 16.dp
        val padV = 7.dp
        // The row fills the full width, with 16dp of padding on each side and 7dp above and below.
        val modifier = Modifier.fillMaxWidth().padding(horizontal = padH, vertical = padV)

        Row(modifier = modifier) {
            // Selection checkbox
            val checked = item.isSelected
            val theme = MaterialTheme.colors.appPalette
            Checkbox(
                checked = checked,
                onCheckedChange = { newChecked -> onItemChecked(onAction, item, newChecked) },
                colors = CheckboxDefaults.colors(
                    checkedColor = theme.textColor.primary,
                    uncheckedColor = theme.controlColor.unchecked,
                    checkmarkColor = theme.backgroundColor.primary
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column {
                // Watchlist name
                val textColor = theme.textColor.primary
                Text(
                    text = item.watchlistName,
                    color = textColor,
                    style = AppTypography.H17Med.style
                )

                // Instruments count text
                Text(
                    text = item.instrumentsNumberText,
                    color = theme.textColor.tertiary,
                    style = AppTypography.B14Reg.style
                )
            }
        }
    }

    /**
     * newChecked is ignored. The action carries only the item's id, so the handler of
     * SelectWatchlist decides whether a tap selects or deselects.
     */
    private fun onItemChecked(onAction: (ObneBex) -> Unit, item: WatchlistCheckListModel, newChecked: Boolean) {
        onAction(ObneBex.SelectWatchlist(item.watchlistId))
    }
}
