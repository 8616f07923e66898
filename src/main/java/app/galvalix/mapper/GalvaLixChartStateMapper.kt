/*
 * Reduces a chart model to the state kept for an instrument: the api keys of its three axes, the
 * stock ids of all plotted points, and the model itself.
 */
package app.galvalix.mapper

import app.galvalix.model.GalvaLixChartModel
import app.galvalix.model.GalvaLixModel

internal class GalvaLixChartStateMapper {

    fun toChartState(
        instrumentId: Long,
        galvaLixChartModel: GalvaLixChartModel
    ): GalvaLixModel {
        return GalvaLixModel(
            instrumentId = instrumentId,
            xAxis = galvaLixChartModel.xAxis.apiKey,
            yAxis = galvaLixChartModel.yAxis.apiKey,
            weightAxis = galvaLixChartModel.weightAxis.apiKey,
            instrumentIds = with(galvaLixChartModel) {
                // Current points come before comparison points in the id list.
                currentMetrics.plus(compareToMetrics)
                    .map { it.markerView.stockId }
            },
            galvaLixChartModel = galvaLixChartModel,
        )
    }
}
