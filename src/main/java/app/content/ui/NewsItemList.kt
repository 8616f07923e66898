/*
 * Shows a titled list of news items, or nothing when the list is empty. The heading comes from
 * termProvider. When tapped, each row reports its item as ArticleEvent.NewsArticleClicked through
 * onAction. Themed dividers sit between the rows.
 */
package app.content.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.article.event.ArticleEvent
import app.article.event.NewsItem
import app.content.TermResolver
import app.labels.NewsSectionLabels
import app.theme.AppPalettes
import app.ui4.TitleRow

@Composable
fun showNewsItems(
  models: List<NewsItem>,
  termProvider: TermResolver,
  onAction: (ArticleEvent) -> Unit
) {
    // Returning before the Column means no heading is drawn for an empty list.
    if (models.isEmpty()) return

    Column(
      modifier = Modifier.padding(vertical = 8.dp),
      horizontalAlignment = Alignment.Start
    ) {
        val title = termProvider.resolve(NewsSectionLabels.news)
        TitleRow(title = title)
        // Rows get only vertical 16dp padding, so item content spans the full width. The clickable
        // area includes that padding because clickable comes first.
        models.forEachIndexed { i, m ->
            ArticleItem(
              item = m,
              modifier = Modifier
                .clickable(onClick = { notifyNewsSelected(onAction, m) })
                .padding(vertical = 16.dp)
            )
            // Separator between items, not after the last one
            if (i < models.lastIndex) {
                Divider(color = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
            }
        }

    }
}

private fun notifyNewsSelected(onAction: (ArticleEvent) -> Unit, m: NewsItem) {
    onAction(ArticleEvent.NewsArticleClicked(newsItemModel = m))
}
