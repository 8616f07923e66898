package banner.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.obvedex.model.BannerModel
import coil.compose.AsyncImage

/**
 * Draws the bg image across the full available width, keeping its aspect
 * ratio.
 */
@Composable
fun BannerSubtitle(model: BannerModel, ) {

    var subtitle = model.bg.imageUrl
    // Nothing is drawn when no image is set
    if (subtitle.isNotEmpty())
        AsyncImage(
            subtitle,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
}
