/*
 * Draws text in the theme's text colour and B15Med style, inset horizontally by the
 * screenHorizontalPadding read from currentSpacing(), so it lines up with the rest of the screen
 * content.
 */
package app.screener.filter

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
internal fun mediumText(text: String) {
    Text(
        text = text,

        color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.color,
        style = AppTypography.B15Med.textStyle,

        modifier = Modifier
            .padding(horizontal = currentSpacing().screenHorizontalPadding),
    )
}
