/*
 * Shows a titled list of analysis items, or nothing at all when the list is empty. The heading
 * text comes from termProvider. Each row is clickable and reports its own item as
 * ArticleEvent.AnalysisArticleClicked through onAction. Themed dividers separate the rows.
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
import app.article.event.AnalysisItem
import app.article.event.ArticleEvent
import app.content.TermResolver
import app.labels.NewsSectionLabels
import app.theme.AppPalettes
import app.ui4.TitleRow

@Composable
fun showAnalysisItems(
  models: List<AnalysisItem>,
  termProvider: TermResolver,
  onAction: (ArticleEvent) -> Unit
) {
    // The early return also skips the heading, so an empty list leaves no empty section on screen.
    if (models.isEmpty()) return

    Column(
      modifier = Modifier.padding(vertical = 8.dp),
      horizontalAlignment = Alignment.Start
    ) {
        val title = termProvider.resolve(NewsSectionLabels.teltaRo)
        TitleRow(title = title)
        // Clickable comes before padding in each row's modifier, so the whole 16dp padded area
        // takes the tap.
        models.forEachIndexed { i, m ->
            ShowArticleItem(
              item = m,
              modifier = Modifier
                .clickable(onClick = { notifyAnalysisSelected(onAction, m) })
                .padding(16.dp)
            )
            // Separator between items, not after the last one
            if (i < models.lastIndex) {
                // With three items, dividers follow indexes 0 and 1 only, since lastIndex is 2.
                Divider(color = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
            }
        }

    }
}

private fun notifyAnalysisSelected(onAction: (ArticleEvent) -> Unit, m: AnalysisItem) {
    onAction(ArticleEvent.AnalysisArticleClicked(analysisItemModel = m))
}
