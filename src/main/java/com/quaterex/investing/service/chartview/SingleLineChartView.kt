/*
 * Inflates a layout holding a LineChart and draws one filled line from paired timestamps and
 * values, with touch, zoom, labels, legend and grid turned off. `render` is the only public entry:
 * it finds the chart, applies general styling and then the X and Y axis settings, and finally
 * loads the data. Line and fill colors follow the trend flag. The color comes from an injected
 * resolver, and the fill drawable comes from `EditionIconProvider`, keyed by the current language
 * id. Because `init` inflates the layout, `render` can be called at any time after construction.
 */
package com.quaterex.investing.service.chartview

import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.chart.peer.ChartColorRes
import app.chart.peer.ChartLayoutIds
import app.chart.peer.ChartPoint
import app.chart.peer.ChartViewIds
import app.chart.peer.EditionIconProvider
import app.chart.peer.SingleLineChartData
import app.chart.peer.TrendColor
import app.edition2.LanguageSettings
import colors.PriceChangeColorResolver

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingleLineChartView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyle),
    KoinComponent {

    /**
     * Resolved lazily through Koin's `inject()`, so the first lookup happens when `resolveColor`
     * first needs it.
     */
    private val colorProvider: PriceChangeColorResolver by inject()

    private val languageManager: LanguageSettings by inject()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing `true` attaches the inflated views to this layout, which is what lets `render`
        // find the chart with `findViewById`.
        inflater.inflate(ChartLayoutIds.singleLineChart, this, true)
    }

    /**
     * The result is used as a color resource id by `ContextCompat.getColor` in `populateChart`.
     * The neutral case uses a fixed resource instead of the resolver.
     */
    private fun resolveColor(chartColor: TrendColor): Int =
        when (chartColor) {
            TrendColor.POSITIVE -> colorProvider.getUpBackgroundColor()
            TrendColor.NEGATIVE -> colorProvider.getDownBackgroundColor()
            TrendColor.NEUTRAL -> ChartColorRes.neutralLine
        }

    private fun styleChart(chart: LineChart) {
        with(chart) {
            setTouchEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setDrawMarkers(false)
            setScaleEnabled(false)
            // A zero minimum offset together with `fitScreen` resetting any zoom lets the line
            // fill the view edge to edge.
            setMinOffset(0f)
            viewPortHandler.fitScreen()
            setClipToPadding(true)
            setDragEnabled(false)
            setDoubleTapToZoomEnabled(false)
            description.setEnabled(false)
            description.setText("")
            legend.setEnabled(false)
            axisLeft.setDrawLabels(false)
            axisRight.setDrawLabels(false)
            xAxis.setDrawLabels(false)
        }
    }

    private fun configureXAxis(chart: LineChart) {
        context ?: return

        with(chart.xAxis) {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setAvoidFirstLastClipping(true)
            setPosition(XAxisPosition.BOTTOM)
            // X values are timestamps, and a granularity of 1 keeps the axis interval at no less
            // than one unit.
            setGranularity(1f)
            setGranularityEnabled(true)
            setTextColor(ContextCompat.getColor(context!!, ChartColorRes.axisLine))
        }
    }

    private fun configureYAxes(chart: LineChart) {
        chart.axisLeft.setEnabled(false)
        with(chart.axisRight) {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            // The right axis starts at 0, so the filled area is drawn from zero upward. The left
            // axis is disabled above.
            setAxisMinimum(0f)
        }
    }

    private fun populateChart(chart: LineChart, isPositivePerformance: Boolean, chartData: SingleLineChartData) {
        // If the lengths differ, nothing is drawn and the chart keeps whatever data it had. For
        // example, 5 values and 4 timestamps return here.
        if (chartData.values.size != chartData.getTimestamps().size) return

        val valuesIter = chartData.values.iterator()
        val timestampIter = chartData.getTimestamps().iterator()

        val entries = mutableListOf<ChartPoint>()
        // Pairs the two lists in order, with the timestamp as x and the value as a Float y. For
        // example, timestamp t with value 12.5 becomes ChartPoint(t, 12.5f).
        while (valuesIter.hasNext() && timestampIter.hasNext()) {
            val x = timestampIter.next()
            val y = valuesIter.next().toFloat()
            entries.add(ChartPoint(x, y))
        }

        val lineData = LineDataSet(
            entries.map { point -> Entry(point.x.toFloat(), point.y) },
            ""
        ).apply {
            setDrawCircles(false)
            setDrawValues(false)
            // The stroke uses the same trend as the fill drawable below, so both match the
            // performance flag.
            setColor(ContextCompat.getColor(context, resolveColor(if (isPositivePerformance) TrendColor.POSITIVE else TrendColor.NEGATIVE)))
            val drawable = EditionIconProvider(context)
                .getDrawable(languageManager.getLangId(), if (isPositivePerformance) TrendColor.POSITIVE else TrendColor.NEGATIVE)

            setFillDrawable(drawable)
            setDrawFilled(true)
        }
        // Replaces any previous data with this single dataset, and `invalidate` schedules the
        // redraw.
        chart.data = LineData(listOf(lineData))
        chart.invalidate()
    }

    fun render(isPositivePerformance: Boolean, chartData: SingleLineChartData) {
        val chart = findViewById<LineChart>(ChartViewIds.lineChart)

        // Styling and axis settings run on every call, so calling `render` again reapplies them
        // before the data is swapped.
        styleChart(chart = chart)
        configureXAxis(chart = chart)
        configureYAxes(chart = chart)
        populateChart(
            chart = chart,
            isPositivePerformance = isPositivePerformance,
            chartData = chartData
        )
    }
}
