package app.chart.peer

import com.quaterex.investing.R

/**
 * Layouts that the chart views inflate.
 */
object ChartLayoutIds {
    val galvaLixMarker = R.layout.peer_compare_chart_bubble_tooltip
    val singleLineChart = R.layout.single_line_chart
    // The two-series chart holds the same single LineChart (line_chart) that the one-series layout holds.
    val doubleLineChart = R.layout.single_line_chart
}
