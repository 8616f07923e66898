/*
 * Renders one top story as a clickable row. An optional thumbnail sits on the left, followed by a
 * column with tickers, a headline capped at two lines, and a line showing the provider, the date
 * and an optional comment count. Card clicks and the ticker list share the same onAction callback.
 */
package topstories.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.news.action.ArticleEvent
import app.news.model2.TopStoryModel
import app.ui.compose3.AppTypography
import app.theme.palette

@Composable
fun StoryCard(
    model: TopStoryModel,
    onAction: (ArticleEvent) -> Unit
) {
    // clickable comes after padding in the chain, so the click area sits inside the 14 dp padding
    // rather than covering it.
    val cardModifier = Modifier.fillMaxWidth()
        .padding(14.dp)
        .clickable {
            // The event carries the whole model, not just an id.
            onAction(ArticleEvent.OnArticleClicked(model))
        }

    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null, empty or blank URL drops both the thumbnail and its 13 dp gap, so the text
        // column starts at the card's left padding.
        if (!model.relatedImage.isNullOrBlank()) {
            Image(model.relatedImage, model.isProArticle)
            Spacer(modifier = Modifier.width(13.dp))
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The ticker list receives the card's own onAction callback.
            TickerList(
                tickers = model.tickers,
                onAction = onAction
            )

            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = model.headline,
                color = MaterialTheme.colors.palette.textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.H17Med.style,
            )
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {

                // textModifier is a lambda, so each call builds a fresh modifier with 5 dp of end
                // spacing.
                val textModifier = {
                    Modifier.padding(end = 5.dp)
                }

                Text(
                    modifier = textModifier(),
                    text = model.newsProviderName,
                    color = MaterialTheme.colors.palette.themeColors.secondaryText,
                    style = AppTypography.B13Med.style,
                )
                Text(
                    modifier = textModifier(),
                    text = model.date,
                    color = MaterialTheme.colors.palette.themeColors.secondaryText,
                    style = AppTypography.B13Med.style,
                )

                // A count of zero or less leaves out the bubble entirely. For example, three
                // comments show the bubble, while zero shows only the provider and the date.
                if (model.commentsCnt > 0) {
                    CommentsBubble(commentsCount = model.commentsCnt)
                }
            }
        }
    }
}
