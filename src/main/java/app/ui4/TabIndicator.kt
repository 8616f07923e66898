/*
 * Draws an indicator below a tab row: a small upward triangle centered on the selected tab,
 * resting on a 1dp baseline that bends around it. drawTabIndicator works out the selected tab's
 * center from the tab positions and layout direction. It animates that center over 700ms whenever
 * currentPage changes and passes it on as a bare dp number. drawIndicator converts the number to
 * pixels and paints the filled triangle first, then its outline.
 */
package app.ui4

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import app.theme.resolve

@Composable
internal fun drawTabIndicator(currentPage: Int, tabPositions: List<TabPosition>) {
    val layoutDirection = LocalLayoutDirection.current

    val transition = updateTransition(targetState = currentPage, label = "indicator_transition")

    // Horizontal center of the selected tab, measured from the start edge
    val offsetX = remember(currentPage, tabPositions, layoutDirection) {
        // This is half the selected tab's width. currentPage must be a valid index into
        // tabPositions, or the lookup throws.
        val tabWidth = tabPositions[currentPage].width / 2

        if (layoutDirection == LayoutDirection.Rtl) {
            // This adds the gap between the selected tab's right edge and the last tab's right
            // edge to half the tab's width. For three 100dp tabs with page 0 selected, it gives
            // 300 - 100 + 50 = 250dp, where the other branch would give 0 + 50 = 50dp.
            tabPositions.last().right - tabPositions[currentPage].right + tabWidth
        } else {
            tabPositions[currentPage].left + tabWidth
        }
    }

    // The center slides from its previous value to the new one over 700ms. The target lambda
    // ignores its state argument and returns the center computed above for the current page.
    val offsetAnimation = transition.animateDp(
        transitionSpec = {
            tween(durationMillis = 700)
        },
        label = "indicator_center_x"
    ) {
        offsetX
    }

    // Only the dp magnitude is passed, as a Float; drawIndicator turns it back into pixels.
    drawIndicator(offsetAnimation.value.value)
}

@Composable
private fun drawIndicator(centerX: Float) {
    val triangleSize = DpSize(8.dp, 5.dp)

    val triangleColor = MaterialTheme.colors.resolve().backgroundColor.primary

    // In a dark theme the outline is transparent, so only the filled triangle shows.
    val lineColor = if (MaterialTheme.colors.isLight) {
        MaterialTheme.colors.resolve().primary.divider
    } else {
        Color.Transparent
    }

    val lineThickness = LocalDensity.current.run { 1.dp.toPx() }

    Canvas(modifier = Modifier.fillMaxWidth()) {
        // The triangle spans 4dp on either side of the center, so a center of 50dp gives 46dp to
        // 54dp, converted to pixels here.
        val triangleStartX = (centerX - triangleSize.center.x.value).dp.toPx()
        val triangleEndX = (triangleSize.center.x.value + centerX).dp.toPx()

        // The fill is painted first so the outline lands on top of its edges; centerY is the
        // bottom edge of the canvas.
        drawTrianglePath(
            centerY = size.height,
            triangleStartX = triangleStartX,
            triangleEndX = triangleEndX,
            triangleSize = triangleSize,
            triangleColor = triangleColor
        )

        drawTriangleOutline(
            centerY = size.height,
            triangleStartX = triangleStartX,
            triangleEndX = triangleEndX,
            triangleSize = triangleSize,
            lineColor = lineColor,
            lineThickness = lineThickness
        )
    }
}

private fun DrawScope.drawTrianglePath(
    centerY: Float,
    triangleStartX: Float,
    triangleEndX: Float,
    triangleSize: DpSize,
    triangleColor: Color,
) {
    val path = Path().apply {
        moveTo(triangleStartX, centerY)
        lineTo(triangleEndX, centerY)
        // The apex sits above the midpoint, raised by the triangle's 5dp height; y shrinks upward,
        // so the triangle points up.
        lineTo((triangleStartX + triangleEndX) / 2, centerY - triangleSize.height.toPx())
        close()
    }

    drawPath(path, triangleColor)
}

// Baseline across the full width with an upward notch around the triangle
private fun DrawScope.drawTriangleOutline(
    centerY: Float,
    triangleStartX: Float,
    triangleEndX: Float,
    triangleSize: DpSize,
    lineColor: Color,
    lineThickness: Float,
) {
    // The segment between triangleStartX and triangleEndX is never drawn, which leaves the
    // baseline open under the triangle.
    drawLine(
        color = lineColor,
        start = Offset(0f, centerY),
        end = Offset(triangleStartX, centerY),
        strokeWidth = lineThickness,
    )

    drawLine(
        color = lineColor,
        start = Offset(triangleStartX, centerY),
        end = Offset(
            (triangleStartX + triangleEndX) / 2,
            centerY - triangleSize.height.toPx()
        ),
        strokeWidth = lineThickness,
    )

    drawLine(
        color = lineColor,
        start = Offset((triangleStartX + triangleEndX) / 2, centerY - triangleSize.height.toPx()),
        end = Offset(triangleEndX, centerY),
        strokeWidth = lineThickness,
    )

    drawLine(
        color = lineColor,
        start = Offset(triangleEndX, centerY),
        end = Offset(size.width, centerY),
        strokeWidth = lineThickness,
    )
}
