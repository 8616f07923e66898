/*
 * Renders an article title in the H24Med typography with the theme's primary text color, tagged
 * "articleTitle" so UI tests can find it.
 */
package app.content.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun ArticleTitle(title:String) {
    Text(
        text = title ,
        modifier = Modifier.testTag("articleTitle"),
        color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        style = AppTypography.H24Med.textStyle,
    )
}
