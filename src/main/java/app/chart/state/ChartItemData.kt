/*
 * Float-only bar keeping just close, open, max and min values.
 */
package app.chart.state

data class ChartItemData(
    val close: Float,
    val open: Float,
    val max: Float,
    val min: Float,
)
