/*
 * Renders one article as a tappable card with a text column on the start side, a fixed-size
 * cropped image on the end side and, for pro articles, a badge laid over the content. The same
 * onAction callback receives the card's ArticleClicked event and is also handed down to the
 * instrument row.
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.feed.ArticleData
import app.feed.ArticleEvent
import app.ui4.ProBadgeIcon
import coil.compose.AsyncImage

@Composable
fun NewsArticleCard(data: ArticleData, onAction: (ArticleEvent) -> Unit) {
    // clickable comes before padding, so the 16dp vertical padding is part of the tap area.
    Box(
        modifier =
            Modifier.clickable { onAction(ArticleEvent.ArticleClicked(data)) }.padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the column whatever width the Row has left after the 8dp spacer and
            // the 130dp image; on a 360dp-wide card that is 360 - 32 - 8 - 130 = 190dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                InstrumentLazyRow(data.instruments, onAction)
                NewsArticleTitle(data.title)
                ArticleContent(data)
            }
            Spacer(modifier = Modifier.width(8.dp))
            AsyncImage(
                model = data.image,
                contentDescription = null,
                modifier = Modifier.size(width = 130.dp, height = 77.dp),
                contentScale = ContentScale.Crop
            )
        }
        if (data.isPro) {
            // The badge is drawn with the opposite layout direction, so an auto-mirrored badge
            // drawable mirrors on the end side.
            CompositionLocalProvider(
                LocalLayoutDirection provides
                    when (LocalLayoutDirection.current) {
                        LayoutDirection.Ltr -> LayoutDirection.Rtl
                        LayoutDirection.Rtl -> LayoutDirection.Ltr
                    }
            ) {
                // TopEnd is resolved by the outer Box, and the graphicsLayer translation only
                // shifts the drawing 10dp toward negative x, so the badge's layout slot and the
                // Box's size stay the same.
                ProBadgeIcon(
                    modifier =
                        Modifier.align(Alignment.TopEnd).graphicsLayer { translationX = -10.dp.toPx() }
                )
            }
        }
    }
}
