/*
 * Shows a Material alert dialog with a title, a body text, a confirm button and a dismiss button.
 * Colors come from resolveTheme applied to the current MaterialTheme colors, and text styles come
 * from AppTypography. onNegative serves both as the dismiss button's click handler and as
 * onDismissRequest, so a tap outside the dialog or a back press takes the same path as the cancel
 * button.
 */
package account.delete

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
internal fun ConfirmDialogContent(
    title: String,
    content: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {},
) {
    // The surface color is resolved once here, outside the slot lambdas, and is passed as the
    // dialog's background.
    val backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.surface
    AlertDialog(
        onDismissRequest = onNegative,
        confirmButton = {
            TextButton(
                onClick = onPositive,
            ) {
                // Both button labels are uppercased whatever case the caller passes. The confirm
                // label is medium weight in the action color, and the dismiss label is regular
                // weight in the primary text color.
                Text(
                    text = positiveButtonText.uppercase(),
                    style = AppTypography.B14Med.style,
                    color = resolveTheme(MaterialTheme.colors).buttonColor.actionText
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onNegative) {
                Text(
                    text = negativeButtonText.uppercase(),
                    style = AppTypography.B14Reg.style,
                    color = resolveTheme(MaterialTheme.colors).textColor.primary
                )
            }
        },
        title = {
            Text(
                text = title,
                style = AppTypography.H20MedL28.style,
                color = resolveTheme(MaterialTheme.colors).textColor.primary
            )
        },
        text = {
            Text(
                text = content,
                style = AppTypography.B16Reg.style,
                color = resolveTheme(MaterialTheme.colors).textColor.secondary
            )
        },
        backgroundColor = backgroundColor
    )
}
