package app.charts

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.core.AppSettings
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import chart.small.DecimalFormatter
import chart.small.ValueFormatterAdapter
import com.github.mikephil.charting_old.charts.CandleStickChart
import com.github.mikephil.charting_old.components.XAxis

class CandleChartFactory(
    private val languageManager: LanguageSettings,
    private val appSettings: AppSettings
) {
    /**
     * Base setup must run before the axis setup. configureYAxis and configureXAxis reset several
     * colors that configureBaseChart sets from isDarkTheme, so swapping the order would let the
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
        chart.renderer.paintRender.setColor(ContextCompat.getColor(chart.context, R.color.candleRendererLine))
        chart.renderer.paintRender.strokeWidth = 1.75f
        chart.axisLeft.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawBorders(false)
        chart.setTouchEnabled(true)
        chart.setClickable(false)
        chart.setBorderWidth(0.5f)
        chart.rendererRightYAxis.setDrawLimitLineLabels(true)
        // The same isDarkTheme flag also picks the color set below, so both follow one setting.
        chart.rendererRightYAxis.setDarkTheme(appSettings.isDarkTheme())
        chart.setKeepPositionOnRotation(true)
        chart.setBackgroundResource(R.drawable.chartBackground)
        chart.setAutoScaleMinMaxEnabled(false)
        // Of the colors set in this branch, only the xAxis grid color survives. The axisRight grid
        // and axis line colors and the xAxis axis line color are replaced later by configureYAxis
        // and configureXAxis.
        if (appSettings.isDarkTheme()) {
            chart.axisRight.setGridColor(Color.parseColor("#324E64"))
            chart.xAxis.setGridColor(Color.parseColor("#324E64"))
            chart.axisRight.setAxisLineColor(Color.parseColor("#324E64"))
            chart.xAxis.setAxisLineColor(Color.parseColor("#324E64"))
            chart.setBorderColor(Color.parseColor("#314D63"))
        } else {
            chart.axisRight.setGridColor(Color.parseColor("#EBEBEB"))
            chart.xAxis.setGridColor(Color.parseColor("#EBEBEB"))
            chart.setBorderColor(Color.parseColor("#C2C2C2"))
        }
    }

    private fun configureYAxis(chart: com.github.mikephil.charting_old.charts.CandleStickChart, decimalPrecision: Int, context: Context) {
        val axis = chart.axisRight
        axis.setAxisLineColor(ContextCompat.getColor(context, R.color.yAxisLine))
        axis.setGridColor(ContextCompat.getColor(context, R.color.yAxisText))
        axis.setTextColor(ContextCompat.getColor(context, R.color.axisLabel))
        axis.setTextSize(10.0f)
        // Digits and locale are read once, when the chart is created. A later language change
        // needs a new chart.
        axis.setValueFormatter(ValueFormatterAdapter(DecimalFormatter(decimalPrecision, languageManager.getLocale())))
    }

    private fun configureXAxis(chart: com.github.mikephil.charting_old.charts.CandleStickChart, context: Context) {
        val axis = chart.xAxis
        axis.setDrawLabels(true)
        axis.setAxisLineColor(ContextCompat.getColor(context, R.color.xAxisLine))
        axis.setTextColor(ContextCompat.getColor(context, R.color.axisLabel))
        axis.setTextSize(10.0f)
        axis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE)
        axis.setEnabled(true)
        axis.setDrawGridLines(false)
        axis.setAvoidLabelOverlap(true)
    }
}
