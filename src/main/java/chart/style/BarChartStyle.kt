package chart.style

import com.github.mikephil.charting_old.charts.BarChart
import com.github.mikephil.charting_old.components.XAxis

/** Applies base chart-level styling (border, description, touch). */
fun applyChartBase(chart: BarChart, gridColor: Int) {
    styleChartBase(chart, gridColor)
}

/** Applies X-axis styling (position, labels, rotation). */
fun applyXAxis(chart: BarChart, gridColor: Int, textColor: Int) {
    styleXAxis(chart, textColor, gridColor)
}

/** Applies right Y-axis styling. */
fun applyRightAxis(chart: BarChart, gridColor: Int, textColor: Int) {
    styleRightAxis(chart, textColor, gridColor)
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
    chart.axisLeft.setEnabled(false)
    chart.legend.setEnabled(false)
    chart.viewPortHandler.customViewPort = true
}

/**
 * textColor receives textColor and borderColor receives gridColor from applyXAxis.
 */
private fun styleXAxis(chart: BarChart, textColor: Int, borderColor: Int) {
    val xAxis = chart.xAxis
    xAxis.setAxisLineColor(borderColor)
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.setDrawGridLines(false)
    xAxis.setTextColor(textColor)
    xAxis.setLabelRotationAngle(-25f)
    xAxis.setLabelsToSkip(0)
}

/**
 * Same argument order as styleXAxis: text colour first, grid colour second.
 */
private fun styleRightAxis(chart: BarChart, textColor: Int, borderColor: Int) {
    val axis = chart.axisRight
    axis.setTextColor(textColor)
    axis.setAxisLineColor(borderColor)
    axis.setSpaceTop(30f)
    axis.setAxisMinValue(0f)
}
