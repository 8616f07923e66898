package app.eltano.balloon

import RW.a_2

/**
 * As a data class, equality compares width, arrow position and orientation.
 */
internal data class BalloonAttributesReport(
    val width: Int,
    val arrowPosition: Float,
    val arrowOrientation: a_2
)
