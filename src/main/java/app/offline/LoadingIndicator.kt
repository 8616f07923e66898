/*
 * Covers the whole parent with a tap-absorbing layer and a centered StatusBanner, so content
 * underneath cannot be used while loading.
 */
package app.offline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner
import app.ui.modifiers.clickableNoRipple

@Composable
fun showLoading() {
    // fillMaxSize makes the blocking area span the full parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            // Swallows clicks so they don't reach the content underneath
            .clickableNoRipple { },
        contentAlignment = Alignment.Center
    ) {
        StatusBanner()
    }
}
