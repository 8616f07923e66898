/*
 * Shows an alert dialog that asks the user to enable notifications, with a message body plus
 * cancel and enable buttons. Every text is looked up through the TermResolver, which Koin supplies
 * when the caller passes none. The message colour comes from the palette resolved for the current
 * MaterialTheme colours.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog
import notifications.strings.NotificationStrings
import org.koin.compose.koinInject

/**
 * The modifier parameter is a test tag string, not a Modifier; when it is null, the message text
 * gets no tag.
 */
@Composable
fun ConfirmDialog(
    onPositiveButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    termResolver: TermResolver = koinInject(),
    modifier: String? = null
) {
    // Cancel and outside dismissal both call onDismiss, so callers cannot tell them apart.
    AlertDialog(
        title = termResolver.resolve(NotificationStrings.allowNotificationsTitle),
        negativeButtonText = termResolver.resolve(NotificationStrings.cancelText),
        positiveButtonText = termResolver.resolve(NotificationStrings.enableAlertsText),
        onConfirm = onPositiveButtonClick,
        onCancel = onDismiss,
        onDismiss = onDismiss,
        content = {
            val currentTheme = MaterialTheme.colors
            Text(
                text = termResolver.resolve(NotificationStrings.notificationsDisabledMessage),
                style = AppTypography.B16Reg.textStyle(),
                color = ThemePalettes.resolveTheme(currentTheme).textColor.toColor(),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .let { if (modifier != null) it.testTag(modifier) else it }
            )
        }
    )
}
