/*
 * Renders one news content item as a list row: a cropped 130 by 80 dp thumbnail, then a column
 * with the title and a meta line of source, date and an optional comment count. Colours come from
 * a palette resolved from the Material theme, and text styles come from AppTypography. Test tags
 * mark each part for UI tests.
 */
package app.lists

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quaterex.investing.R
import app.news4.NewsItem
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.compose3.optionalColor
import app.ui.modifiers.testTag

@Composable
fun renderNewsItem(item: NewsItem.ContentItem, modifier: Modifier = Modifier) {
    // Every text and icon colour below is read from this palette, which is resolved from the
    // current Material colours.
    val palet = resolveTheme(MaterialTheme.colors)

    Box(modifier) {
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                )
                .testTag("instrumentNewsItem")
        ) {
            // Thumbnail with a flat colour placeholder while loading
            AsyncImage(
                item.imageUrl,
                null,
                Modifier.size(130.dp, 80.dp),
                optionalColor(palet.surfaceColor.placeholder),
                contentScale = ContentScale.Crop
            )

            // Inside a Row, fillMaxWidth gives the column the width left after the fixed-size
            // thumbnail, and the 16 dp start padding separates the two.
            Column(Modifier.fillMaxWidth().padding(start = 16.dp)) {
                // The title is capped at three lines with an ellipsis, so a long headline cannot
                // push the meta line far below the thumbnail.
                Text(
                    item.title,
                    Modifier.fillMaxWidth().testTag("instrumentNewsTitle"),
                    color = palet.textColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.H17Reg.style
                )

                Row(Modifier.fillMaxWidth()) {
                    Text(
                        item.source,
                        Modifier.testTag("instrumentNewsSource"),
                        color = palet.textColor.secondary,
                        style = AppTypography.B14Reg.style
                    )

                    Text(
                        item.date,
                        Modifier.padding(start = 8.dp).testTag("instrumentNewsDate"),
                        color = palet.textColor.secondary,
                        style = AppTypography.B14Reg.style
                    )

                    // The icon and count appear only for a positive count: 0 shows nothing, while
                    // 5 shows the icon followed by "5".
                    if (item.commentsCount > 0) {
                        // Adds the same 8 dp gap after the date that the date's start padding puts
                        // before it.
                        Spacer(Modifier.width(8.dp))

                        // A null content description marks the icon as decorative, so
                        // accessibility services do not announce it.
                        Icon(
                            painterResource(R.drawable.ic_comments),
                            null,
                            tint = palet.surfaceColor.icon
                        )

                        Text(
                            item.commentsCount.toString(),
                            Modifier.testTag("instrumentNewsCommentCount"),
                            color = palet.textColor.secondary,
                            style = AppTypography.B14Reg.style
                        )
                    }
                }
            }
        }

        // The badge is placed in the Box after the Row, so it draws on top of the row at the Box's
        // default top-start position.
        if (item.isPro) {
            Image(
                painterResource(R.drawable.ic_pro_badge),
                null
            )
        }
    }
}
