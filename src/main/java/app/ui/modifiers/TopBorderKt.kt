/*
 * Draws a hairline along the top edge over the content, inset by width at both ends, so width sets
 * the inset and not the stroke thickness.
 */
package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Top rect border
 *
 * @param width Horizontal inset of the line at both ends
 * @param color The color of the border
 */
fun Modifier.topRectBorder(
    width: Dp,
    color: Color,
): Modifier {
    val brush = SolidColor(color)

    return this.composed(
        inspectorInfo =
            debugInspectorInfo {
                // The inspector entries are for tooling only and report the color through
                // brush.value.
                name = "border"
                properties["width"] = width
                properties["color"] = brush.value
                value = brush.value
                properties["shape"] = RectangleShape
            },
        factory = {
            val myModifier =
                Modifier.drawWithCache {
                    onDrawWithContent {
                        // drawContent runs first, so the line is painted over the content.
                        drawContent()
                        // Example: for content 100px wide with width 10px at density 1, the line
                        // runs from x 10 to x 90 at y 0.
                        drawLine(
                            brush = brush,
                            start = Offset(x = width.toPx(), y = 0f), // Top start
                            end = Offset(x = size.width - width.toPx(), y = 0f), // Top end
                        )
                    }
                }

            then(myModifier)
        },
    )
}
