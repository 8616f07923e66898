/*
 * Builds a clickable news card: a header row with an optional pro badge and the article's
 * instruments, the article text as its title, and then NewsItem(data = item) for the same article.
 * A tap anywhere on the card sends ArticleClicked with the item, and the instrument list receives
 * the same onAction callback.
 */
package app.headlines.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.InstrumentData2
import kotlinx.collections.immutable.toImmutableList
import news.ArticleData
import news.NewsEvent
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as testIdentifier

/**
 * Shows a news item; clicking it reports [NewsEvent.ArticleClicked].
 */
@Composable
fun NewsItem(item: ArticleData, onAction: (NewsEvent) -> Unit) {
    // Because clickable comes before padding, the 16.dp padding lies inside the touch target and
    // taps on it also count.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onAction(NewsEvent.ArticleClicked(item)) })
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Without the badge the row has a single child, so no 10.dp gap is added before the
            // instrument list.
            if (item.isPro) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_pro_badge),
                    contentDescription = "newsItemProIcon",
                    modifier = Modifier.size(10.dp)
                )
            }

            // Each instrument is copied field by field into InstrumentData2 and collected into an
            // immutable list; this mapping runs again on every recomposition.
            InstrumentList(item.instruments.map { InstrumentData2(it.id, it.change, it.changeColor, it.symbol) }.toImmutableList(), onAction)
        }

        Text(
            modifier = Modifier.testIdentifier("newsItemTitle"),
            text = item.text,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Med.style.copy(lineHeight = 20.sp)
        )

        NewsItem(data = item)
    }
}
