/*
 * Draws a single line of text in the medium 14 typography style with the primary text colour,
 * ending overflowing text with an ellipsis.
 */
package app.sentiments.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
fun TextWithDefaultModifier(
    modifier: Modifier = Modifier,
    text: String
) {
    // The palette is resolved from the current Material colors, so the text colour follows the
    // active theme.
    val colors = MaterialTheme.colors

    Text(
        text = text,
        style = AppTypography.B14Med.toTextStyle(),
        color = ThemePalettes.resolveTheme(colors).textColor.primary,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
