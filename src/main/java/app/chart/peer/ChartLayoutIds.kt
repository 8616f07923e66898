package app.chart.peer

import com.quaterex.investing.R

/**
 * Layouts that the chart views inflate.
 */
object ChartLayoutIds {
    val galvaLixMarker = R.layout.peer_compare_chart_bubble_tooltip
    val singleLineChart = R.layout.single_line_chart
}
