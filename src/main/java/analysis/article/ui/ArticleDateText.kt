/*
 * Shows the article's date string unchanged, tagged for UI tests, in the B14 regular style and the
 * secondary color of the palette resolved from the current Material colors.
 */
package analysis.article.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as withTestTag

@Composable
fun ArticleDate(date: String) {
    Text(
        modifier = Modifier.withTestTag("analysisArticleDate"),
        text = date,
        style = AppTypography.B14Reg.textStyle(),
        color = AppPalettes.resolveTheme(MaterialTheme.colors).colors().secondary()
    )
}
