/*
 * Renders one article's metadata as a single row, spaced 10dp apart and centred vertically: the
 * author, then the date, then the comment badge from CommentCount. Both texts use the same theme
 * text colour and C12Med style, and each has its own test tag for UI tests.
 */
package app.instruments.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.feed2.FeedItem
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun ArticleItem(article: FeedItem.Article) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = article.author,
      modifier = Modifier.testTag("analysisArticleAuthor"),
      color = resolveTheme(MaterialTheme.colorScheme).textColor.primary,
      style = AppTypography.C12Med.style,
    )

    Text(
      text = article.date,
      modifier = Modifier.testTag("analysisArticleDate"),
      color = resolveTheme(MaterialTheme.colorScheme).textColor.primary,
      style = AppTypography.C12Med.style,
    )

    // When the count is zero or negative this draws nothing, so the row holds only author and
    // date.
    CommentCount(article.commentsCount)
  }
}
