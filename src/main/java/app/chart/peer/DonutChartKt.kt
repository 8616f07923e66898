/*
 * Draws a ring of coloured arcs in a square canvas, one per item, with equal gaps between them.
 * The helpers turn the gap percentage into a gap amount, then add one gap per item to the total to
 * get a weight. They map amounts to degrees against that weight, so the segments and their gaps
 * together fill 360 degrees. The composable computes the gap angle once, then walks the items in
 * order, drawing each arc and moving the start past it and its gap.
 */
package app.chart.peer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeCap

@Suppress("NAME_SHADOWING")
@Composable
internal fun DonutChart(
    data: DonutChartDataCollection,
    strokeWidth: Float,
    modifier: Modifier = Modifier,
    gapPercentage: Float = 0.007f
) {
    // Remembered across recompositions and refilled with each segment's start angle and sweep on
    // every draw.
    val angles = remember { mutableListOf<DrawingAngles>() }

    val gapAngle = gapAngle(
        data = data,
        gapPercentage = gapPercentage
    )

    // Rotated so that the first segment starts at the top.
    Canvas(
        modifier = modifier.aspectRatio(ratio = 1f)
            .rotate(270f)
    ) {
        val strokeWidth = strokeWidth.dp.toPx()

        // Cleared first so the list holds only the arcs of the current draw.
        angles.clear()

        var startAngle = 0f

        data.items.forEachIndexed { index, segment ->
            val angle = segmentAngle(
                data = data,
                index = index,
                gapPercentage = gapPercentage
            )

            angles.add(
                DrawingAngles(
                    start = startAngle,
                    end = angle
                )
            )

            // The oval is inset by half the stroke on each side, so the thick stroke stays inside
            // the canvas.
            drawArc(
                color = segment.color,
                startAngle = startAngle,
                sweepAngle = angle,
                useCenter = false,
                topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                size = Size(
                    size.width - strokeWidth,
                    size.height - strokeWidth
                ),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Butt)
            )

            startAngle += angle + gapAngle
        }
    }
}

private fun segmentAngle(
    data: DonutChartDataCollection,
    index: Int,
    gapPercentage: Float
): Float {
    // This simplifies to amount / weight * 360. With gapPercentage 0.1 and amounts 30 and 10, the
    // gap amount is 2, the weight is 44 and the gap angle is about 16.36. The sweeps are then
    // about 245.45 and 81.82, which with two gaps add up to 360.
    return (data.items[index].amount + gapAmount(data = data, gapPercentage = gapPercentage)) / totalWeight(
        data = data,
        gapPercentage = gapPercentage
    ) * 360f - gapAngle(
        data = data,
        gapPercentage = gapPercentage
    )
}

// Size of one gap in data units, a share of the average segment amount.
private fun gapAmount(
    data: DonutChartDataCollection,
    gapPercentage: Float
): Float {
    if (data.items.isEmpty()) {
        return 0f
    }

    return data.total / data.items.size * gapPercentage
}

private fun gapAngle(
    data: DonutChartDataCollection,
    gapPercentage: Float
): Float {
    return gapAmount(data = data, gapPercentage = gapPercentage) / totalWeight(
        data = data,
        gapPercentage = gapPercentage
    ) * 360f
}

private fun totalWeight(
    data: DonutChartDataCollection,
    gapPercentage: Float
): Float {
    return data.total + data.items.size * gapAmount(
        data = data,
        gapPercentage = gapPercentage
    )
}
