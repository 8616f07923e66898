package app.charts

import QT.e_2
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.core.AppSettings
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import chart.small.DecimalFormatter
import chart.small.ValueFormatterAdapter
import com.github.mikephil.charting_old.charts.CandleStickChart

class CandleChartFactory(
    private val languageManager: LanguageSettings,
    private val appSettings: AppSettings
) {
    /**
     * Base setup must run before the axis setup. configureYAxis and configureXAxis reset several
     * colors that configureBaseChart sets from isPushEnabled, so swapping the order would let the
     * theme colors win.
     */
    fun createCandleChart(context: Context, decimalPrecision: Int): com.github.mikephil.charting_old.charts.CandleStickChart {
        val chart = CandleStickChart(context)
        configureBaseChart(chart)
        configureYAxis(chart, decimalPrecision, context)
        configureXAxis(chart, context)
        return chart
    }

    private fun configureBaseChart(chart: com.github.mikephil.charting_old.charts.CandleStickChart) {
        chart.translationX = 0.0f
        chart.setDescription("")
        chart.renderer.j.setColor(ContextCompat.getColor(chart.context, R.color.candleRendererLine))
        chart.renderer.j.strokeWidth = 1.75f
        chart.axisLeft.g(false)
        chart.legend.g(false)
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawBorders(false)
        chart.setTouchEnabled(true)
        chart.setClickable(false)
        chart.setBorderWidth(0.5f)
        chart.rendererRightYAxis.l(true)
        // The same isPushEnabled flag also picks the color set below, so both follow one setting.
        chart.rendererRightYAxis.m(appSettings.isPushEnabled)
        chart.setKeepPositionOnRotation(true)
        chart.setBackgroundResource(R.drawable.chartBackground)
        chart.setAutoScaleMinMaxEnabled(false)
        // Of the colors set in this branch, only xAxis.F survives. The axisRight F and z values
        // and the xAxis z value are replaced later by configureYAxis and configureXAxis.
        if (appSettings.isPushEnabled) {
            chart.axisRight.F(Color.parseColor("#324E64"))
            chart.xAxis.F(Color.parseColor("#324E64"))
            chart.axisRight.z(Color.parseColor("#324E64"))
            chart.xAxis.z(Color.parseColor("#324E64"))
            chart.setBorderColor(Color.parseColor("#314D63"))
        } else {
            chart.axisRight.F(Color.parseColor("#EBEBEB"))
            chart.xAxis.F(Color.parseColor("#EBEBEB"))
            chart.setBorderColor(Color.parseColor("#C2C2C2"))
        }
    }

    private fun configureYAxis(chart: com.github.mikephil.charting_old.charts.CandleStickChart, decimalPrecision: Int, context: Context) {
        val axis = chart.axisRight
        axis.z(ContextCompat.getColor(context, R.color.yAxisLine))
        axis.F(ContextCompat.getColor(context, R.color.yAxisText))
        axis.h(ContextCompat.getColor(context, R.color.axisLabel))
        axis.i(10.0f)
        // Digits and locale are read once, when the chart is created. A later language change
        // needs a new chart.
        axis.i0(ValueFormatterAdapter(DecimalFormatter(decimalPrecision, languageManager.locale)))
    }

    private fun configureXAxis(chart: com.github.mikephil.charting_old.charts.CandleStickChart, context: Context) {
        val axis = chart.xAxis
        axis.E(true)
        axis.z(ContextCompat.getColor(context, R.color.xAxisLine))
        axis.h(ContextCompat.getColor(context, R.color.axisLabel))
        axis.i(10.0f)
        axis.U(e_2.a_2.BOTTOM_INSIDE)
        axis.g(true)
        axis.D(false)
        axis.R(true)
    }
}
