/*
 * Draws one tappable search result, with a round thumbnail on the left and, to its right, the
 * title above the author and date line. A tap reports the article together with its section name
 * through the given callback, so the caller decides what happens next.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.search3.SearchAction as Action
import app.search3.ArticleModel as Article
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
internal fun SearchArticleItem(
    article: Article,
    searchSection: String,
    onAction: (Action) -> Unit
) {
    Row(
        modifier = Modifier.clickable {
            onAction(Action.ArticleClicked(article, searchSection))
        }.padding(16.dp)
    ) {
        // Coil loads article.image asynchronously, and clipping after size crops the 58 dp square
        // to a circle; with no content description, screen readers skip the image.
        AsyncImage(
            model = article.image,
            contentDescription = null,
            modifier = Modifier.size(58.dp).clip(CircleShape)
        )
        // Keeps 8 dp between the thumbnail and the text column.
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                text = article.title,
                style = AppTypography.H17Reg.style,
                color = MaterialTheme.colors.appColors.textColor.primary
            )
            // The column places 3 dp between the title and this byline.
            ArticleText(article = article)
        }
    }
}
