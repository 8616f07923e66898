/*
 * Immutable value holding a balloon's width, arrow position and arrow orientation.
 */
package app.eltano.balloon

import com.skydoves.balloon.ArrowOrientation

internal data class BalloonAttributesReport(
    val width: Int,
    val arrowPosition: Float,
    val arrowOrientation: ArrowOrientation
)
