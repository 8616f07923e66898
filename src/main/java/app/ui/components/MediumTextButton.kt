/*
 * Text button with an 80 dp minimum width and an upper-cased label, drawn in the primary button
 * text colour with the medium 14 style.
 */
package app.ui.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun MediumTextButton(
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minWidth = 80.dp),
    ) {
        Text(
            text = text.uppercase(),
            color = MaterialTheme.colors.appPalette.primaryButton.text,
            style = AppTypography.B14Med.style
        )
    }
}
