package app.barchart

import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.chart.peer.BarChartData

/**
 * Compose chart wrapper that renders a bar chart payload with the given colors.
 *
 * @param chartData chart payload.
 * @param topEdgeColor color of the X-axis line.
 * @param rightEdgeColor color of the edge drawn along the left side above the X-axis.
 * @param animate when true, bars grow over 500 ms; otherwise they appear at once.
 * @param textColor color used for the labels drawn on each bar.
 */
@Composable
fun BarChartCompose(
    chartData: BarChartData,
    topEdgeColor: Color,
    rightEdgeColor: Color,
    animate: Boolean,
    textColor: Color
) {
    val topEdgeRenderer = TopEdgeRenderer(
        lineColor =  topEdgeColor,
    )
    val rightEdgeRenderer = RightEdgeRenderer(
        lineColor = rightEdgeColor
    )
    // A zero-millisecond tween still runs the animation, so with animate false the bars reach full
    // height on the first frame instead of growing.
    BarChartComposeInternal(
        chartData = chartData,
        topEdgeRenderer = topEdgeRenderer,
        rightEdgeRenderer = rightEdgeRenderer,
        animationSpec = TweenSpec(durationMillis = if (animate) 500 else 0),
        labelRenderer = BarLabelRenderer(textColor = textColor)
    )
}
