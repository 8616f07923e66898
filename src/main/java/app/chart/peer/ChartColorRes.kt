package app.chart.peer

import com.quaterex.investing.R

/**
 * Colour resources of the chart views (borders, axes, labels, series), by the names they use.
 */
object ChartColorRes {
    val chartBorder = R.color.border
    val chartPrimary = R.color.primary_color
    val chartSecondary = R.color.secondary
    val chartLabel = R.color.chart_axis_label
    val chartAxis = R.color.yAxisLine
    val axisLine = R.color.xAxisLine
    val secondary = R.color.secondary
    val neutralLine = R.color.arrow_neutral
    val gradientTop = R.color.gradient_start
    val gradientMiddle = R.color.price_blue_tint
    val gradientBottom = R.color.transparent
}
