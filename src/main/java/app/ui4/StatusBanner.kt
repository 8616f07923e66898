/*
 * Shows a 20dp circular spinner centred in a box that spans the full available width. The spinner
 * is drawn in bannerColor, which defaults to the theme's brand primary colour.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

/**
 * The default colour is resolved from the current MaterialTheme at each call, so it tracks theme
 * changes.
 */
@Composable
fun StatusBanner(
    modifier: Modifier = Modifier,
    bannerColor: Color = resolveTheme(MaterialTheme.colors).brand.primary
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            color = bannerColor,
            strokeWidth = 2.dp
        )
    }
}
