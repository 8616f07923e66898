/*
 * Shows a confirm/cancel alert whose button labels and message all come from the given
 * TermResolver, looked up under the PortfolioDeletePopupTexts keys on each composition. Confirm
 * calls onConfirm, while cancel and any other dismissal share onCancel. Both callbacks default to
 * doing nothing.
 */
package app.currency.chooser

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog
import app.theme.appColors
import portfolio.ui.PortfolioTranslationKeys

@Composable
fun TermSelector(
    termProvider: TermResolver,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    val confirmLabel = termProvider.resolve(PortfolioTranslationKeys.PortfolioDeletePopupTexts.confirmLabel)
    val cancelLabel = termProvider.resolve(PortfolioTranslationKeys.PortfolioDeletePopupTexts.cancelLabel)

    // Passing onCancel as both onDismiss and onCancel gives the caller one outcome for every way
    // the alert closes without confirming. The title is null, so the resolved message in the
    // content slot is the only text shown besides the two buttons.
    AlertDialog(
        title = null,
        positiveButtonText = confirmLabel,
        negativeButtonText = cancelLabel,
        onConfirm = onConfirm,
        onDismiss = onCancel,
        onCancel = onCancel,
        shape = RoundedCornerShape(8.dp),
        content = {
            Text(
                text = termProvider.resolve(
                    term = PortfolioTranslationKeys.PortfolioDeletePopupTexts.deletePopupMessage,
                ),
                modifier = Modifier.padding(24.dp),
                color = MaterialTheme.colors.appColors.textColor.primary,
                style = AppTypography.B16Reg.style,
            )
        }
    )
}
