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
 * Draws a vertical hairline border near the right edge of the content.
 *
 * @param width Distance of the line from the right edge
 * @param color The color of the border
 */
fun Modifier.endRectBorder(
    width: Dp,
    color: Color,
): Modifier {
    // Created once per call, outside composed; the inspector and the draw block share it.
    val brush = SolidColor(color)

    return this.composed(
        inspectorInfo =
            debugInspectorInfo {
                // Shown in the inspector as "border", the same name topRectBorder uses.
                name = "border"
                properties["width"] = width
                properties["color"] = brush.value
                value = brush.value
                properties["shape"] = RectangleShape
            },
        factory = {
            val myModifier =
                Modifier.drawWithCache {
                    // Content is drawn first, so the line sits on top of it.
                    onDrawWithContent {
                        drawContent()
                        drawLine(
                            brush = brush,
                            start = Offset(x = size.width - width.toPx(), y = 0f),
                            end = Offset(x = size.width - width.toPx(), y = size.height),
                        )
                    }
                }

            then(myModifier)
        },
    )
}
