package app.barchart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas as GraphicsCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import app.chart.peer.BarChartData
import app.theme.AppTheme
import app.theme.QuaviRoPalettes

/**
 * Internal layout and drawing helpers for [BarChartComposeInternal] that
 * manages animated bar rendering, geometry computation, and per-bar
 * compositing.
 */

/**
 * Draws a complete animated bar chart.
 *
 * Every bar grows from the X-axis to its final height using [animationSpec],
 * restarting whenever the chart items change. The edges and the bars are drawn
 * behind the canvas, which draws the bar labels on top.
 */
@Composable
internal fun BarChartComposeInternal(
    chartData: BarChartData,
    topEdgeRenderer: TopEdgeRenderer = TopEdgeRenderer(
        lineColor = QuaviRoPalettes.resolveTheme(AppTheme.colors).gridColor.primary
    ),
    rightEdgeRenderer: RightEdgeRenderer = RightEdgeRenderer(
        lineColor = QuaviRoPalettes.resolveTheme(AppTheme.colors).gridColor.primary
    ),
    animationSpec: AnimationSpec<Float> = TweenSpec(
        durationMillis = 1000
    ),
    labelRenderer: BarLabelRenderer = BarLabelRenderer(
        textColor = QuaviRoPalettes.resolveTheme(AppTheme.colors).textColor.primary,
    ),
    barPainter: BarPainter = BarPainter(),
) {
    // colorResource must run during composition, so resource ids become colors here. This mapping
    // runs again on every recomposition, including each animation frame.
    var chartComposeData = BarChartComposeData(
        items = chartData.getItems().map { item ->
            BarChartComposeItem(
                item.value,
                item.title,
                item.subtitle,
                item.textPosition,
                colorResource(item.color)
            )
        }
    )

    // Keyed on the items so a new list gets a fresh Animatable at 0f. The effect below uses the
    // same key and animates it to 1f again.
    val animState = remember(key1 = chartData.getItems(),) {
        Animatable(initialValue = 0f)
    }
    LaunchedEffect(chartData.getItems()) {
        animState.animateTo(
            targetValue = 1f,
            animationSpec = animationSpec
        )
    }

    // Reading the value during composition makes each animation frame recompose, so both draw
    // lambdas capture the current progress.
    val animValue = animState.value
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .drawBehind {
                // This runs before onDraw, so the edges and bars sit under the labels drawn by
                // drawCanvasBars.
                drawBehindBars(
                    topEdgeRenderer,
                    rightEdgeRenderer,
                    chartComposeData,
                    animValue,
                    labelRenderer,
                    barPainter
                )
            },
        onDraw = { drawCanvasBars(topEdgeRenderer, chartComposeData, animValue, labelRenderer) }
    )
}

/**
 * Draws the chart edges and the bars in the Compose drawing layer.
 */
private fun DrawScope.drawBehindBars(
    topEdgeRenderer: TopEdgeRenderer,
    rightEdgeRenderer: RightEdgeRenderer,
    chartComposeData: BarChartComposeData,
    animValue: Float,
    labelRenderer: BarLabelRenderer,
    barPainter: BarPainter
) {
    val canvas = drawContext.canvas
    val (xAxisArea, barAreaRect) = computeAreas(
        drawScope = this,
        totalSize = size,
        xAxisDrawer = topEdgeRenderer
    )
   val  barArea = toBarArea(xAxisArea)

    // Background
    rightEdgeRenderer.drawEdge(
        drawScope = this,
        canvas = canvas,
        drawableArea = barAreaRect
    )

    // X-Axis
    topEdgeRenderer.drawEdge(
        drawScope = this,
        canvas = canvas,
        drawableArea = xAxisArea
    )

    // Bars
    chartComposeData.drawBars(
        drawScope = this,
        barDrawableArea = barArea,
        progress = animValue,
        labelDrawer = labelRenderer,
        block = { barRectArea, bar ->
           barPainter.drawBar(
                drawScope = this,
                canvas = canvas,
                barArea = barRectArea,
                bar = bar,
                drawableArea = xAxisArea
            )
        }
    )
}

/**
 * This repeats the same area and bar layout as drawBehindBars so each label lands on its bar. Both
 * must change together.
 */
private fun DrawScope.drawCanvasBars(
    topEdgeRenderer: TopEdgeRenderer,
    chartComposeData: BarChartComposeData,
    animValue: Float,
    labelRenderer: BarLabelRenderer
) {
    val canvas = drawContext.canvas
    val (xAxisArea, _) = computeAreas(
        drawScope = this,
        totalSize = size,
        xAxisDrawer = topEdgeRenderer
    )
    val  barArea = toBarArea(xAxisArea)

    chartComposeData.drawBars(this, barArea, animValue,
        labelRenderer,
        { area, bar ->
        drawBarLabel(labelRenderer, this, canvas, area, bar)
    })
}

private fun drawBarLabel(
    labelRenderer: BarLabelRenderer,
    drawScope: DrawScope,
    canvas: GraphicsCanvas,
    barArea: Rect,
    bar: BarChartComposeItem
) {
    labelRenderer.drawLabels(
        drawScope = drawScope,
        canvas = canvas,
        title = bar.title,
        subtitle = bar.subtitle,
        barArea = barArea,
        textPosition = bar.textPosition
    )
}

/**
 * Splits [totalSize] into the X-axis area along the bottom, whose height comes from
 * [xAxisDrawer], and a zero-width area on the left edge above it.
 */
internal fun computeAreas(
    drawScope: DrawScope,
    totalSize: Size,
    xAxisDrawer: TopEdgeRenderer
): Pair<Rect, Rect> {
    val width = totalSize.width
    // The Y coordinate where the X-axis strip starts. The strip is edgeOffset tall at the bottom.
    val xAxisTop = totalSize.height - xAxisDrawer.getEdgeOffset(drawScope)

    val barAreaRect = Rect(
        top = 0f,
        left = 0f,
        right = 0f,
        bottom = xAxisTop
    )

    val xAxisArea = Rect(
        top = xAxisTop,
        left = 0f,
        right = width,
        bottom = totalSize.height
    )

    return xAxisArea to barAreaRect
}

/**
 * Converts the X-axis area into the drawable bar area above it.
 */
fun toBarArea(xAxisArea: Rect): Rect{
   return Rect(
        top = 0f,
        left = xAxisArea.left,
        right = xAxisArea.right,
        bottom = xAxisArea.top,
    )
}

/**
 * Lays out equally wide bars from left to right and passes each bar's area to [block].
 * Heights are scaled to the largest value, leave room for the labels and grow with [progress].
 */
internal fun BarChartComposeData.drawBars(
    drawScope: DrawScope,
    barDrawableArea: Rect,
    progress: Float,
    labelDrawer: BarLabelRenderer,
    block: (Rect, BarChartComposeItem) -> Unit
) {
    // Each bar gets an equal slot, and barGapPercent is a pixel length. For a 300 px area and 3
    // items, barWidth is 100, the left inset 15 and the right inset 7.5, leaving bars 77.5 px
    // wide.
    val barWidth = barDrawableArea.width / items.size
    val barGapPercent = 0.15f * barWidth
    // Use maxByOrNull to find the object with the highest value
    val maxBar = items.maxByOrNull { it.value }

    // Extract the value from that object (default to 0f if the list is empty)
    val maxBarHeight = maxBar?.value ?: 0f

    items.forEachIndexed { index, bar ->
        val start = barDrawableArea.left + index * barWidth
        // Full height reserves 10% of the area plus the label offset. For a 120 px area and a 20
        // px offset, the tallest bar reaches 88 px at progress 1 and a half-value bar 44 px.
        val animHeight = (barDrawableArea.height -
                (barDrawableArea.height * 0.1f) -
                labelDrawer.measureOffset(drawScope, bar.textPosition)) * progress
        block(
            Rect(
                   top =  barDrawableArea.bottom - ((if (maxBarHeight == 0f) 0f else bar.value / maxBarHeight) * animHeight),
                   left = start + barGapPercent,
                   right = start + barWidth - (barGapPercent / 2),
                   bottom = barDrawableArea.bottom
            ),
            bar)
    }
}
