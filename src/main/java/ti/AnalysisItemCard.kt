/*
 * Draws one analysis feed entry as a row: a square thumbnail on the left and, beside it, a column
 * with the title and a line of author, date and comment count. Colours come from the app palette
 * in the current Material theme and text styles from the app typography. The test tags name each
 * part so UI tests can find it.
 */
package ti

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.shapes.roundedShape
import coil.compose.AsyncImage
import instrument.analysis2.FeedItem

@Composable
fun AnalysisItem(item: FeedItem.ContentItem, modifier: Modifier = Modifier) {
    val colorState = MaterialTheme.colors.appColors
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // The thumbnail loads from item.imageUrl asynchronously at a fixed 58 dp, clipped to the
        // rounded shape; a null content description leaves it out of accessibility.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(58.dp)
                .clip(roundedShape())
        )
        // fillMaxWidth takes the rest of the row after the thumbnail, and the 16 dp start padding
        // spaces the text from the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .testTag("instrumentAnalysisItem"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Titles longer than four lines are cut with an ellipsis, so the entry height stays
            // bounded.
            Text(
                modifier = Modifier.testTag("instrumentAnalysisTitle"),
                text = item.title,
                style = AppTypography.H17Reg.style,
                color = colorState.textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Author and date set no line limit.
                Text(
                    modifier = Modifier.testTag("instrumentAnalysisAuthor"),
                    text = item.author,
                    style = AppTypography.B14Reg.style,
                    color = colorState.textColor.secondary
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .testTag("instrumentAnalysisDate"),
                    text = item.date,
                    style = AppTypography.B14Reg.style,
                    color = colorState.neutral.muted
                )
                // The icon and count appear only when the count is above zero, so a zero or
                // negative count hides both.
                if (item.commentsCount > 0) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_comment),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = colorState.neutral.muted,
                    )
                    // The count uses the accent colour, unlike the muted date and icon.
                    Text(
                        modifier = Modifier.testTag("instrumentAnalysisCommentCount"),
                        text = item.commentsCount.toString(),
                        style = AppTypography.B14Reg.style,
                        color = colorState.accent.main
                    )
                }
            }
        }
    }
}
