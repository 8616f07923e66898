/*
 * Draws a banner's optional action button as one weighted slot in a row. When the model has a
 * button, the model supplies the border, background colour, corner radius, optional background
 * image and title style, and a click sends either the banner link or a fallback action to
 * onAction. When there is no button, an empty Spacer with the same weight takes its place, so the
 * row keeps the same layout either way.
 */
package app.ui.banner2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.news.model.BannerAction
import app.news.model.BannerModel
import androidx.compose.material.Text as ToolkitText
import app.ui.compose3.parseColor
import coil3.compose.AsyncImage

/**
 * Weight 0.3f is relative to the other weights in the row, so a sibling of weight 0.7f leaves this
 * slot 30% of the width.
 */
@Composable
fun RowScope.BannerActionButton(
    model: BannerModel,
    onAction: (BannerAction) -> Unit,
) {
    // The let block returns Unit from Box, which is not null, so the Spacer after the elvis is
    // used only when button is null.
    model.button?.let { button ->
        Box(
            modifier = Modifier
                .weight(0.3f)
                .border(
                    width = button.border.width.dp,
                    color = button.border.borderColor.parseColor(),
                )
                .background(
                    color = button.bg.color.parseColor(),
                    shape = RoundedCornerShape(button.border.radius.dp),
                )
                .clickable {
                    // Without a banner link the click is reported without a target
                    if (model.bannerUrl.isNotEmpty()) onAction(BannerAction.OpenDeepLink(model.bannerUrl)) else onAction(
                        BannerAction.OpenLp
                    )
                }
                .clip(RoundedCornerShape(button.border.radius.dp))
                .padding(
                    horizontal = 8.dp,
                    vertical = 6.dp,
                )
        ) {
            // The text is drawn whether or not an image URL is set; with an empty URL it sits on
            // the border and background alone.
            val imageUrl = button.bg.imageUrl.takeIf { it.isNotEmpty() }
            // run only scopes the block. The inner Box stacks its children in order, so the title
            // column is drawn over the image.
            run {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The image fills the width with 8dp vertical inset, is cropped to fill its
                    // bounds, and is rounded with the border's radius.
                    if (imageUrl != null) AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .clip(RoundedCornerShape(button.border.radius.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    // The column adds 8dp padding and centres the title in both directions over
                    // the image.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Line height equals font size, so a 12 sp title gets 12 sp lines, and
                        // after three lines, about 36 sp, the text is cut with an ellipsis.
                        ToolkitText(
                            text = button.title.title,
                            modifier = Modifier
                                .fillMaxSize(),
                            color = button.title.textColor.parseColor(),
                            fontSize = button.title.textSize.sp,
                            fontFamily = button.title.fontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = button.title.textSize.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                        )
                    }
                }
            }
        }
    } ?: Spacer(modifier = Modifier.weight(0.3f))
}
