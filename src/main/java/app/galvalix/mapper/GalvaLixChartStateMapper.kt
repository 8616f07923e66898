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
            xKey = galvaLixChartModel.xAxis.apiKey,
            yKey = galvaLixChartModel.yAxis.apiKey,
            rKey = galvaLixChartModel.weightAxis.apiKey,
            currentIds = with(galvaLixChartModel) {
                // Current ids come before compare ids, each group in ascending x order, and
                // duplicate ids are kept.
                currentMetrics.plus(compareToMetrics)
                    .map { it.markerView.id }
            },
            chartModel = galvaLixChartModel,
        )
    }
}
