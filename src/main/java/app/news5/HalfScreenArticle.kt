/*
 * Draws one article card that shares a row's width with its weighted siblings. It shows a cropped
 * 100 dp image, then the title and content with horizontal padding. A tap anywhere on the card
 * reports the article as clicked.
 */
package app.news5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.feed.ArticleData
import app.feed.ArticleEvent
import coil.compose.AsyncImage

@Composable
fun RowScope.HalfScreenArticle(data: ArticleData, onAction: (ArticleEvent) -> Unit) {
    // weight(1f) gives the card the same width as each other weight-1 sibling, so two such cards
    // split the row in half.
    Column(
        Modifier.weight(1f).clickable { onAction(ArticleEvent.ArticleClicked(data)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Crop fills the fixed 100 dp height without distortion by trimming the overflow, and the
        // image has no content description.
        AsyncImage(
            data.image, null, modifier = Modifier.fillMaxWidth().height(100.dp), contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(12.dp))
        Column(
            Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NewsArticleTitle(data.title)
            ArticleContent(data)
        }
    }
}
