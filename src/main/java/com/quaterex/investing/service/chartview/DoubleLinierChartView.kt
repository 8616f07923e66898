/*
 * Draws two series as filled lines on one MPAndroidChart LineChart inflated from a layout, and
 * both series are scaled on the right Y axis. bindChartData drives everything: it restyles the
 * chart and both axes, checks that each series has as many values as timestamps, pairs them into
 * points and builds one colored data set per series. The chart is static, with touch, zoom and
 * drag off, and the X labels show only a year. Line colors come from a trend resolved through the
 * injected PriceChangeColorResolver, and fills come from a drawable chosen by language id and
 * trend.
 */
package com.quaterex.investing.service.chartview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.chart.peer.ChartColorRes
import app.chart.peer.ChartLayoutIds
import app.chart.peer.ChartPoint
import app.chart.peer.ChartViewIds
import app.chart.peer.DoubleLineChartData
import app.chart.peer.EditionIconProvider
import app.chart.peer.SingleLineChartData
import app.chart.peer.TrendColor
import colors.PriceChangeColorResolver
import com.quaterex.investing.FontManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import dimens.DensityUtils
import java.text.SimpleDateFormat
import java.util.Locale
import app.edition2.LanguageSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Compact line chart for comparing two series on the same time axis.
 *
 */
class DoubleLinierChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(
    context,
    attributeSet,
    defStyle,
),
    KoinComponent {

    /**
     * Supplies the colors for POSITIVE and NEGATIVE trends.
     */
    private val colorProvider by inject<PriceChangeColorResolver>()
    /**
     * Its language id selects each series' fill drawable.
     */
    private val languageManager by inject<LanguageSettings>()

    /**
     * Initializes the layout.
     */
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this frame makes the LineChart a child view, which bindChartData later
        // finds by id.
        layoutInflater.inflate(ChartLayoutIds.doubleLineChart, /* root = */ this, /* attachToRoot = */ true)
    }

    /**
     * The result is passed to ContextCompat.getColor, so every branch must yield a color resource
     * id, not an ARGB value.
     */
    private fun resolveChartColor(chartColor: TrendColor): Int {
        return when (chartColor) {
            TrendColor.POSITIVE -> colorProvider.getUpBackgroundColor()
            TrendColor.NEGATIVE -> colorProvider.getDownBackgroundColor()
            TrendColor.NEUTRAL -> ChartColorRes.secondary
        }
    }

    /**
     * Configures general chart appearance.
     *
     * @param chart chart instance
     */
    private fun configureChart(chart: LineChart) {
        chart.setTouchEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setDrawMarkers(false)
        chart.setScaleEnabled(false)
        // Custom zero offsets turn off automatic offset calculation, so the plot area reaches the
        // view edges.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
        chart.setMinOffset(0f)
        chart.viewPortHandler.fitScreen()
        chart.setExtraBottomOffset(8f)
        chart.setExtraTopOffset(8f)
        chart.setClipToPadding(true)
        chart.isDragEnabled = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.description.setEnabled(false)
        chart.description.text = ""
        chart.legend.setEnabled(false)
    }

    /**
     * Configures the X axis.
     *
     * @param chart chart instance
     */
    private fun configureXAxis(chart: LineChart) {
        val context = context ?: return

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        // Forcing five evenly spaced labels means labels can fall between data points instead of
        // on them.
        xAxis.setLabelCount(5, true)
        xAxis.setCenterAxisLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        xAxis.setAxisLineColor(ContextCompat.getColor(context, ChartColorRes.axisLine))
        xAxis.setAxisLineWidth(DensityUtils.dpToPx(2.5f))
        xAxis.setYOffset(8f)
        xAxis.setGranularityEnabled(true)
        xAxis.setTypeface(
            FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR),
        )
        xAxis.setTextSize(10f)
        xAxis.setTextColor(ContextCompat.getColor(context, ChartColorRes.secondary))
        xAxis.setValueFormatter(
            object : ValueFormatter() {
                // Each X value is read as milliseconds since the epoch. Near 1.7e12 a float step
                // is about 131072 ms (about two minutes), which never changes the year shown.
                override fun getFormattedValue(value: Float) =
                    SimpleDateFormat("yyyy", Locale.getDefault()).format(value.toLong())
            },
        )
    }

    /**
     * Configures the Y axis.
     *
     * @param chart chart instance
     * @param showYAxis whether the Y axis should be shown
     */
    private fun configureYAxis(chart: LineChart, showYAxis: Boolean) {
        // Both data sets depend on the RIGHT axis, so the right axis is the only scale.
        chart.axisLeft.setEnabled(false)

        chart.axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setDrawZeroLine(false)
            setLabelCount(5, false)
            // showYAxis hides only the labels; the axis line is still drawn.
            setDrawLabels(showYAxis)
            setAxisLineColor(ContextCompat.getColor(context, ChartColorRes.axisLine))
            setAxisLineWidth(DensityUtils.dpToPx(2.5f))
            // The scale bottom is fixed at zero, so the fills start from zero rather than from the
            // lowest value.
            setAxisMinimum(0f)
            setTypeface(FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR))
            setTextSize(10f)
            setTextColor(ContextCompat.getColor(context, ChartColorRes.secondary))
            setXOffset(10f)
        }
    }

    /**
     * Pairs values and timestamps by index on copies, stopping at the shorter list. For example,
     * values [1.0, 2.0] with timestamps [t1, t2] give (t1, 1f) and (t2, 2f), and the source lists
     * stay unchanged.
     */
    private fun SingleLineChartData.toEntries(): List<ChartPoint> {
        val values = values.toMutableList()
        val timestamps = getTimestamps().toMutableList()

        val output = mutableListOf<ChartPoint>()

        while (values.isNotEmpty() && timestamps.isNotEmpty()) {
            output.add(
                ChartPoint(
                    timestamps.removeAt(0),
                    values.removeAt(0).toFloat(),
                ),
            )
        }

        return output
    }

    /**
     * Binds chart data to the view.
     *
     * @param chartData data to render
     */
    fun bindChartData(chartData: DoubleLineChartData) {
        val chart = findViewById<LineChart>(ChartViewIds.lineChart)

        configureChart(chart)
        configureXAxis(chart)
        configureYAxis(chart, chartData.showYAxis)


        // A mismatched series returns after the styling is applied, so any data set earlier stays
        // on the chart.
        if (chartData.data.first.values.size != chartData.data.first.getTimestamps().size) return
        if (chartData.data.second.values.size != chartData.data.second.getTimestamps().size) return

        val entries1 = chartData.data.first.toEntries()
        val entries2 = chartData.data.second.toEntries()

        // Each point's x is converted to Float because Entry takes float coordinates.
        val set1 = LineDataSet(entries1.map { Entry(it.x.toFloat(), it.y) }, "").apply {
            setDrawCircles(false)
            setDrawValues(false)
            setColor(ContextCompat.getColor(context, resolveChartColor(chartData.colors.first)))
            axisDependency = YAxis.AxisDependency.RIGHT
            setFillDrawable(EditionIconProvider(context).getDrawable(languageManager.getLangId(), chartData.colors.first))
            setDrawFilled(true)
        }

        val set2 = LineDataSet(entries2.map { Entry(it.x.toFloat(), it.y) }, "").apply {
            setDrawCircles(false)
            setDrawValues(false)
            setColor(ContextCompat.getColor(context, resolveChartColor(chartData.colors.second)))
            axisDependency = YAxis.AxisDependency.RIGHT
            setFillDrawable(EditionIconProvider(context).getDrawable(languageManager.getLangId(), chartData.colors.second))
            setDrawFilled(true)

        }


        // Data sets draw in list order, so the second series and its fill are painted over the
        // first.
        chart.data = LineData(listOf(set1, set2))

        // The reveal animation runs over 1000 ms along the X axis; invalidate still forces a
        // redraw when animation is off.
        if (chartData.isAnimationEnabled) chart.animateX(1000)
        chart.invalidate()
    }
}
