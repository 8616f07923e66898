/*
 * Draws an empty circular surface in the palette background colour. It has no content and no
 * modifier, so its size comes only from the layout around it.
 */
package app.ui.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.theme.appPalette

@Composable
fun SurfaceBackground() {
    val backgroundColor = MaterialTheme.colors.appPalette.backgroundColor.value
    Surface(
        shape = CircleShape,
        color = backgroundColor
    ) {
    }
}
