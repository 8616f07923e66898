/*
 * Shows caller-supplied text in the theme's primary text color with the B15Reg style, and resolves
 * no terms itself.
 */
package app.signup3

import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import app.ui.compose3.AppTypography
import app.theme.resolveTheme

@Composable
fun BodyText(text: String) {
    Text(
        text = text,
        color = resolveTheme(MaterialTheme.colors).textColor.primary,
        style = AppTypography.B15Reg.style,
    )
}
