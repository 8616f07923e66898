/*
 * Renders the loaded dialog on a 4dp-rounded surface with a fixed height of 350dp. From top to
 * bottom it shows the title, a divider, a scrolling list of rows, a divider and a right-aligned
 * Cancel/Save bar. Each row comes from ListItemRow.drawItem and sends its selection through the
 * same onAction. Cancel sends Dismiss, and Save sends Apply with the models held in this
 * screenState. Button labels are looked up through getTerm.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.watchlist.action.ObneBex
import app.watchlist22.DialogState

internal object ListScreenContent {
    @Composable
    fun renderScreen(
        screenState: DialogState.Loaded,
        onAction: (ObneBex) -> Unit,
        getTerm: (String) -> String
    ) {
        val theme = MaterialTheme.colors.appPalette
        val bgColor = theme.backgroundColor.secondary

        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(4.dp),
            color = bgColor
        ) {
            Column(modifier = Modifier.height(350.dp)) {
                Text(
                    text = screenState.dialogTitle,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    color = MaterialTheme.colors.appPalette.textColor.primary,
                    style = AppTypography.H20MedL28.style
                )
                ListDivider()

                val items = screenState.models
                // weight(1f) gives the list only the height left over after the title, the
                // dividers and the 52dp button bar. A long list then scrolls inside that space
                // instead of pushing the buttons out of the 350dp column.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Rows are created by index with no key, so a row is matched to its item only
                    // by position.
                    items(items.size) { idx ->
                        app.ui.components.ListItemRow.drawItem(items[idx], onAction)
                    }
                }
                ListDivider()

                // Cancel / save buttons
                Row(
                    modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The keys "Cancel" and "save1" are passed to getTerm exactly as written.
                    RegularTextButton(getTerm("Cancel"), { onAction(ObneBex.Dismiss) })
                    // Apply sends the models from the state of this composition. A selection made
                    // after that takes effect only once the caller recomposes with a new state.
                    MediumTextButton(getTerm("save1"), { onAction(ObneBex.Apply(screenState.models)) })
                }
            }
        }
    }
}
