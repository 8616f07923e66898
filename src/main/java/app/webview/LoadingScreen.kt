package app.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner
import app.ui.modifiers.clickableNoRipple

/**
 * Fills its parent, and blocks taps only on what it overlaps, so it must be drawn above that
 * content.
 */
@Composable
fun LoadingScreen() {
    Box(
        // Swallows clicks so the content underneath cannot be touched while loading
        modifier = Modifier.fillMaxSize().clickableNoRipple {},
        contentAlignment = Alignment.Center,
    ) {
        StatusBanner()
    }
}
