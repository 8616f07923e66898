/*
 * Shows a small decorative icon pinned to the bottom centre of whatever space the caller provides.
 */
package app.glossary.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.quaterex.investing.R

/**
 * 在可用区域的底部居中显示图标。
 */
@Composable
internal fun IconRowContent(author: String) {
    // fillMaxSize is needed for BottomCenter to reach the real bottom edge; without it the Box
    // would shrink to the icon's size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // FillHeight scales the image to the 24dp height and keeps its aspect ratio; the null
        // description leaves it out of accessibility announcements.
        Image(
            painter = painterResource(R.drawable.bottom_icon),
            contentDescription = null,
            modifier = Modifier.height(24.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}
