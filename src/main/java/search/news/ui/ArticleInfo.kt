/*
 * Shows an article's author and date side by side in one row, both in the tertiary text color and
 * the same small medium style.
 */
package search.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.search3.ArticleModel
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun ArticleInfo(
    article: ArticleModel,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // An empty author is left out entirely, so the date becomes the row's only child and no
        // 10dp gap comes before it.
        if (article.author.isNotEmpty()) {
            Text(
                text = article.author,
                color = MaterialTheme.colors.appColors.textColor.tertiary,
                style = AppTypography.C12Med.style,
            )
        }

        Text(
            text = article.date,
            color = MaterialTheme.colors.appColors.textColor.tertiary,
            style = AppTypography.C12Med.style,
        )

    }
}
