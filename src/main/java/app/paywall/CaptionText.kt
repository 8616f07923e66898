/*
 * Shows one caption line in the primary text colour, with 8dp of space above it.
 */
package app.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.appPalette
import app.ui.compose3.AppTypography

/**
 * Dp(8f) builds the same 8dp value that 8.dp would, and C11Med supplies the text style.
 */
@Composable
fun CaptionText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = Dp(8f)),
        color = MaterialTheme.colors.appPalette.textColor.primary,
        style = AppTypography.C11Med.textStyle()
    )
}
