/*
 * Shows a tappable line of text in the emphasis accent colour that calls onRestore when pressed.
 */
package app.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun RestoreButton(text: String, onRestore: () -> Unit) {
    // The click modifier comes before the padding, so the 13dp gap above the text is part of the
    // tap area.
    Text(
        text = text,
        modifier = Modifier
            .clickableNoRipple(onRestore)
            .padding(top = 13.dp),
        color = MaterialTheme.colors.appPalette.accent.emphasis,
        style = AppTypography.C12Med.textStyle()
    )
}
