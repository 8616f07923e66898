package chart.style

import QT.e_2
import com.github.mikephil.charting_old.charts.BarChart

/** Applies base chart-level styling (border, description, touch). */
fun applyChartBase(chart: BarChart, gridColor: Int) {
    styleChartBase(chart, gridColor)
}

/** Applies X-axis styling (position, labels, rotation). */
fun applyXAxis(chart: BarChart, gridColor: Int, textColor: Int) {
    styleXAxis(chart, gridColor, textColor)
}

/** Applies right Y-axis styling. */
fun applyRightAxis(chart: BarChart, gridColor: Int, textColor: Int) {
    styleRightAxis(chart, gridColor, textColor)
}

/**
 * Here textColor holds the grid colour from applyChartBase, so the 1px border is grey.
 */
private fun styleChartBase(chart: BarChart, textColor: Int) {
    chart.setPinchZoom(false)
    chart.setDrawBarShadow(false)
    chart.setDrawGridBackground(false)
    chart.setDrawBorders(true)
    chart.setBorderColor(textColor)
    chart.setBorderWidth(1f)
    chart.setDescription("")
    chart.setDrawValueAboveBar(false)
    chart.setClickable(false)
    chart.setTouchEnabled(false)
    chart.axisLeft.g(false)
    chart.legend.g(false)
    chart.viewPortHandler.o = true
}

/**
 * textColor receives gridColor and borderColor receives textColor from applyXAxis.
 */
private fun styleXAxis(chart: BarChart, textColor: Int, borderColor: Int) {
    val xAxis = chart.xAxis
    xAxis.z(borderColor)
    xAxis.U(e_2.a_2.BOTTOM)
    xAxis.D(false)
    xAxis.h(textColor)
    xAxis.S(-25f)
    xAxis.T(0)
}

/**
 * Same argument order as styleXAxis: grid colour first, text colour second.
 */
private fun styleRightAxis(chart: BarChart, textColor: Int, borderColor: Int) {
    val axis = chart.axisRight
    axis.h(textColor)
    axis.z(borderColor)
    axis.h0(30f)
    axis.B(0f)
}
