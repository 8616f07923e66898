/*
 * Shows the resolved community-sentiments label in regular-weight 14 text, coloured from the theme
 * palette.
 */
package app.ui.actions3

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.sentiment2.SentimentLabels
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject

@Composable
fun HeaderLabel(
    termResolver: TermResolver = koinInject(),
) {
    val label = termResolver.resolve(SentimentLabels.communitySentiments)
    // The current MaterialTheme colors are read once here and passed to ThemePalettes, so the
    // label colour follows the active theme.
    val colors = MaterialTheme.colors

    Text(
        text = label,
        color = ThemePalettes.resolveTheme(appTheme = colors).textColor.value,
        style = AppTypography.B14Reg.style(),
    )
}
