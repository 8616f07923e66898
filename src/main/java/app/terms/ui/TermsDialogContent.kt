/*
 * Draws a quit-without-saving confirmation dialog when showTerms is true and nothing otherwise,
 * fetching its three texts from getTerms by key. Every button and the outside dismiss report
 * through onAction: the quit button sends DismissClick followed by QuiteConfirmClick, while the
 * back button and dismiss request send only DismissClick. Surface and text colours come from the
 * palette resolved from MaterialTheme.colors.
 */
package app.terms.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import app.ui.dialog3.ConfirmButton
import app.ui.dialog3.SecondaryButton
import holdings.navigation.WatchlistMenuAction

@Composable
internal fun TermsContent(
    showTerms: Boolean,
    getTerms: (key: String) -> String,
    onAction: (action: WatchlistMenuAction) -> Unit,
) {

    // Nothing here hides the dialog itself; it stays shown until the caller passes showTerms as
    // false.
    if (showTerms) {
        AlertDialog(
            backgroundColor = ThemePalettes.resolveTheme(MaterialTheme.colors).backgroundColor.surface,
            shape = RoundedCornerShape(4.dp),
            confirmButton = {
                ConfirmButton(
                    getTerms("quit_button"),
                    onClick = {
                        onAction(WatchlistMenuAction.DismissClick)
                        onAction(WatchlistMenuAction.QuiteConfirmClick)
                    },
                )
            },
            dismissButton = {
                SecondaryButton(
                    text = getTerms("go_bavck_button"),
                    onClick = {
                        onAction(WatchlistMenuAction.DismissClick)
                    },
                )
            },
            text = {
                Text(
                    text = getTerms("quit_without_saving_prompt"),
                    style = AppTypography.B16Reg.textStyle,
                    color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                )
            },
            onDismissRequest = {
                onAction(WatchlistMenuAction.DismissClick)
            },
        )
    }
}
