/*
 * Draws a dialog's confirm action as a text button at least 80dp wide. Its label is uppercased and
 * coloured with the theme's button primary colour, resolved from MaterialTheme.colors on each
 * composition. The dialogConfirm tag lets UI tests find it.
 */
package app.ui.dialog3

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun ConfirmButton(
    text: String,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minWidth = 80.dp)
            .testTag("dialogConfirm"),
    ) {
        val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
        Text(
            text = text.uppercase(),
            color = theme.buttonTheme().primaryColor,
            style = AppTypography.B14Med.textStyle(),
        )
    }
}
