package app.charts

import QT.e_2
import android.content.Context
import androidx.core.content.ContextCompat
import app.core.AppSettings
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import chart.small.DecimalFormatter
import chart.small.ValueFormatterAdapter
import com.github.mikephil.charting_old.charts.LineChart

class LineChartFactory(
    private val languageManager: LanguageSettings,
    private val appSettings: AppSettings
) {
    /**
     * Base setup sets no axis colors here, so the axis order does not matter, unlike in the candle
     * chart.
     */
    fun createLineChart(context: Context, decimalPrecision: Int): LineChart {
        val chart = LineChart(context)
        configureBaseChart(chart)
        configureXAxis(chart, context)
        configureYAxis(chart, decimalPrecision, context)
        return chart
    }

    private fun configureBaseChart(chart: LineChart) {
        // Hardware acceleration is turned off only for line charts; CandleChartFactory leaves it
        // at the default.
        chart.setHardwareAccelerationEnabled(false)
        chart.axisLeft.g(false)
        chart.legend.g(false)
        chart.setDescription("")
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawBorders(false)
        chart.setTouchEnabled(true)
        // This chart is clickable, while the candle chart is not.
        chart.setClickable(true)
        chart.setBorderWidth(0.5f)
        chart.setBorderColor(ContextCompat.getColor(chart.context, R.color.xAxisLine))
        chart.rendererRightYAxis.l(true)
        chart.setKeepPositionOnRotation(true)
        // isPushEnabled only sets this renderer flag. Unlike the candle chart, no colors depend on
        // it.
        chart.rendererRightYAxis.m(appSettings.isPushEnabled)
        chart.setBackgroundResource(R.drawable.chartBackground)
    }

    private fun configureXAxis(chart: LineChart, context: Context) {
        val axis = chart.xAxis
        axis.z(ContextCompat.getColor(context, R.color.xAxisLine))
        axis.h(ContextCompat.getColor(context, R.color.axisLabel))
        axis.i(10.0f)
        axis.U(e_2.a_2.BOTTOM_INSIDE)
        axis.g(true)
        axis.D(false)
        axis.R(true)
    }

    private fun configureYAxis(chart: LineChart, decimalPrecision: Int, context: Context) {
        val axisR = chart.axisRight
        axisR.e0(5, false)
        axisR.z(ContextCompat.getColor(context, R.color.yAxisLine))
        axisR.F(ContextCompat.getColor(context, R.color.yAxisText))
        axisR.h(ContextCompat.getColor(context, R.color.axisLabel))
        axisR.i(10.0f)
        axisR.i0(ValueFormatterAdapter(DecimalFormatter(decimalPrecision, languageManager.locale)))
    }
}
