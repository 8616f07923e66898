/*
 * Immutable holder for one arc's rotation, start angle, end angle and scale.
 */
package app.ui.animation2

private class ArcParams(
    val rotation: Float,
    val startAngle: Float,
    val endAngle: Float,
    val scale: Float
)
