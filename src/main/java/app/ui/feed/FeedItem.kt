/*
 * Renders one tappable feed row: a fixed-size remote image on the left, then a column with the
 * tickers, a headline, and a line holding the author, the date and an optional comments count.
 * Everything sits inside a Box so that a badge can be stacked over the row when the item is
 * flagged. Taps anywhere on the row go up through onAction with the row's index and data, and the
 * same callback is handed to TickerRow. Colors come from the app palette on MaterialTheme and text
 * styles from AppTypography.
 */
package app.ui.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaterex.investing.R
import app.ui.compose3.AppTypography
import app.theme.appColors
import app.watchlist3.ValreTraModel
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import holdings.navigation.MarketListAction
import zennotec.ui.TickerRow

/**
 * index is used only in the click action, so when a caller omits it, every click reports index 0.
 */
@Composable
fun FeedItem(
    index: Int = 0,
    data: ValreTraModel,
    onAction: (MarketListAction) -> Unit,
) {
    val colors = MaterialTheme.colors.appColors
    Box {
        // clickable and background come before padding in the modifier chain, so the 16dp side and
        // 14dp top and bottom margins are tappable and painted too.
        Row(
            modifier = Modifier
                .background(colors.backgroundColor.value)
                .fillMaxWidth()
                .clickable { onAction(MarketListAction.NewsClick(index, data)) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
        ) {

            // The image takes a fixed 103x61dp slot, and the text column gets the width left after
            // the 13dp spacer.
            UrlImage(data.articleImageUrl)

            Spacer(
                modifier = Modifier.width(13.dp)
            )

            Column {
                TickerRow(data.tickers, onAction)
                // The headline is cut to two lines with an ellipsis, and only the line height of
                // H17Med is changed, to 19.92sp.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = data.header,
                    color = colors.textColor.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.H17Med.textStyle.copy(lineHeight = 19.92.sp),
                )
                Row(modifier = Modifier.padding(top = 4.dp)) {
                    Text(
                        text = data.author,
                        color = colors.neutral.secondaryText,
                        style = AppTypography.B13Reg.textStyle,
                    )
                    // Horizontal padding puts 10dp on both sides of the date, separating it from
                    // the author and from the comments icon.
                    Text(
                        modifier = Modifier.padding(horizontal = 10.dp),
                        text = data.date,
                        color = colors.neutral.secondaryText,
                        style = AppTypography.B13Reg.textStyle,
                    )
                    // The icon and commentsCount appear only together, both controlled by
                    // hasComments.
                    if (data.hasComments) {
                        Image(
                            painter = painterResource(R.drawable.ic_extra_info),
                            contentDescription = null,
                        )
                        Text(
                            text = data.commentsCount,
                            color = colors.neutral.secondaryText,
                            style = AppTypography.B13Reg.textStyle,
                        )
                    }
                }
            }
        }
        // Drawn in the box on top of the row, at the top-start corner
        if (data.isProArticle) {
            PlaceholderIcon()
        }
    }
}

/**
 * With vertical padding only, the badge sits 8dp below the Box's top edge and flush with its start
 * edge.
 */
@Composable
private fun PlaceholderIcon() {
    Image(
        painter = painterResource(R.drawable.ic_badge),
        contentDescription = null,
        modifier = Modifier.padding(PaddingValues(vertical = 8.dp)),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Coil loads the image asynchronously through the loader in LocalImageLoader. The request decodes
 * with FIT scaling, but the Image crops to fill 103x61dp, so a picture of a different aspect ratio
 * is cut off at its edges rather than letterboxed.
 */
@Composable
private fun UrlImage(url: String) {
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .scale(Scale.FIT)
                .build(),
            imageLoader = LocalImageLoader.current,
        ),
        contentDescription = null,
        modifier = Modifier
            .size(103.dp, 61.dp),
        contentScale = ContentScale.Crop,
    )
}
