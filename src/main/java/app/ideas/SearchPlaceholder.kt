/*
 * Draws a fixed 80 by 25 dp box filled with a horizontal gradient. The gradient runs from white on
 * the left to the theme's secondary background color on the right.
 */
package app.ideas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

@Composable
fun showPlaceholder() {
    // Brush.horizontalGradient spreads its two colors evenly across the box's width, so the
    // midpoint color falls at 40dp.
    Box(
        modifier = Modifier
            .size(width = 80.dp, height = 25.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color.White,
                        resolveTheme(MaterialTheme.colors).backgroundColor.secondary,
                    )
                )
            )
    )
}
