/*
 * Picks the drawer that matches the style's active shape. Any new shape type needs its own branch
 * here.
 */
package ui.shape

import indicator.Shape.Circle as CircleShape
import indicator.Shape.RoundedRect as RoundedRectShape
import indicator.Style as IndicatorStyle

internal fun createShapeDrawer(style: IndicatorStyle): ShapeDrawer {
    return when (style.activeShape) {
        is RoundedRectShape -> RoundRectDrawer(style)
        is CircleShape -> CircleDrawer(style)
    }
}
