/*
 * Lays out one row holding two article cards side by side, 5 dp apart, with 16 dp below the row;
 * both cards pass taps to the same onAction.
 */
package app.news5

import app.feed.ArticleData
import app.feed.ArticleEvent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ArticlePairContent(article1: ArticleData, article2: ArticleData?, onAction: (ArticleEvent) -> Unit) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        HalfScreenArticle(article1, onAction)

        // When article2 is null, the weighted spacer claims the leftover room, so the row keeps
        // its two-slot shape.
        if (article2 == null) {
            // Keeps a single article at half width
            Spacer(modifier = Modifier.weight(1f))
        } else {
            HalfScreenArticle(article2, onAction)
        }
    }
}
