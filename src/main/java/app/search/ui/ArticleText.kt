/*
 * Shows an article's author and date side by side on one line, both in the same C12Med style and
 * secondary text color, as the byline under a search result title.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.search3.ArticleModel as Article
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
internal fun ArticleText(article: Article) {
    // Ten dp of space separates the two texts, and vertical centering keeps them lined up if their
    // heights differ.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = article.author,
            style = AppTypography.C12Med.style,
            color = MaterialTheme.colors.appColors.textColor.secondary
        )
        // The date is shown as the given string, with no formatting applied here.
        Text(
            text = article.date,
            style = AppTypography.C12Med.style,
            color = MaterialTheme.colors.appColors.textColor.secondary
        )
    }
}
