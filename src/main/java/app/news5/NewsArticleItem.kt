/*
 * Lays out an article row with the image first and the text column after it, tagged for UI tests
 * as newsArticle and newsArticleImage. Taps anywhere in the padded Box send ArticleClicked, and
 * onAction is also passed to the instrument row.
 */
package app.news5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.feed.ArticleData
import app.feed.ArticleEvent
import app.ui.modifiers.testTag as testTagId
import app.ui4.ProBadgeIcon
import coil.compose.AsyncImage

@Composable
fun NewsArticleItem(data: ArticleData, onAction: (ArticleEvent) -> Unit) {
    Box(
        modifier =
        Modifier.clickable { onAction(ArticleEvent.ArticleClicked(data)) }
            .padding(vertical = 16.dp)
            .testTagId("newsArticle"),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AsyncImage(
                model = data.image,
                contentDescription = null,
                modifier =
                Modifier.size(width = 130.dp, height = 77.dp).testTagId("newsArticleImage"),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This column has no weight, so it gets at most the width left after the 130dp image
            // and the 8dp spacer and sizes to its content within that.
            Column(
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                InstrumentLazyRow(data.instruments, onAction)
                NewsArticleTitle(data.title)
                ArticleContent(data)
            }
        }
        if (data.isPro) {
            // Without align the badge takes the Box's TopStart alignment, so it sits at the Box's
            // top-start corner, outside the Row's 16dp inset, and is drawn 10dp further toward
            // negative x without moving its layout slot.
            ProBadgeIcon(modifier = Modifier.graphicsLayer { translationX = -10.dp.toPx() })
        }
    }
}
