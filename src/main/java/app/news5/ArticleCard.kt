/*
 * Draws a news card: a 205 dp cropped wide image, with a pro badge laid over it when the article
 * is pro, then the title and body text indented 16 dp. Tapping anywhere on it reports
 * ArticleClicked carrying the whole article.
 */
package app.news5

import app.feed.ArticleData
import app.feed.ArticleEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.ui4.ProBadgeIcon
import app.ui.modifiers.testTag as withTag

@Composable
fun ArticleCardContent(data: ArticleData, onAction: (ArticleEvent) -> Unit) {
    // Because clickable comes before padding, the 16 dp bottom gap is part of the tap area; the
    // tag lets UI tests find each card.
    val modifier = Modifier
        .clickable { onAction(ArticleEvent.ArticleClicked(data)) }
        .padding(bottom = 16.dp)
        .withTag("newsArticle")

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box stacks its children, so the badge, drawn second, sits over the image's top-left
        // corner, 14 dp down.
        Box {
            val imageModifier = Modifier
                .fillMaxWidth()
                .height(205.dp)
                .withTag("newsArticleWideImage")
            // Crop scales the picture to cover the fixed 205 dp height and trims the overflow; a
            // null description marks it as decorative for accessibility.
            AsyncImage(
                model = data.image,
                modifier = imageModifier,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            if (data.isPro) {
                val iconModifier = Modifier.padding(top = 14.dp)
                ProBadgeIcon(iconModifier)
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        val textModifier = Modifier.padding(horizontal = 16.dp)
        Column(
            modifier = textModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NewsArticleTitle(data.title)
            ArticleContent(data)
        }
    }
}
