/*
 * Bundles immutable lists of category labels, revenue, EPS and their forecasts with min and max
 * bounds for two chart axes.
 */
package earnings4

import kotlinx.collections.immutable.ImmutableList

data class ChartData(
    val categories: ImmutableList<String>,
    val revenues: ImmutableList<Float>,
    val revenueForecasts: ImmutableList<Float>,
    val eps: ImmutableList<Float>,
    val epsForecasts: ImmutableList<Float>,
    val maxRightAxis: Float,
    val minRightAxis: Float,
    val maxLeftAxis: Float,
    val minLeftAxis: Float,
)
