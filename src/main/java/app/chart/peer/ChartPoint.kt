/*
 * A chart point with a Long x coordinate and a Float y value.
 */
package app.chart.peer

data class ChartPoint(
    val x: Long,
    val y: Float
)
