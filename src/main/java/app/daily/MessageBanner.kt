/*
 * Draws one line of message text centered across the full available width, with its background and
 * text colors taken from the palette that matches the current Material colors.
 */
package app.daily

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
fun showMessage(message: String) {
    // Resolving from MaterialTheme.colors makes the banner follow whichever theme is active when
    // it is composed.
    val theme = ThemePalettes.resolveTheme(MaterialTheme.colors)
    Text(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.backgroundColor.value),
        color = theme.textColor.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.C12Med.textStyle
    )
}
