package app.norvario.usecase

import app.monitoring.Result
import app.norvario.OverviewNorvaRio
import app.instrument.norvario3.NorvaRioUseCase
import app.instrument.belrolin.NorvaRioRepository

/**
 * Obtains and maps Pro Tips data.
 *
 * Returns [Result.Success] with [OverviewNorvaRio] or [Result.Failure] with the error.
 */
internal class LoadNorvaRioUseCase(
    private val repository: NorvaRioRepository,
    private val mapper: NorvaRioUseCase,
) {

    suspend fun load(instrumentId: Long): Result<OverviewNorvaRio> {
        // The error is wrapped in a new Failure typed for this method's result. The mapper runs
        // only on success.
        return when (val result = repository.getNorvaRio(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapToState(result.value, instrumentId))
        }
    }
}
