/*
 * Groups donut segments and sums their amounts once, at construction.
 */
package app.chart.peer

internal data class DonutChartDataCollection(
    val items: List<DonutChartData>
) {

    /**
     * Summed as Double, then narrowed to Float; an empty list gives 0.
     */
    val total = items.sumOf { it.amount.toDouble() }.toFloat()
}
