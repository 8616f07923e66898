package app.strategy

import androidx.annotation.ColorRes
import app.chart.peer.BarChartData
import app.chart.peer.SingleLineChartData

/**
 * Sealed interface representing different types of chart data for strategy cards
 */
sealed interface ChartModel {

    /**
     * Line chart with two series: index/benchmark and performance
     */
    data class LineChartModel(
        val indexChartData: SingleLineChartData,
        val performanceChartData: SingleLineChartData,
        val indexTitle: String,
        val performanceTitle: String,
        @ColorRes val colorRes: Int
    ) : ChartModel

    /**
     * Bar chart
     */
    data class BarChartModel(
        val data: BarChartData
    ) : ChartModel
}
