package instruments.search

import app.monitoring.Result
import app.galvalix.model.GalvaLixChartModel
import app.galvalix.mapper.GalvaLixBenchmarkChartMapper
import galvalix.repository.GalvaLixBenchmarkRepository

internal class LoadGalvaLixOverviewUseCase(
    private val repository: GalvaLixBenchmarkRepository,
    private val mapper: GalvaLixBenchmarkChartMapper,
) {
    /**
     * Returns only the benchmark chart model, without the chart state mapping that
     * LoadGalvaLixDataUseCase adds after the same repository call.
     */
    suspend fun execute(instrumentId: Long): Result<GalvaLixChartModel> {
        return when (val response = repository.getBenchmark(instrumentId)) {
            is Result.Failure -> Result.Failure(response.error)
            is Result.Success -> Result.Success(
                mapper.buildBenchmarkChartModel(instrumentId, response.value),
            )
        }
    }
}
