/*
 * Fetches benchmark data for one instrument id, builds a benchmark chart model from it and wraps
 * that in a chart state model. A repository failure is returned as-is and skips both mappers, so
 * callers get either the full state or the repository error.
 */
package instruments.search

import app.monitoring.Result
import app.galvalix.model.GalvaLixModel
import app.galvalix.mapper.GalvaLixBenchmarkChartMapper
import app.galvalix.mapper.GalvaLixChartStateMapper
import galvalix.repository.GalvaLixBenchmarkRepository

internal class LoadGalvaLixDataUseCase(
    private val repository: GalvaLixBenchmarkRepository,
    private val galvaLixDataMapper: GalvaLixChartStateMapper,
    private val benchmarkMapper: GalvaLixBenchmarkChartMapper,
) {
    /**
     * Unlike LoadGalvaLixOverviewUseCase, this wraps the benchmark chart model in a full chart
     * state for the instrument.
     */
    suspend fun execute(instrumentId: Long): Result<GalvaLixModel> {
        val instruments = when (val result = repository.getBenchmark(instrumentId)) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }
        // The same instrumentId goes to both mappers, so the chart model and the state describe
        // one instrument.
        val chartModel = benchmarkMapper.buildBenchmarkChartModel(instrumentId, instruments)
        return Result.Success(
            galvaLixDataMapper.toChartState(
                instrumentId,
                chartModel,
            ),
        )
    }
}
