package extensions

import com.github.mikephil.charting.charts.BarLineChartBase

/**
 * The plain look the app's charts start from: no description, no legend and no right axis.
 */
fun setupChartView(chart: BarLineChartBase<*>) {
    chart.description.isEnabled = false
    chart.legend.isEnabled = false
    chart.axisRight.isEnabled = false
}

/**
 * [text] with each of its characters replaced by [mask], so a locked value shows only its length.
 */
fun maskText(text: String, mask: String): String = mask.repeat(text.length)
