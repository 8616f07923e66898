/*
 * Draws the given provider string as one text, using the theme's primary text color and the H17Med
 * typography style.
 */
package app.content.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun ProviderLabel(provider: String) {
    val t = AppPalettes.resolveTheme(MaterialTheme.colors)
    val style = AppTypography.H17Med.textStyle
    Text(
      text = provider,
      color = t.textColor.primary,
      style = style
    )
}
