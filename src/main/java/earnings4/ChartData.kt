package earnings4

import M00.c_2

/**
 * Left and right axes each carry their own independent min and max bound.
 */
data class ChartData(
    val categories: c_2<String>,
    val revenues: c_2<Float>,
    val revenueForecasts: c_2<Float>,
    val eps: c_2<Float>,
    val epsForecasts: c_2<Float>,
    val maxRightAxis: Float,
    val minRightAxis: Float,
    val maxLeftAxis: Float,
    val minLeftAxis: Float,
)
