/*
 * Renders one analysis entry as a row, with a circular thumbnail on the left and a column on its
 * right holding the title above a meta line of author, date and an optional comment count. Every
 * color comes from the palette resolved from the current Material color scheme, so the row follows
 * the active theme.
 */
package app.content.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.article.event.AnalysisItem
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import androidx.compose.ui.graphics.painter.ColorPainter
import coil.compose.AsyncImage

@Composable
fun ShowArticleItem(item: AnalysisItem, modifier: Modifier = Modifier) {
    val theme = MaterialTheme.colorScheme
    val p = resolveTheme(theme)

    Row(modifier = modifier) {
        // The thumbnail is 58dp square and clipped to a circle, and until item.imageUrl loads a
        // flat neutral color is drawn in its place.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(58.dp)
                .clip(CircleShape),
            placeholder = ColorPainter(p.neutral.faint),
        )

        // fillMaxWidth takes whatever width the thumbnail leaves, and the 16dp start padding keeps
        // the text off the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
        ) {
            // Titles longer than four lines are cut and end with an ellipsis.
            Text(
                text = item.title,
                color = p.textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = AppTypography.H17Reg.style,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
            ) {
                Text(
                    text = item.author,
                    color = p.neutral.subtle,
                    style = AppTypography.B14Reg.style,
                )
                Text(
                    text = item.date,
                    modifier = Modifier.padding(start = 8.dp),
                    color = p.neutral.subtle,
                    style = AppTypography.B14Reg.style,
                )

                // The comment icon and count appear only when the count is positive. With 0 or a
                // negative count both are skipped, so the meta line ends with the date.
                if (item.commentsCount > 0) {
                    Icon(
                        painter = painterResource(R.drawable.ic_comments),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = p.neutral.subtle,
                    )
                    Text(
                        text = "${item.commentsCount}",
                        color = p.neutral.subtle,
                        style = AppTypography.B14Reg.style,
                    )
                }
            }
        }
    }
}
