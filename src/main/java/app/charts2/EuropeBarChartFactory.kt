/*
 * Builds a bar chart with a fixed style that cannot be interacted with, using one palette gray for
 * the legend, axes and borders. Legend labels are resolved through the term resolver once, when
 * the factory is created, and each createChart call returns a new chart that reuses them. The left
 * axis abbreviates large values, while the right axis uses the injected formatter.
 */
package app.charts2

import android.content.Context
import app.content.TermResolver
import app.palette.CalendarPalette
import chart.format2.Repository as EuropeValueFormatter
import com.quaterex.investing.FontManager
import com.quaterex.investing.FontManager.FontType
import com.github.mikephil.charting_old.charts.BarChart
import earnings.labels.EarningsLabels
import com.github.mikephil.charting_old.components.Legend
import com.github.mikephil.charting_old.components.XAxis
import com.github.mikephil.charting_old.formatter.LargeValueFormatter

class EuropeBarChartFactory(
    private val europeValueFormatter: EuropeValueFormatter,
    private val colorsProvider: CalendarPalette,
    termProvider: TermResolver
) {
    /**
     * Order matters here: setCustom pairs these three labels with colorsProvider.colors by index,
     * so revenue takes the first color, eps the second and forecast the third.
     */
    private val legendLabels = arrayOf(
        termProvider.resolve(EarningsLabels.revenue),
        termProvider.resolve(EarningsLabels.eps),
        termProvider.resolve(EarningsLabels.forecast)
    )

    fun createChart(context: Context): BarChart {
        val chart = BarChart(context)
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(true)
        chart.setBorderColor(colorsProvider.grayColor)
        chart.setBorderWidth(1f)
        chart.setDescription("")
        chart.setDrawValueAboveBar(false)
        chart.isClickable = false
        // With both touch and clicking off, the chart cannot be zoomed, dragged or highlighted;
        // setPinchZoom(false) above only matters if touch is turned back on.
        chart.setTouchEnabled(false)
        chart.viewPortHandler.customViewPort = true
        val legend = chart.legend
        legend.setForm(Legend.LegendForm.SQUARE)
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT)
        legend.setTextSize(14f)
        legend.setFormSize(7f)
        legend.setTypeface(
            FontManager.getInstance(context.assets, FontManager.defaultLanguage)
                .getTypeface(FontType.ROBOTO_MEDIUM)
        )
        legend.setTextColor(colorsProvider.grayColor)
        legend.setXEntrySpace(25f)
        legend.setYEntrySpace(5f)
        legend.setWordWrapEnabled(true)
        legend.setCustom(colorsProvider.colors, legendLabels)
        val xl = chart.xAxis
        xl.setAxisLineColor(colorsProvider.grayColor)
        xl.setPosition(XAxis.XAxisPosition.BOTTOM)
        xl.setDrawGridLines(false)
        xl.setTextColor(colorsProvider.grayColor)
        xl.setTextSize(10f)
        xl.setLabelRotationAngle(-45f)
        val leftAxis = chart.axisLeft
        leftAxis.setAxisLineColor(colorsProvider.grayColor)
        // LargeValueFormatter shortens big numbers on the left axis, and
        // LargeValueFormatter.SUFFIX supplies the magnitude endings it appends.
        val leftAxisFormatter = LargeValueFormatter()
        leftAxisFormatter.setSuffix(LargeValueFormatter.SUFFIX)
        leftAxis.setValueFormatter(leftAxisFormatter)
        leftAxis.setDrawGridLines(false)
        leftAxis.setTextColor(colorsProvider.grayColor)
        // spaceTop is a percentage of the axis range, so 30f leaves 30 percent headroom above the
        // tallest bar; the right axis is given the same value below.
        leftAxis.setSpaceTop(30f)
        val rightAxis = chart.axisRight
        rightAxis.setTextColor(colorsProvider.grayColor)
        rightAxis.setAxisLineColor(colorsProvider.grayColor)
        rightAxis.setValueFormatter(europeValueFormatter)
        rightAxis.setSpaceTop(30f)
        rightAxis.setEnabled(true)
        return chart
    }
}
