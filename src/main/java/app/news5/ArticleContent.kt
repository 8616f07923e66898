/*
 * Renders an article's metadata as one horizontally spaced, vertically centred row: the author
 * (only when non-empty), then the date, then the comment count. Both texts use the tertiary text
 * colour and the Btn14Reg style, with letter spacing reset to unspecified.
 */
package app.news5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.feed.ArticleData
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun ArticleContent(article: ArticleData) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Skipping an empty author means the 10dp spacing leaves no gap before the date.
        if (article.author.isNotEmpty()) {
            Text(
                text = article.author,
                color = MaterialTheme.colors.appColors.textColor.tertiary,
                style = AppTypography.Btn14Reg.toTextStyle().copy(letterSpacing = TextUnit.Unspecified),
            )
        }
        // The date is always shown, even when empty, and is tagged "newsArticleDate" so UI tests
        // can locate it.
        Text(
            text = article.date,
            color = MaterialTheme.colors.appColors.textColor.tertiary,
            style = AppTypography.Btn14Reg.toTextStyle().copy(letterSpacing = TextUnit.Unspecified),
            modifier = Modifier.testTag("newsArticleDate"),
        )
        CommentCount(article.commentsCount)
    }
}
