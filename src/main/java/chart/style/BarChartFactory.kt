package chart.style

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting_old.charts.BarChart

/**
 * Creates and configures a BarChart instance.
 * Delegates styling to the chart style helpers.
 */
class BarChartFactory {

    /**
     * Touch, zoom and clicks are switched off in the base styling, so the chart is display-only.
     */
    fun createBarChart(context: Context): BarChart {
        val barChart = BarChart(context)
        val gridColor = Color.rgb(178, 178, 178)
        val textColor = Color.rgb(93, 130, 175)
        // The grey grid colour goes to all three helpers; the blue text colour goes only to the
        // axis helpers.
        applyChartBase(barChart, gridColor)
        applyRightAxis(barChart, gridColor, textColor)
        applyXAxis(barChart, gridColor, textColor)
        return barChart
    }
}
