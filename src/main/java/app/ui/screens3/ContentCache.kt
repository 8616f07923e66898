/*
 * Keeps one stored composable lambda that draws StatusBanner inside a full-width Box, so callers
 * can reuse the same content.
 */
package app.ui.screens3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

object ContentCache {
    val content = @Composable {
        Box(modifier = Modifier
            .fillMaxWidth()) {
            StatusBanner()
        }
    }
}
