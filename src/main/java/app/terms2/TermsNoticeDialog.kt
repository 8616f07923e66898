/*
 * Shows an informational dialog with a title, one body text and a single button that calls
 * onDismiss.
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
fun showNoticeDialog(
    termProvider: TermResolver,
    onDismiss: () -> Unit,
) {
    // Only onConfirm is passed, so onDismiss is reached through the positive button; no onCancel
    // or onDismiss argument is given here.
    AlertDialog(
        title = termProvider.resolve(CommentsStrings.moderationPopupTitle),
        positiveButtonText = termProvider.resolve(CommentsStrings.invitePopupDismiss),
        onConfirm = onDismiss,
    ) {
        // The secondary color and B14Reg style mark this as supporting text under the title.
        Text(
            text = termProvider.resolve(CommentsStrings.pendingCommentAlert),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colors.appColors.textColor.secondary,
            style = AppTypography.B14Reg.style,
        )
    }
}
