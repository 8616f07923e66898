/*
 * Draws the savedItems label, looked up through termProvider, as text in the theme's primary text
 * color and B13Reg style. The shown string is whatever resolve returns for that key, since the
 * composable takes no text of its own.
 */
package app.content.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.labels.NewsSectionLabels
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun TermProviderLabel(termProvider: TermResolver) {
    val t = AppPalettes.resolveTheme(MaterialTheme.colors)
    val style = AppTypography.B13Reg.textStyle

    Text(
      text = termProvider.resolve(NewsSectionLabels.savedItems),
      color = t.textColor.primary,
      style = style
    )
}
