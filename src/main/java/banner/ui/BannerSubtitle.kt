package banner.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.obvedex.model.BannerModel
import coil.compose.AsyncImage

/**
 * Draws the image at the bg subtitle URL across the full available width, keeping its aspect
 * ratio.
 */
@Composable
fun BannerSubtitle(model: BannerModel, ) {

    var subtitle = model.bg.subtitle
    // Nothing is drawn when no image is set
    if (subtitle.isNotEmpty())
        AsyncImage(
            subtitle,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
}
