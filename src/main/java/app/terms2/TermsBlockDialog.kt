/*
 * Asks the user to confirm blocking another user, with the title, buttons and body text all
 * resolved through termProvider. Only the positive button calls onBlock; cancelling or dismissing
 * the dialog calls onDismiss instead.
 */
package app.terms2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog
import comments.overview2.CommentsStrings

@Composable
fun showBlockDialog(
    termProvider: TermResolver,
    onDismiss: () -> Unit,
    onBlock: () -> Unit,
) {
    AlertDialog(
        title = termProvider.resolve(CommentsStrings.blockThisUser),
        positiveButtonText = termProvider.resolve(CommentsStrings.block),
        negativeButtonText = termProvider.resolve(CommentsStrings.cancel),
        onConfirm = onBlock,
        onCancel = onDismiss,
        onDismiss = onDismiss,
    ) {
        // Uses the same padding, secondary color and B14Reg style as the notice dialog's body
        // text, so the two dialogs read alike.
        Text(
            text = termProvider.resolve(CommentsStrings.blockUserPopupText),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colors.appColors.textColor.secondary,
            style = AppTypography.B14Reg.style
        )
    }
}
