/*
 * Shows the author's avatar: Coil loads `imageUrl` into a 72dp circle. Tapping it sends
 * `AuthorProfileClicked`, the same event that `AuthorName` sends.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.analysis.article.ArticleEvent
import app.theme.QuaviRoPalettes
import androidx.compose.ui.graphics.painter.ColorPainter
import app.ui.modifiers.clickableNoRipple
import coil.compose.AsyncImage

@Composable
fun ArticleImage(
    imageUrl: String,
    onAction: (ArticleEvent) -> Unit,
) {
    // While the image loads, a flat theme colour fills the space. A null `contentDescription`
    // means accessibility services skip the image.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
            .clickableNoRipple { onAction(ArticleEvent.AuthorProfileClicked) },
        placeholder = ColorPainter(QuaviRoPalettes.resolveTheme(MaterialTheme.colors).background.secondary),
    )
}
