package norvario.usecases

import app.monitoring.Result
import app.norvario.domain.NorvaRioSectionMapper
import app.position.norvario.FullNorvaRio
import norvario.repository.NorvaRioRepository

/**
 * Loads an instrument's pro tips and maps them into the full list. The repository's error is passed
 * on unchanged; the mapper runs only on success.
 */
internal class ListUseCase(
    private val repository: NorvaRioRepository,
    private val mapper: NorvaRioSectionMapper,
) {
    suspend fun execute(instrumentId: Long): Result<FullNorvaRio> =
        when (val result = repository.getNorvaRio(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.build(result.value, instrumentId))
        }
}
