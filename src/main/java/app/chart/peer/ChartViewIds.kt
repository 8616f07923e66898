package app.chart.peer

import com.quaterex.investing.R

/**
 * View ids that the chart views and their markers look up.
 */
object ChartViewIds {
    val lineChart = R.id.line_chart
    val instrumentTitle = R.id.peer_compare_chart_tooltip_instrument_title
    val weightAxisTitle = R.id.peer_compare_chart_tooltip_weight_axis_title
    val tooltipXAxisTitle = R.id.peer_compare_chart_tooltip_x_axis_title
    val tooltipYAxisTitle = R.id.peer_compare_chart_tooltip_y_axis_title
}
