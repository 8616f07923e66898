/*
 * Draws a compact analysis card: a 58 dp circular thumbnail beside a column holding the instrument
 * row, title and body text, spaced 3 dp apart. Tapping anywhere reports AnalysisArticleClicked
 * rather than ArticleClicked.
 */
package app.news5

import app.feed.ArticleData
import app.feed.ArticleEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun CompactArticleCardContent(data: ArticleData, onAction: (ArticleEvent) -> Unit) {
    // fillMaxWidth and clickable come before the 16 dp padding, so the whole padded row, edge to
    // edge, is the tap target.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable { onAction(ArticleEvent.AnalysisArticleClicked(data)) }
        .padding(16.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // size fixes a square 58 dp box before clip, so CircleShape cuts a true circle; with no
        // contentScale given, the image uses the default Fit.
        val imageModifier = Modifier
            .size(58.dp)
            .clip(CircleShape)
        AsyncImage(
            model = data.image,
            modifier = imageModifier,
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            InstrumentLazyRow(data.instruments, onAction)
            NewsArticleTitle(data.title)
            ArticleContent(data)
        }
    }
}
