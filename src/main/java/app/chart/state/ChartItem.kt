/*
 * One raw bar with Double prices and volumes, a navigation string and start timestamp.
 */
package app.chart.state

data class ChartItem(
    val close: Double,
    val open: Double,
    val max: Double,
    val min: Double,
    val navigation: String,
    val startTimestamp: Long,
    val volOpen: Double,
    val volume: Double,
)
