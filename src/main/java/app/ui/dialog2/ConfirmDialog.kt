/*
 * Draws a dialog header row: a close icon button that calls onClose, the title in the theme's
 * primary text colour and, when applyTitle has text, a confirm text button at the right edge that
 * calls onApply. All colours come from resolveTheme on the current MaterialTheme colours, except
 * the confirm label, which uses the caller's titleColor.
 */
package app.ui.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.format.isNotNullOrEmpty
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import java.util.Locale

/**
 * Header bar with a close button, a title and an optional confirm button. backgroundColor fills
 * the row background.
 */
@Composable
fun showDialog(
    title: String,
    applyTitle: String?,
    titleColor: Color,
    backgroundColor: Color = resolveTheme(MaterialTheme.colors).backgroundColor.elevated,
    onClose: () -> Unit,
    onApply: () -> Unit
) {
    // Items are centred vertically so that the icon, the title and the button line up in the fixed
    // 56 dp height.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes from the shared DialogComposables.content lambda, and the test tag lets
        // UI tests find the button.
        IconButton(
            onClick = { onClose() },
            modifier = Modifier.testTag("closeButton"),
            content = DialogComposables.content
        )
        Text(
            text = title,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Bold.textStyle
        )
        // The confirm button is only shown when there is a label for it
        if (applyTitle.isNotNullOrEmpty()) {
            // The weighted spacer takes all remaining width and pushes the confirm button to the
            // right end.
            Spacer(Modifier.weight(1f))
            TextButton(
                onClick = { onApply() },
                modifier = Modifier.padding(horizontal = 8.dp).testTag("confirmButton")
            ) {
                // Locale.ROOT makes upper-casing independent of the device language, so "apply"
                // becomes "APPLY". The elvis fallback only keeps the expression non-null.
                Text(
                    text = applyTitle?.uppercase(Locale.ROOT) ?: "",
                    color = titleColor,
                    style = AppTypography.C12Bold.textStyle
                )
            }
        }
    }
}
