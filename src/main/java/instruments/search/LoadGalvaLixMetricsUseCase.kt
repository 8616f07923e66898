/*
 * Fetches the metrics from the repository and maps them into metric entry models. A failure passes
 * its error through unchanged, and the mapper is not called.
 */
package instruments.search

import app.monitoring.Result
import app.galvalix.model.GalvaLixMetricModel
import app.galvalix.mapper.GalvaLixMetricMapper
import galvalix.repository.GalvaLixMetricsRepository

internal class LoadGalvaLixMetricsUseCase(
    private val repository: GalvaLixMetricsRepository,
    private val mapper: GalvaLixMetricMapper,
) {
    suspend fun execute(): Result<List<GalvaLixMetricModel>> = when (val result = repository.getMetrics()) {
        is Result.Failure -> Result.Failure(result.error)
        is Result.Success -> Result.Success(
            mapper.buildMetricEntries(result.value),
        )
    }
}
