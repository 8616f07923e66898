/*
 * Supplies a Compose Shape whose outline is one path traced from the origin. The path runs along
 * the top, right and bottom bounds, adding quarter arcs near the top-right, bottom-right and inset
 * bottom-left corners. It then rises along an edge inset by startMargin and ends with a cubic
 * curve back to (0, 0). Both dp values are converted to pixels with the given density first.
 */
package shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * You can create your shapes by implementing the Shape interface. To do that, override the
 * `createOutline()` method, where the size of the target surface is passed as a parameter
 */
class CornerArcShape(
    private val cornerRadius: Dp = 8.dp,
    private val startMargin: Dp = 8.dp
) : Shape {

    override fun createOutline(
        size: Size, layoutDirection: LayoutDirection, density: Density
    ): Outline {
        // cr is the side of the square each arc is inscribed in, so each arc's radius is cr / 2;
        // at density 2 the default 8.dp gives a 16 px square and an 8 px radius.
        val cr = with(density) { cornerRadius.toPx() }
        // sm insets the left edge: the bottom-left arc and the rising edge sit at x = sm instead
        // of 0.
        val sm = with(density) { startMargin.toPx() }
        val rectangleSize = Size(cr, cr)

        val trianglePath = Path().apply {
            reset()

            lineTo(x = size.width, y = 0f)
            // forceMoveTo = false joins the corner just reached to the arc's start with a straight
            // segment, keeping one contour; 270 degrees is the square's top midpoint, swept
            // clockwise to its right midpoint.
            arcTo(
                rect = Rect(
                    offset = Offset(x = size.width - rectangleSize.width, y = 0f),
                    size = rectangleSize
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(x = size.width, y = size.height)
            // Starts at the right midpoint of the bottom-right square (angle 0) and ends at its
            // bottom midpoint.
            arcTo(
                rect = Rect(
                    offset = Offset(x = size.width - rectangleSize.width, y = size.height - rectangleSize.height),
                    size = rectangleSize
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(x = 0f, y = size.height)

            // Runs from (sm + cr / 2, height) up to (sm, height - cr / 2).
            arcTo(
                rect = Rect(
                    offset = Offset(x = sm, y = size.height - rectangleSize.height),
                    size = rectangleSize
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(x = sm, y = sm)
            // The first control point equals the start and the second is at (sm, sm / 2), so the
            // curve leaves vertically and bends toward the origin.
            cubicTo(
                x1 = sm, y1 = sm,
                x2 = sm, y2 = sm/2,
                x3 = 0f, y3 = 0f
            )
            close()
        }
        // Generic wraps an arbitrary path, since this outline is not a plain or rounded rectangle.
        return Outline.Generic(trianglePath)
    }
}
