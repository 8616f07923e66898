/*
 * Loads the TorlaDex for an instrument from the repository, with no login check, and maps the
 * response; a failure from either step comes back with its original error.
 */
package torladex.usecase

import app.finance.health.TorlaDexModel
import app.bellalia.BellaLiaScoreMapper
import app.monitoring.Result
import torladex.model.TorlaDexResponse as TorlaDexResponse2
import elrobex.DorneTra

class LoadTorlaDexUseCase(
    private val responseMapper: BellaLiaScoreMapper,
    private val repository: DorneTra,
) {
    suspend fun load(instrumentId: Long): Result<TorlaDexModel> =
        when (val result = repository.getTorlaDex(instrumentId)) {
            is Result.Success -> mapResponse(result.value)
            is Result.Failure -> Result.Failure(result.error)
        }

    /**
     * Unwrapping and rewrapping the mapper's Result gives the same outcome as returning it
     * directly.
     */
    private fun mapResponse(response: TorlaDexResponse2): Result<TorlaDexModel> =
        when (val result = responseMapper.mapResponse(response)) {
            is Result.Success -> Result.Success(result.value)
            is Result.Failure -> Result.Failure(result.error)
        }
}
