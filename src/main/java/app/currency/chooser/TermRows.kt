/*
 * Shows a confirmation dialog before a holdings item is removed. Its three texts come from the
 * TermResolver. Confirming passes the same item back through onItemClick, and any other way of
 * closing calls onCancel.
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
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog
import model.HoldingsItemModel
import portfolio.ui.PortfolioTranslationKeys as PositionTexts

@Composable
fun TermRow(
    termProvider: TermResolver,
    item: HoldingsItemModel,
    onItemClick: (HoldingsItemModel) -> Unit = {},
    onCancel: () -> Unit = {},
) {

    val confirmText = termProvider.resolve(PositionTexts.PositionDeleteDialogTexts.confirmLabel)
    val cancelText = termProvider.resolve(PositionTexts.PositionDeleteDialogTexts.cancelLabel)
    val message = termProvider.resolve(PositionTexts.PositionDeleteDialogTexts.confirmMessage)
    // The text color is resolved from the current MaterialTheme colors each time this composes, so
    // the message follows the active theme.
    val resolvedTextColor = AppPalettes.resolveTheme(MaterialTheme.colors).textColor

    // There is no title, so the message is the whole body. onDismiss and onCancel share one
    // callback, so every exit other than confirm is handled the same way.
    AlertDialog(
        title = null,
        positiveButtonText = confirmText,
        negativeButtonText = cancelText,
        onConfirm = { onItemClick(item) },
        onDismiss = onCancel,
        onCancel = onCancel,
        shape = RoundedCornerShape(8.dp),
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(24.dp),
            color = resolvedTextColor.primary(),
            style = AppTypography.B16Reg.style(),
        )
    }

}
