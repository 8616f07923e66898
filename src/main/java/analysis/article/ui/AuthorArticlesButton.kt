/*
 * Draws a tappable row that holds a label with the author's article count and an icon. A tap sends
 * `AuthorArticlesClicked` up through `onAction`. The row carries a test tag so UI tests can find
 * it.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analysis.article.ArticleEvent
import app.content.TermResolver
import app.theme.QuaviRoPalettes
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag
import app.ui.compose3.AppTypography
import app.resources.TermKeys as ArticleTermKeys
import com.quaterex.investing.R
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource

@Composable
fun AuthorArticlesButton(
    authorArticleCounts: String,
    termProvider: TermResolver,
    onAction: (ArticleEvent) -> Unit,
) {
    // The whole row, label and icon together, is the touch target, and it shows no ripple.
    Row(
        modifier = Modifier
            .clickableNoRipple { onAction(ArticleEvent.AuthorArticlesClicked) }
            .testTag("authorArticlesButton")
    ) {
        // The count is a string used as given. For example, if the term resolves to "Articles" and
        // the count is "12", the label reads "Articles (12)". An empty count gives "Articles ()".
        Text(
            text = termProvider.resolve(ArticleTermKeys.authorArticles) + " (" + authorArticleCounts + ")",
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Reg.style,
        )
        // Tinted with the same primary text colour as the label. A null description means screen
        // readers announce only the label.
        Icon(
            painter = painterResource(R.drawable.ic_author_articles),
            contentDescription = null,
            tint = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        )
    }
}
