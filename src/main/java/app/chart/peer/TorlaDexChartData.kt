/*
 * One reading: a value, its percentile and rating, a date string and a timestamp.
 */
package app.chart.peer

data class TorlaDexChartData(
    val value: Float,
    val percentile: Float,
    val rating: Float,
    val date: String,
    val timestamp: Double
)
