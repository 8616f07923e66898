/*
 * Draws an article thumbnail loaded from a URL and cropped to a fixed 130 by 77 dp box. When
 * isProArticle is true, it stacks a bundled icon over the thumbnail's top-start corner.
 */
package topstories.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.icons.IconResources
import coil.compose.AsyncImage

@Composable
fun Image(imageUrl: String, isProArticle: Boolean) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the thumbnail as decorative for accessibility services.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(width = 130.dp, height = 77.dp),
            contentScale = ContentScale.Crop
        )
        // Box stacks its children, so the icon is drawn on top of the thumbnail rather than beside
        // it. The vertical padding moves the icon 8 dp down from the top.
        if (isProArticle) {
            // The painter parameter makes this call resolve to the foundation Image, not to the
            // enclosing function of the same name.
            Image(
                painter = painterResource(IconResources.iconSecond),
                contentDescription = null,
                modifier = Modifier.padding(PaddingValues(vertical = 8.dp)),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
