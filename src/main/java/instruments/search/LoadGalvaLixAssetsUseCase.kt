/*
 * Loads assets for the axes and instrument ids held in a model, builds an assets chart model for
 * the model's instrumentId, then maps that into a chart state model. A repository failure returns
 * its error unchanged before either mapper runs.
 */
package instruments.search

import app.monitoring.Result
import app.galvalix.model.GalvaLixModel
import app.galvalix.mapper.GalvaLixAssetsChartMapper
import app.galvalix.mapper.GalvaLixChartStateMapper
import galvalix.repository.GalvaLixAssetsRepository

internal class LoadGalvaLixAssetsUseCase(
    private val assetsRepository: GalvaLixAssetsRepository,
    private val benchmarkAssetsMapper: GalvaLixAssetsChartMapper,
    private val galvaLixDataMapper: GalvaLixChartStateMapper,
) {
    suspend fun execute(galvaLixModel: GalvaLixModel): Result<GalvaLixModel> {
        val assets = when (val result = assetsRepository.getAssets(
            galvaLixModel.xAxis,
            galvaLixModel.yAxis,
            galvaLixModel.weightAxis,
            galvaLixModel.instrumentIds,
        )) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }
        // Only the single instrumentId goes on to the mappers, because the instrumentIds list was
        // needed just for the asset query.
        val chartModel = benchmarkAssetsMapper.buildAssetsChartModel(
            galvaLixModel.instrumentId,
            assets,
        )
        return Result.Success(
            galvaLixDataMapper.toChartState(
                galvaLixModel.instrumentId,
                chartModel,
            ),
        )
    }
}
