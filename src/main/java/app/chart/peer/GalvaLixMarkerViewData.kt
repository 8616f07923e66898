/*
 * Holds one peer stock's identity and name, with preformatted axis values and titles.
 */
package app.chart.peer

data class GalvaLixMarkerViewData(
    val stockId: Long,
    val stockTicker: String,
    val stockName: String,
    val x: String,
    val y: String,
    val weight: String,
    val xAxisTitle: String,
    val yAxisTitle: String,
    val weightTitle: String,
)
