package ui.shape

import indicator.IndicatorShape.CircleShape
import indicator.IndicatorShape.RoundedRectShape
import indicator.IndicatorStyle

/**
 * The when has no else branch, so each shape type must map to a drawer here.
 */
internal fun createShapeDrawer(style: IndicatorStyle): ShapeDrawer {
    return when (style.activeShape) {
        is RoundedRectShape -> RoundRectDrawer(style)
        is CircleShape -> CircleDrawer(style)
    }
}
