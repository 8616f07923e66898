/*
 * Shows the banner's background image across the full width, scaled to that width with its aspect
 * ratio kept, and draws nothing when the image URL is empty.
 */
package app.ui.banner2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.news.model.BannerModel
import coil3.compose.AsyncImage

@Composable
fun BannerDescription(model: BannerModel) {
    // An early return emits no composable, so an empty URL leaves no blank slot.
    val imageUrl = model.bg.imageUrl.takeIf { it.isNotEmpty() } ?: return

    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}
