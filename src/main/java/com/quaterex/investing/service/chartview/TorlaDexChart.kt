/*
 * Plots a rating history over time as a single line with a gradient stroke on a fixed 0 to 5 right
 * axis, with year labels along the bottom. setMetricHistory turns each record into a ChartPoint,
 * sorts the points by timestamp and hands them to createDataSet, which builds a dashed line of
 * zero placeholders when there is no history. Every call of createDataSet also resets the shared
 * line gradient from the view's current height. getChartStartPosition reports the screen x of the
 * first plotted point once data is present. Touch, zoom and markers are all off.
 */
package com.quaterex.investing.service.chartview

import app.chart.peer.ChartColorRes
import app.chart.peer.ChartPoint
import app.chart.peer.TorlaDexChartData

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.quaterex.investing.FontManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils

import java.text.SimpleDateFormat
import java.util.Locale

class TorlaDexChart(
    context: Context,
    attributeSet: AttributeSet?,
): LineChart(context, attributeSet) {


    init {
        configureChart()
        configureXAxis()
        configureYAxis()
    }

    private fun configureChart() {
        setTouchEnabled(false)
        setPinchZoom(false)
        setDrawGridBackground(false)
        setDrawMarkers(false)
        setScaleEnabled(false)
        // Fixed offsets set the drawing area directly instead of letting the chart compute it.
        setViewPortOffsets(0f, 15f, 0f, 15f)
        minOffset = 0f
        viewPortHandler.fitScreen()
        extraBottomOffset = 8f
        clipToPadding = true

        isDragEnabled = false
        isDoubleTapToZoomEnabled = false

        description.isEnabled = false
        description.text = ""

        legend.isEnabled = false
    }

    private fun configureXAxis() {
        val xAxis = xAxis

        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // Exactly five x labels are forced, centered between their positions.
        xAxis.setLabelCount(5, true)
        xAxis.setCenterAxisLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        xAxis.setYOffset(8f)
        xAxis.setGranularityEnabled(true)
        // Axis starts five years back from now
        xAxis.setAxisMinimum(System.currentTimeMillis() - 1.5778475E11f)
        xAxis.typeface = FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR)
        xAxis.setTextSize(10f)
        xAxis.setTextColor(ContextCompat.getColor(context, ChartColorRes.chartLabel))
        // The x values are epoch milliseconds, so labels show a year; the minimum above is
        // computed once, when the view is built.
        xAxis.valueFormatter = YearAxisValueFormatter()
    }

    private fun configureYAxis() {
        val leftAxis = axisLeft
        leftAxis.isEnabled = false

        val rightAxis = axisRight

        rightAxis.setDrawAxisLine(false)
        // Six forced labels on the fixed 0 to 5 range fall on 0, 1, 2, 3, 4 and 5.
        rightAxis.setLabelCount(6, true)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setAxisMinimum(0f)
        rightAxis.setGridColor(ContextCompat.getColor(context, ChartColorRes.chartAxis))
        rightAxis.setAxisMaximum(5f)
        rightAxis.typeface = FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR)
        rightAxis.setTextSize(12f)
        rightAxis.setTextColor(ContextCompat.getColor(context, ChartColorRes.chartLabel))
        rightAxis.setXOffset(20f)
    }

    private fun createDataSet(points: List<ChartPoint>): LineDataSet {
        val values = arrayListOf<Entry>()
        // The placeholders come out in ascending time, since yearsBack counts down from 4 to 1.
        if (points.isEmpty()) {
            // Placeholder zero points, one per year for the last four years
            for (yearsBack in 4 downTo 1) {
                values.add(Entry(System.currentTimeMillis() - (yearsBack * 3.1556952e10f), 0f))
            }
        } else {
            val list = points.map { Entry(it.x.toFloat(), it.y) }
            values.addAll(list)
        }

        // This label is never shown, because the legend is disabled.
        val dataSet = LineDataSet(values, "chartType.name")
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        applyGradient()
        // setLineWidth converts dp to pixels again, so the stroke ends up about 2.5 pixels wide.
        dataSet.setLineWidth(Utils.convertPixelsToDp(2.5f))
        dataSet.axisDependency = YAxis.AxisDependency.RIGHT
        if (points.isEmpty()) {
            // Only the placeholder line is dashed, which sets it apart from real history.
            dataSet.enableDashedLine(0f, 1f, 0f)
        }

        return dataSet
    }

    /**
     * The shader goes on the renderer's shared paint, so it colors every line drawn, shading from
     * top to bottom over the view height minus 20 dp.
     */
    private fun applyGradient() {
        val paint = renderer.paintRender
        val height = height.toFloat()
        val linearGradient = LinearGradient(
            0f, 0f, 0f, height - Utils.convertDpToPixel(20f),
            intArrayOf(
                ContextCompat.getColor(context, ChartColorRes.gradientTop),
                ContextCompat.getColor(context, ChartColorRes.gradientMiddle),
                ContextCompat.getColor(context, ChartColorRes.gradientBottom)
            ), null,
            Shader.TileMode.REPEAT
        )
        paint.shader = linearGradient
    }

    fun setMetricHistory(metricHistory: List<TorlaDexChartData>) {
        val metricHistoryPoints = metricHistory.map { ChartPoint(it.timestamp.toLong(), it.rating) }
            .sortedWith(DateTimeComparator())

        val dataSet = createDataSet(metricHistoryPoints)
        data = LineData(dataSet)
        invalidate()
    }

    /**
     * Returns the pixel x of the first entry of the first data set, or 0 before any data is set.
     */
    fun getChartStartPosition(): Float {
        return try {
            val dataSets = data?.dataSets
            if (dataSets != null) {
                getPosition(dataSets[0].getEntryForIndex(0), axisLeft.axisDependency).x
            } else {
                0f
            }
        } catch (e: IndexOutOfBoundsException) {
            0f
        }

    }

    /**
     * Formats millisecond values as a four-digit year in the default locale, building a new
     * formatter on each call.
     */
    private class YearAxisValueFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return SimpleDateFormat("yyyy", Locale.getDefault()).format(value.toLong())
        }
    }

    /**
     * Orders points by x alone, ascending; equal x values compare as 0.
     */
    class DateTimeComparator : Comparator<ChartPoint> {

        override fun compare(lhs: ChartPoint, rhs: ChartPoint): Int {
            return compareValues(lhs.x, rhs.x)
        }
    }
}
