/*
 * Shows a confirmation dialog before something is deleted, with the title, body text and both
 * button labels looked up through the given TermResolver. Confirming runs onDelete, while
 * dismissing and cancelling both run onDismiss. The caller decides whether the dialog stays on
 * screen, so it must hide the dialog in both callbacks.
 */
package app.reorder

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.portfolio4.PortfolioStrings
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog

@Composable
fun ConfirmDeleteDialog(
    termProvider: TermResolver,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    AlertDialog(
        title = termProvider.resolve(PortfolioStrings.deletePopupTitle),
        positiveButtonText = termProvider.resolve(PortfolioStrings.deletePopupYes),
        negativeButtonText = termProvider.resolve(PortfolioStrings.deletePopupCancel),
        onConfirm = onDelete,
        onDismiss = onDismiss,
        onCancel = onDismiss,
        shape = RoundedCornerShape(8.dp),
        content = {
            Text(
                text = termProvider.resolve(PortfolioStrings.deletePopupText),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = MaterialTheme.colors.palette.textColor.body,
                style = AppTypography.B16Reg.style,
            )
        },
    )
}
