/*
 * Draws two series of values as side-by-side bar pairs, one pair per x label, with a custom
 * two-entry legend and a right-hand value axis. The constructor applies the fixed styling once;
 * setChartData then converts both point lists to bar entries, builds the two colored data sets,
 * sets them on the chart, groups them and only then installs the label formatter, since that
 * formatter reads the axis maximum the chart computes for the grouped data. The chart takes no
 * touch input, so it only displays data.
 */
package com.quaterex.investing.service.chartview

import app.chart.peer.ChartColorRes
import app.chart5.ChartPoint
import app.chart5.FinancialsChartData

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.quaterex.investing.FontManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

class FinancialsGroupedBarChart(
    context: Context, attributeSet: AttributeSet? = null,
): BarChart(context, attributeSet) {

    /**
     * The three configuration steps run after the BarChart constructor, so the axes, legend and
     * description already exist when they are styled.
     */
    init {
        configureChart()
        configureXAxis()
        configureYAxis()
    }

    private fun configureChart() {
        setPinchZoom(false)
        setDrawBarShadow(false)
        setDrawGridBackground(false)
        setDrawBorders(true)
        setBorderColor(ContextCompat.getColor(context, ChartColorRes.chartBorder))
        setBorderWidth(1f)
        setDrawValueAboveBar(false)
        isClickable = false
        // With touch off, no bar can be highlighted, dragged or zoomed.
        setTouchEnabled(false)
        description.isEnabled = false
        description.text = ""

        // This styles the legend only; its entries come from setLegendLabels, not from the data
        // sets.
        legend.apply {
            typeface = FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_MEDIUM)
            setForm(Legend.LegendForm.SQUARE)
            setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
            setTextSize(14f)
            setFormSize(8f)
            setTextColor(ContextCompat.getColor(context, ChartColorRes.chartSecondary))
            setXEntrySpace(25f)
            setYEntrySpace(5f)
            setWordWrapEnabled(true)
        }
    }

    private fun configureXAxis() {
        val xAxis = xAxis

        xAxis.setAxisLineColor(ContextCompat.getColor(context, ChartColorRes.chartBorder))
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(ContextCompat.getColor(context, ChartColorRes.chartSecondary))
        xAxis.setTextSize(10f)
        xAxis.setLabelRotationAngle(-25f)
        // A granularity of 1 keeps labels on whole x values, which are the group centers and the
        // indexes used in xAxisLabels.
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)
    }

    private fun configureYAxis() {
        val leftAxis = axisLeft
        // Both data sets depend on the right axis, so it is the only value axis shown.
        leftAxis.isEnabled = false

        val rightAxis = axisRight
        rightAxis.setAxisLineColor(ContextCompat.getColor(context, ChartColorRes.chartBorder))
        rightAxis.setTextColor(ContextCompat.getColor(context, ChartColorRes.chartSecondary))
        rightAxis.setSpaceTop(30f)
        // LargeValueFormatter shortens big values with a magnitude suffix, for example 1500000
        // becomes 1.5m.
        rightAxis.valueFormatter = LargeValueFormatter()
        rightAxis.isEnabled = true
    }

    private fun toBarEntry(barEntryInternal: ChartPoint): BarEntry {
        return BarEntry(barEntryInternal.xValue, barEntryInternal.yValue)
    }

    private fun createBarData(firstValues: List<BarEntry>, secondValues: List<BarEntry>): BarData {
        // The data set labels stay empty because the legend uses custom entries.
        return BarDataSet(firstValues, "").apply {
            setColor(ContextCompat.getColor(context, ChartColorRes.chartPrimary))
            axisDependency = YAxis.AxisDependency.RIGHT
            setDrawValues(false)
        }.let {

            val secondBarDataSet = BarDataSet(secondValues, "").apply {
                setColor(ContextCompat.getColor(context, ChartColorRes.chartSecondary))
                axisDependency = YAxis.AxisDependency.RIGHT
                setDrawValues(false)
            }

            return@let BarData(it, secondBarDataSet).apply {
                // 0.25 is the width groupBars uses for every bar.
                setBarWidth(0.25f)
            }
        }
    }

    private fun setLegendLabels(first: String?, second: String?) {
        val legendEntries = arrayListOf<LegendEntry>()

        // NaN form size and line width make the legend use its own defaults; the color matches the
        // first data set's bars.
        val firstEntry = LegendEntry(
            first.orEmpty(),
            Legend.LegendForm.SQUARE,
            Float.NaN,
            Float.NaN,
            null,
            ContextCompat.getColor(context, ChartColorRes.chartPrimary)
        )

        legendEntries.add(firstEntry)

        val secondEntry = LegendEntry(
            second.orEmpty(),
            Legend.LegendForm.SQUARE,
            Float.NaN,
            Float.NaN,
            null,
            ContextCompat.getColor(context, ChartColorRes.chartSecondary),
        )

        legendEntries.add(secondEntry)

        legend.apply {
            setCustom(legendEntries)
        }
    }

    fun setChartData(financialsChartData: FinancialsChartData) {
        // If the lists differ in length, the call returns and the chart keeps whatever it showed
        // before.
        if (financialsChartData.firstValues.size != financialsChartData.secondValues.size) {
            return
        }

        val firstChartValues = financialsChartData.firstValues.map { toBarEntry(it) }
        val secondChartValues = financialsChartData.secondValues.map { toBarEntry(it) }

        val data = createBarData(firstChartValues, secondChartValues)

        // groupBars works on the chart's current BarData, so the data must be set first.
        this.data = data
        val groupSpace = 0.4f
        val barSpace = 0.05f
        // barWidth serves only as the start offset for grouping; the bars themselves are 0.25
        // wide.
        val barWidth = 0.5f

        // Each group is 2 × (0.25 + 0.05) + 0.4 = 1.0 wide and the first starts at -0.5, so group
        // i spans i - 0.5 to i + 0.5 and centers on i.
        groupBars(-barWidth, groupSpace, barSpace)

        // Read after grouping, so n is the axis maximum computed for the grouped bars.
        val n = xAxis.mAxisMaximum

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(
                value: Float,
                axis: AxisBase,
            ): String? {

                // Labels at or past the axis maximum stay blank so no index beyond the last group
                // is looked up.
                if (value >= n) {
                    return ""
                }

                // The label index is the value truncated toward zero, so 2.0 gives the third
                // label.
                val translation = financialsChartData.xAxisLabels[value.toInt()]
                return translation
            }
        }

        // For min -50 and max 200 the axis runs from -60 to 240; with no negatives it starts at 0
        // and the top gets 20% headroom.
        if(financialsChartData.minRightAxis < 0) {
            axisRight.setAxisMinimum(financialsChartData.minRightAxis * 1.2f)
            axisRight.setAxisMaximum(financialsChartData.maxRightAxis * 1.2f)
        } else {
            // When the maximum is not positive, the top bound is left as it was.
            if(financialsChartData.maxRightAxis > 0) {
                axisRight.setAxisMaximum(financialsChartData.maxRightAxis * 1.2f)
            }
            axisRight.setAxisMinimum(0f)
        }

        setLegendLabels(financialsChartData.legendFirst, financialsChartData.legendSecond)

        invalidate()
        // The bars grow upward over 500 ms.
        animateY(500)
    }
}
