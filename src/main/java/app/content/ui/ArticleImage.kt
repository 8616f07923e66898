/*
 * Loads an article image from a URL through Coil and shows it at a fixed height with horizontal
 * inset, drawing a flat neutral color until the image arrives.
 */
package app.content.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.theme.resolveTheme
import androidx.compose.ui.graphics.painter.ColorPainter
import app.ui.modifiers.testTag

@Composable
fun ShowArticleImage(url: String) {
    val theme = MaterialTheme.colorScheme

    val p = resolveTheme(theme)
    // ContentScale.Crop fills the 189dp-high area while keeping the aspect ratio, clipping any
    // overflow, and the null contentDescription marks the image as decorative for accessibility.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier
            .height(189.dp)
            .padding(horizontal = 10.dp)
            .testTag("articleImage"),
        placeholder = ColorPainter(p.neutral.faint),
        contentScale = ContentScale.Crop,
    )
}
