/*
 * Draws the banner's leading icon slot in a row with a weight of 0.1, whether or not an image
 * exists.
 */
package app.ui.banner2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.news.model.BannerModel
import coil.compose.AsyncImage

@Composable
fun RowScope.BannerIcon(model: BannerModel) {
    // An empty background URL gives a blank Spacer of the same weight, so this slot's share of the
    // row does not change.
    if(model.bg.imageUrl.isNotEmpty()) {
        Box(modifier = Modifier.weight(0.1f), contentAlignment = Alignment.Center) {
            // The image is cropped to fill its bounds. It has a null content description, so
            // accessibility services treat it as decorative.
            AsyncImage(
                model = model.bg.imageUrl,
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(start = 11.dp),
                contentDescription = null
            )
        }
    } else {
        Spacer(Modifier.weight(0.1f))
    }
}
