/*
 * Three trend directions that choose colours and icons for chart elements.
 */
package app.chart.peer

enum class TrendColor {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
