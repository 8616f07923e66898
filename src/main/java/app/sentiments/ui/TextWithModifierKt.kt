/*
 * Draws a single line of text in the medium 14 typography style with the secondary text colour,
 * ending overflow with an ellipsis; unlike the default variant, the caller must pass a modifier.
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
fun TextWithModifier(modifier: Modifier, text: String) {
    val colors = MaterialTheme.colors

    Text(
        text = text,
        style = AppTypography.B14Med.toTextStyle(),
        color = ThemePalettes.resolveTheme(colors).textColor.secondary,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
