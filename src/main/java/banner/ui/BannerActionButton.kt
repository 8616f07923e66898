/*
 * Draws a banner row's action slot from model.button as a rounded, bordered box at 0.3 row weight,
 * with the title centred over a background image. A click goes through dispatchAction, which
 * builds one BannerAction from bannerUrl and passes it to onAction. With no button, an empty
 * Spacer of the same weight holds the slot.
 */
package banner.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obvedex.model.BannerAction
import app.obvedex.model.BannerModel
import app.ui.compose3.parseColor
import coil.compose.AsyncImage

/**
 * Must be called inside a Row, since weight comes from RowScope; each click sends exactly one
 * action to onAction.
 */
@Composable
fun RowScope.BannerActionButton(model: BannerModel,  onAction: (BannerAction) -> Unit, ) {


    // A null button still reserves its share of the row: if the only other weighted child had 0.5,
    // this slot would take 0.3 / 0.8 = 37.5% of the free width.
    model.button?.let {
        casted ->
        Box(
            modifier = Modifier
                .weight(weight = 0.3f)
                .border(width = casted.border.width.dp, color = casted.border.borderColor.parseColor(), shape = RoundedCornerShape(casted.border.radius.dp))
                .background(
                    color = casted.bg.color.parseColor(),
                    shape = RoundedCornerShape(casted.border.radius.dp),
                )
                .clickable {
                    // The clickable area includes the inner padding, and the action depends only
                    // on bannerUrl, not on any field of the button.
                    dispatchAction(model, onAction)
                }
                .clip(RoundedCornerShape(casted.border.radius.dp))
                .padding(horizontal = 8.dp, vertical = 6.dp),
        ) {
            // The button content is only shown when a background image is set
            if (casted.bg.imageUrl.isNotEmpty())
                // The image decides this Box's height, and the Column below uses matchParentSize,
                // so it takes that height without adding to it.
                Box(modifier = Modifier.fillMaxWidth()) {
                    AsyncImage(
                        casted.bg.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        contentScale = ContentScale.Crop,
                    )
                    // Its 8dp vertical padding matches the image's, so the title is centred on the
                    // drawn picture; text past three lines ends in an ellipsis.
                    Column(
                        modifier = Modifier.matchParentSize().padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Text(
                                casted.title.title,
                                fontFamily = casted.title.fontFamily,
                                fontSize = casted.title.textSize.sp,
                                overflow = TextOverflow.Ellipsis,
                                color = casted.title.textColor.parseColor(),
                                maxLines = 3,
                            )
                        }
                    )
                }
        }
    } ?: Spacer(modifier = Modifier.weight(weight = 0.3f))
}

// Opens the banner's deep link when one is set, otherwise falls back to OpenLp
private fun dispatchAction(model: BannerModel, onAction: (BannerAction) -> Unit) {
    // Only an empty bannerUrl selects OpenLp; any other value is passed on unchanged.
    if (model.bannerUrl.isNotEmpty()) onAction(BannerAction.OpenDeepLink(model.bannerUrl)) else onAction(BannerAction.OpenLp)
}
