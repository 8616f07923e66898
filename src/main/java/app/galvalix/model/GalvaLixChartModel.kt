/*
 * Chart data: the three axes, the current and comparison point lists, a limit on visible count and
 * a lock flag.
 */
package app.galvalix.model

import kotlinx.collections.immutable.ImmutableList

data class GalvaLixChartModel(
    val maxVisibleCount: Int,
    val xAxis: AxisModel,
    val yAxis: AxisModel,
    val weightAxis: AxisModel,
    val currentMetrics: ImmutableList<Point>,
    val compareToMetrics: ImmutableList<Point>,
    val isLocked: Boolean,
)
