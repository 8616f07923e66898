/*
 * Draws a label and its value on one vertically centred row: the label with ": " appended in
 * secondary colour, then the value in bold with a test tag.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.appThemeColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun LabeledText(
    label: String,
    text: String,
    testTagValue: String,
    isClickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "$label: ",
            style = AppTypography.B14Reg.style,
            color = MaterialTheme.colorScheme.appThemeColors.textColor.secondary,
        )

        // The value uses the link colour only when isClickable is true. clickable stays attached
        // but disabled otherwise, so the default empty onClick never runs and the colour and tap
        // behaviour always agree.
        Text(
            text = text,
            style = AppTypography.B14Bold.style,
            color = if (isClickable) {
                MaterialTheme.colorScheme.appThemeColors.accent.link
            } else {
                MaterialTheme.colorScheme.appThemeColors.textColor.primary
            },
            modifier = Modifier
                .testTag(testTagValue)
                .clickable(enabled = isClickable, onClick = onClick)

        )
    }
}
