package app.galvalix.model

import M00.c_2

/**
 * Holds both point sets plus axis models; equality covers every field.
 */
data class GalvaLixChartModel(
    val maxVisibleCount: Int,
    val xAxis: AxisModel,
    val yAxis: AxisModel,
    val weightAxis: AxisModel,
    val currentMetrics: c_2<MarkerPoint>,
    val compareToMetrics: c_2<MarkerPoint>,
    val isLocked: Boolean,
)
