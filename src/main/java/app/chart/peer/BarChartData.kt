/*
 * Holds the list of bar chart items and exposes it read-only.
 */
package app.chart.peer

data class BarChartData(
    private val items: List<BarChartItem>
) {

    fun getItems(): List<BarChartItem> = items

}
