/*
 * Screen model for one instrument: the axis choices as strings, related instrument ids, chart
 * data, and a loading flag that defaults to false.
 */
package app.galvalix.model

data class GalvaLixModel(
    val instrumentId: Long,
    val xAxis: String,
    val yAxis: String,
    val weightAxis: String,
    val instrumentIds: List<Long>,
    val galvaLixChartModel: GalvaLixChartModel,
    val isLoading: Boolean = false,
)
