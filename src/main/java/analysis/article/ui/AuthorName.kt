/*
 * Shows the author's name in bold primary text. Tapping it sends `AuthorProfileClicked`, the same
 * event as the avatar.
 */
package analysis.article.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analysis.article.ArticleEvent
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun AuthorName(
    authorName: String,
    onAction: (ArticleEvent) -> Unit,
) {
    // The test tag "analysisArticleAuthor" lets UI tests find this text. Tapping it shows no
    // ripple.
    Text(
        text = authorName,
        modifier = Modifier
            .clickableNoRipple { onAction(ArticleEvent.AuthorProfileClicked) }
            .testTag("analysisArticleAuthor"),
        color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        style = AppTypography.H17Bold.style,
    )
}
