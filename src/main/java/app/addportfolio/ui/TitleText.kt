/*
 * Draws a screen title as text padded 16dp horizontally and 12dp vertically, using the theme's
 * primary text colour and the H17Med style.
 */
package app.addportfolio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun TitleText(title: String) {
    val theme = MaterialTheme.colors
    // The palette is resolved from the current Material colours, so the title's text colour
    // follows theme changes on recomposition.
    val palette = AppPalettes.resolveTheme(theme)
    Text(
        modifier =
            Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        text = title,
        color = palette.textColor.primary(),
        style = AppTypography.H17Med.textStyle(),
    )
}
