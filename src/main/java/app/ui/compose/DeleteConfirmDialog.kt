/*
 * Shows a confirmation dialog for deleting a watchlist. Its texts come from getTerms keys, and
 * each user choice goes back to the caller as a WatchlistMenuAction through onAction. The dialog
 * keeps no state of its own, so it stays on screen until the caller stops passing isVisible as
 * true.
 */
package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.dialog3.ConfirmButton
import app.ui.dialog3.SecondaryButton
import app.ui.compose3.AppTypography
import holdings.navigation.WatchlistMenuAction

@Composable
fun DeleteConfirmPopup(
    isVisible: Boolean,
    watchlistId: Long,
    getTerms: (key: String) -> String,
    onAction: (action: WatchlistMenuAction) -> Unit,
) {
    // Returning early emits nothing, so a hidden dialog leaves nothing in the composition.
    if (!isVisible) return

    // Tapping outside the dialog, pressing back and pressing the cancel button all use this
    // helper, so all three send the same DismissClick.
    fun sendCancelAction() {
        onAction(WatchlistMenuAction.DismissClick)
    }
    // The theme is read once here for the surface colour, while the title and body Text read it
    // again inside their own slots.
    val theme = MaterialTheme.colors.resolveTheme()
    AlertDialog(
        onDismissRequest = { sendCancelAction() },
        confirmButton = {
            ConfirmButton(
                text = getTerms("portfolio_edit_delete_popup_yes"),
                onClick = {
                    // The dialog is closed before the delete is requested
                    onAction(WatchlistMenuAction.DismissClick)
                    onAction(WatchlistMenuAction.DeleteWatchlistClick(watchlistId))
                },
            )
        },
        dismissButton = {
            SecondaryButton(
                text = getTerms("portfolio_edit_delete_popup_cancel"),
                onClick = { sendCancelAction() },
            )
        },
        title = {
            Text(
                text = getTerms("portfolio_edit_delete_popup_title"),
                color = MaterialTheme.colors.resolveTheme().textColor.primary,
                style = AppTypography.H20MedL28.textStyle,
            )
        },
        text = {
            Text(
                text = getTerms("portfolio_edit_delete_popup_text"),
                color = MaterialTheme.colors.resolveTheme().textColor.secondary,
                style = AppTypography.B16Reg.textStyle,
            )
        },
        shape = RoundedCornerShape(4.dp),
        backgroundColor = theme.backgroundColor.surface,
    )
}
