/*
 * Shows a single-button dialog with no title, whose body stacks a headline above a secondary line,
 * both centered. The confirm button and dismissal both call onDismiss, so the caller gets the same
 * callback however the dialog closes.
 */
package app.terms2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog
import comments.overview2.CommentsStrings

@Composable
fun showDetailsDialog(
    termProvider: TermResolver,
    onDismiss: () -> Unit,
) {
    // With title null, the headline is drawn by the content below instead, where it is centered
    // and styled H17Med.
    AlertDialog(
        title = null,
        positiveButtonText = termProvider.resolve(CommentsStrings.gotIt),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
    ) {
        // Horizontal centering plus TextAlign.Center on each Text keeps both the block and any
        // wrapped lines centered.
        Column(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = termProvider.resolve(CommentsStrings.commentSavedConfirmation),
                color = MaterialTheme.colors.appColors.textColor.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.H17Med.style,
            )
            // An 8dp gap separates the primary headline from the secondary explanation.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = termProvider.resolve(CommentsStrings.saveItemFirstTime),
                color = MaterialTheme.colors.appColors.textColor.secondary,
                textAlign = TextAlign.Center,
                style = AppTypography.B14Reg.style,
            )
        }
    }
}
