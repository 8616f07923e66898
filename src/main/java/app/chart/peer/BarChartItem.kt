/*
 * One bar's value, two labels, label position and integer colour.
 */
package app.chart.peer

data class BarChartItem(
    val value: Float,
    val title: String,
    val subtitle: String,
    val textPosition: LabelPosition,
    val color: Int
)
