/*
 * Holds one chart point with its position, weight, label and marker data.
 */
package app.galvalix.model

import app.chart.peer.GalvaLixMarkerViewData

data class Point(
    val x: Float,
    val y: Float,
    val weight: Float,
    val label: String,
    val markerView: GalvaLixMarkerViewData,
)
