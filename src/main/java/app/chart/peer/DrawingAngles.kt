/*
 * A start angle and a second angle, in degrees, for one drawn donut segment.
 */
package app.chart.peer

internal data class DrawingAngles(
    val start: Float,
    val end: Float
)
