/*
 * Renders the banner title in a row slot with a weight of 0.5. Which of an image, markdown text or
 * empty space is shown depends on which title fields are non-empty.
 */
package app.ui.banner2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.news.model.BannerModel
import app.ui.compose3.parseColor
import coil.compose.AsyncImage
import app.ui.text.MarkdownText

@Composable
fun RowScope.Title(model: BannerModel) {
    Box(modifier = Modifier.weight(0.5f), contentAlignment = Alignment.Center) {
        // The image URL takes priority over the text: if both are set, only the image is shown,
        // fitted to the full width.
        if (model.title.imageUrl.isNotEmpty()) {
            AsyncImage(
                model = model.title.imageUrl,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                contentDescription = null
            )
        } else if (model.title.title.isNotEmpty()) {
                // Text color, size and font come from the model. textSize is read as sp, so 14
                // renders at 14 sp, and longer text is cut to two lines with an ellipsis.
                MarkdownText(
                    text = model.title.title,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = model.title.textColor.parseColor(),
                    fontSize = model.title.textSize.sp,
                    fontFamily = model.title.fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
        } else {
            // When there is neither image nor text, a full-height spacer fills the Box, so the
            // slot keeps its weight share.
            Spacer(modifier = Modifier.fillMaxHeight())
        }
    }
}
