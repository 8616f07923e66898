/*
 * Turns the series of a ChartData into a grouped bar chart, with revenue bars against the left
 * axis and EPS bars against the right, plus their forecast series. Axis limits come from
 * ChartData, and the chart is redrawn once after all settings are applied.
 */
package app.earnings

import app.palette.CalendarPalette
import com.github.mikephil.charting_old.charts.BarChart
import com.github.mikephil.charting_old.components.YAxis
import com.github.mikephil.charting_old.data.BarData
import com.github.mikephil.charting_old.data.BarDataSet
import com.github.mikephil.charting_old.data.BarEntry
import com.github.mikephil.charting_old.interfaces.datasets.IBarDataSet
import earnings4.ChartData

class EarningsChartBinder(private val colorsProvider: CalendarPalette) {

    fun bind(chart: BarChart, data: ChartData) {
        // Each value's list position becomes its bar's x index, so the i-th value of every series
        // sits under the i-th category; revenues [5.0, 7.5] give bars at x 0 and 1.
        val revenues = BarDataSet(data.revenues.mapIndexed { index, value -> BarEntry(value.toFloat(), index) }, "")
        revenues.setColor(colorsProvider.blueColor)
        revenues.setDrawFilled(true)
        revenues.setAxisDependency(YAxis.AxisDependency.LEFT)
        revenues.setDrawValues(false)

        val eps = BarDataSet(data.eps.mapIndexed { index, value -> BarEntry(value.toFloat(), index) }, "")
        eps.setColor(colorsProvider.grayColor)
        // EPS is scaled on the right axis, whose limits are set separately below.
        eps.setAxisDependency(YAxis.AxisDependency.RIGHT)
        eps.setDrawFilled(true)
        eps.setDrawValues(false)

        val revenueForecasts = BarDataSet(data.revenueForecasts.mapIndexed { index, value -> BarEntry(value.toFloat(), index) }, "")
        revenueForecasts.setAxisDependency(YAxis.AxisDependency.LEFT)

        val epsForecasts = BarDataSet(data.epsForecasts.mapIndexed { index, value -> BarEntry(value.toFloat(), index) }, "")
        epsForecasts.setAxisDependency(YAxis.AxisDependency.RIGHT)

        val barData = BarData(data.categories, mutableListOf<IBarDataSet>(revenues, eps))
        barData.addForecastDataSets(listOf(revenueForecasts, epsForecasts))
        barData.setGroupSpace(80f)

        chart.data = barData
        // Both axes take fixed limits from ChartData instead of fitting the bars.
        chart.axisLeft.setAxisMinValue(data.minLeftAxis)
        chart.axisLeft.setAxisMaxValue(data.maxLeftAxis)
        chart.axisRight.setAxisMinValue(data.minRightAxis)
        chart.axisRight.setAxisMaxValue(data.maxRightAxis)
        // Skipping zero labels draws every category label.
        chart.xAxis.setLabelsToSkip(0)
        chart.invalidate()
    }
}
