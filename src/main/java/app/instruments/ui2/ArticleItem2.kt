/*
 * Draws one feed article as a tappable row, with a round thumbnail on the left and a column on its
 * right holding the article's instruments, its title and an ArticleItem for it. Taps on the row
 * and any events from the instrument list reach the caller through the single onAction callback.
 * Test tags on the row and the title let UI tests find them.
 */
package app.instruments.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.feed2.FeedItem
import app.feed2.UiEvent
import app.theme.appColors
import app.ui.modifiers.testTag
import app.ui.compose3.AppTypography
import coil.compose.AsyncImage

@Composable
fun ArticleContent(article: FeedItem.Article, onAction: (UiEvent) -> Unit) {
    val openArticle = { onAction(UiEvent.ArticleClicked(article.id)) }

    val theme = MaterialTheme.colors.appColors

    Row(
        modifier = Modifier
            .clickable(onClick = openArticle)
            .padding(16.dp)
            .testTag("analysisArticle"),
        verticalAlignment = Alignment.Top
    ) {
        // A null content description marks the thumbnail as decorative, so accessibility services
        // skip it.
        AsyncImage(
            model = article.image,
            modifier = Modifier
                .size(58.dp)
                .clip(CircleShape),
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            InstrumentList(article.instruments, onAction)
            Text(
                modifier = Modifier.testTag("analysisArticleTitle"),
                text = article.title,
                color = theme.textColor.primary,
                style = AppTypography.H17Reg.style,
            )
            ArticleItem(article)
        }
    }
}
