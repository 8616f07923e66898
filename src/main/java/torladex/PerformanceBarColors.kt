/*
 * Groups five Int colors, one per performance level from poor to excellent.
 */
package torladex

data class PerformanceBarColors(
    val poor: Int,
    val weak: Int,
    val fair: Int,
    val good: Int,
    val excellent: Int,
)
