/*
 * Builds a LineChart with the left axis, legend and description hidden, and with no zoom or drag.
 * Its right-hand value axis labels are formatted with the requested precision in the current
 * locale. createLineChart runs the base setup first, then the x axis, then the y axis. Each step
 * writes settings the others do not touch, so, unlike the candle chart, swapping the two axis
 * steps would not change the result. The dark-theme setting reaches only the right-axis renderer.
 */
package app.charts

import android.content.Context
import androidx.core.content.ContextCompat
import app.core.AppSettings
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import chart.small.DecimalFormatter
import chart.small.ValueFormatterAdapter
import com.github.mikephil.charting_old.charts.LineChart
import com.github.mikephil.charting_old.components.XAxis

class LineChartFactory(
    private val languageManager: LanguageSettings,
    private val appSettings: AppSettings
) {
    fun createLineChart(context: Context, decimalPrecision: Int): LineChart {
        val chart = LineChart(context)
        configureBaseChart(chart)
        configureXAxis(chart, context)
        configureYAxis(chart, decimalPrecision, context)
        return chart
    }

    private fun configureBaseChart(chart: LineChart) {
        chart.setHardwareAccelerationEnabled(false)
        chart.axisLeft.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.setDescription("")
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawBorders(false)
        chart.setTouchEnabled(true)
        chart.setClickable(true)
        chart.setBorderWidth(0.5f)
        // The border reuses the x-axis line color resource, so the border and the x-axis line
        // match. Borders are turned off above, so this color only shows if setDrawBorders is
        // switched on.
        chart.setBorderColor(ContextCompat.getColor(chart.context, R.color.xAxisLine))
        chart.rendererRightYAxis.setDrawLimitLineLabels(true)
        chart.setKeepPositionOnRotation(true)
        // isDarkTheme only sets this renderer flag. Unlike the candle chart, no colors depend on
        // it.
        chart.rendererRightYAxis.setDarkTheme(appSettings.isDarkTheme())
        chart.setBackgroundResource(R.drawable.chartBackground)
    }

    private fun configureXAxis(chart: LineChart, context: Context) {
        val axis = chart.xAxis
        axis.setAxisLineColor(ContextCompat.getColor(context, R.color.xAxisLine))
        axis.setTextColor(ContextCompat.getColor(context, R.color.axisLabel))
        axis.setTextSize(10.0f)
        axis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE)
        axis.setEnabled(true)
        axis.setDrawGridLines(false)
        axis.setAvoidLabelOverlap(true)
    }

    private fun configureYAxis(chart: LineChart, decimalPrecision: Int, context: Context) {
        val axisR = chart.axisRight
        // Five labels are requested without forcing, so the library may choose a nearby count to
        // keep the steps round.
        axisR.setLabelCount(5, false)
        axisR.setAxisLineColor(ContextCompat.getColor(context, R.color.yAxisLine))
        axisR.setGridColor(ContextCompat.getColor(context, R.color.yAxisText))
        axisR.setTextColor(ContextCompat.getColor(context, R.color.axisLabel))
        axisR.setTextSize(10.0f)
        axisR.setValueFormatter(ValueFormatterAdapter(DecimalFormatter(decimalPrecision, languageManager.getLocale())))
    }
}
