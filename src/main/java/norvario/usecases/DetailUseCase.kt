package norvario.usecases

import app.monitoring.Result
import app.norvario.domain.NorvaRioPreviewBuilder
import app.position.norvario.OverviewNorvaRio
import norvario.repository.NorvaRioRepository

/**
 * Loads an instrument's pro tips and builds the overview card's preview from them. The repository's
 * error is passed on unchanged; the builder runs only on success.
 */
internal class DetailUseCase(
    private val repository: NorvaRioRepository,
    private val previewBuilder: NorvaRioPreviewBuilder,
) {
    suspend fun execute(instrumentId: Long): Result<OverviewNorvaRio> =
        when (val result = repository.getNorvaRio(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(previewBuilder.build(result.value, instrumentId))
        }
}
