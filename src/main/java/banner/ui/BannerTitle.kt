/*
 * Fills a banner row's title slot at 0.5 row weight. It shows the title image when its URL is set,
 * otherwise the title text, otherwise an empty Spacer.
 */
package banner.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obvedex.model.BannerModel
import app.ui.compose3.parseColor
import coil.compose.AsyncImage

@Composable
fun RowScope.Title(model: BannerModel) {

    // The weighted Box is emitted in every case, so the slot keeps its width even when only the
    // Spacer fills it.
    Box(modifier = Modifier.weight(weight = 0.5f)) {
        // An image title wins over a text title
        if(model.title.imageUrl.isNotEmpty())
            // Fit scales the image to lie wholly within the width left after 16dp of horizontal
            // padding.
            AsyncImage(
                model.title.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                contentScale = ContentScale.Fit,
            )
        else if(model.title.title.isNotEmpty())
            // Text is capped at two lines with an ellipsis, and its colour, font and size all come
            // from model.title.
            Text(
                model.title.title,
                modifier = Modifier.padding(horizontal = 8.dp),
                fontFamily = model.title.fontFamily,
                fontSize = model.title.textSize.sp,
                overflow = TextOverflow.Ellipsis,
                color = model.title.textColor.parseColor(),
                maxLines = 2,
            )
        else Spacer(modifier = Modifier.fillMaxSize())
    }
}
