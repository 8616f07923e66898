package app.banner.frame

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.ui.NewsProBanner

/**
 * The news Pro banner inside a frame that takes the caller's modifier.
 */
@Composable
fun BannerFrame(modifier: Modifier, onClick: () -> Unit, onClose: () -> Unit) {
    Box(modifier = modifier) {
        NewsProBanner(onClick = onClick, onClose = onClose)
    }
}
