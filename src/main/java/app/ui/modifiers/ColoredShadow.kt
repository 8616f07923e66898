/*
 * Draws a faint colored shadow along one vertical edge by drawing a transparent rectangle whose
 * framework shadow layer supplies the color, clipped to a narrow strip. The paint objects are
 * file-level globals that every use shares, and each draw resets their color and shadow layer.
 */
package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

val shadowPaint = Paint()
/**
 * androidPaint is the framework view of shadowPaint, so settings made on it take effect when
 * shadowPaint is drawn.
 */
val androidPaint = shadowPaint.asFrameworkPaint()

/**
 * Draws a vertical colored shadow strip at the edge of the content.
 *
 * @param rotate If true, the shadow is rotated by 180 degrees.
 */
fun Modifier.coloredShadow(
    shadowColor: Color,
    rotate: Boolean = false,
) = composed {
    val colorStart = shadowColor.copy(alpha = .10f).toArgb()
    val colorEnd = shadowColor.copy(alpha = .00f).toArgb()

    val offsetX = 2.dp
    val offsetY = 4.dp
    val shadowElevation = 8.dp

    drawBehind {
        val shadowSize = 16.dp.toPx()

        drawIntoCanvas { canvas ->
            androidPaint.color = colorEnd
            // The paint color has zero alpha, so only this shadow layer at 10% alpha shows on
            // screen.
            androidPaint.setShadowLayer(
                /* radius */ shadowElevation.toPx(),
                /* dx */ offsetY.toPx(),
                /* dy */ offsetX.toPx(),
                /* shadow color */ colorStart,
            )

            val shadowHorizontalOffset = shadowSize / 2f

            withTransform({
                if (rotate) {
                    this.rotate(degrees = 180f)
                }
                // Example at density 2: shadowSize is 32px, and translating by -16px turns the
                // clip range 16..64 into content x 0..48. The rotation, about the center, moves
                // the strip to the opposite edge.
                translate(left = -shadowHorizontalOffset)
            }) {
                clipRect(
                    left = shadowHorizontalOffset,
                    top = 0f,
                    right = shadowSize * 2,
                    bottom = size.height,
                ) {
                    canvas.drawRect(
                        /* left = */ shadowHorizontalOffset,
                        /* top = */ 0f,
                        /* right = */ 1f,
                        /* bottom = */ size.height,
                        /* paint = */ shadowPaint,
                    )
                }
            }
        }
    }
}
