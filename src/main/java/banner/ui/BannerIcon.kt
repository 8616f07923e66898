package banner.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.obvedex.model.BannerModel
import coil.compose.AsyncImage

/**
 * Shows the bg icon image at 0.1 weight. When it is empty, a Spacer with the same weight keeps
 * the other slots in the row unchanged.
 */
@Composable
fun RowScope.BannerIcon(model: BannerModel) {


    if(model.bg.iconUrl.isNotEmpty())
    Box(
        modifier = Modifier
            .weight(weight = 0.1f)
    ) {
        AsyncImage(
            model.bg.iconUrl,
            contentDescription = null,
            modifier = Modifier.padding(start = 11.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
    else Spacer(modifier = Modifier.weight(weight = 0.1f))
}
