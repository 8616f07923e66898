/*
 * Shows the comment guidelines as HTML in an embedded WebView and asks the user to approve them.
 * Confirm calls onApprove, while cancel and dismissal both call onDismiss. Background and text
 * colors come from the current theme.
 */
package app.terms2

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.content.TermResolver
import app.theme.appColors
import app.ui4.AlertDialog
import comments.overview2.CommentsStrings

@Composable
fun showApprovalDialog(
    termProvider: TermResolver,
    onDismiss: () -> Unit,
    onApprove: () -> Unit,
) {
    // Cancel and outside dismissal share onDismiss, so only the positive button leads to
    // onApprove.
    AlertDialog(
        title = termProvider.resolve(CommentsStrings.commentsGuidelines),
        positiveButtonText = termProvider.resolve(CommentsStrings.guidelinesOk),
        negativeButtonText = termProvider.resolve(CommentsStrings.guidelinesBack),
        onConfirm = onApprove,
        onCancel = onDismiss,
        onDismiss = onDismiss,
    ) {
        val backgroundColor = MaterialTheme.colors.appColors.backgroundColor.value

        // CSS text color for the HTML content: light text on dark themes, dark text on light themes
        val textColor = if (!MaterialTheme.colors.isLight) {
            "white"
        } else {
            "black"
        }

        // The factory runs once and there is no update block, so the colors captured here are not
        // reapplied if the theme later changes.
        AndroidView(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .height(400.dp),
            factory = {
                WebView(it).apply {
                    setBackgroundColor(backgroundColor.toArgb())
                    // Needed because TextColorWebViewClient colors the body through a javascript:
                    // URL once loading finishes.
                    settings.javaScriptEnabled = true
                    webViewClient = TextColorWebViewClient(this, textColor)
                    val hmtlText = termProvider.resolve(CommentsStrings.commentGuidelines)
                    loadData(hmtlText, "text/html; charset=utf-8", null)
                }
        })
    }
}
