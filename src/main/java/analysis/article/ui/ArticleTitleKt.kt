/*
 * Shows the given title as one Text in the theme's text color and the H24Med style, tagged
 * "analysisArticleTitle" so tests can find it.
 */
package analysis.article.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun ArticleTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.testTag("analysisArticleTitle"),
        color = resolveTheme(MaterialTheme.colors).textColor.color,
        style = AppTypography.H24Med.style
    )
}
