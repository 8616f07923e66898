/*
 * Fetches one position by portfolio, instrument and row id, then maps the response into an edit
 * model; failures are passed through without mapping.
 */
package positionedit

import app.monitoring.Result
import app.position.mapping.PositionResponseMapper
import position.edit.presentation.EditPositionModel
import position.repository2.PositionRepository

internal class LoadPositionUseCase(
    private val positionRepository: PositionRepository,
    private val mapper: PositionResponseMapper,
) {
    /**
     * The mapper runs only on success and also receives portfolioId; a failure is rewrapped with
     * the same error.
     */
    suspend fun execute(portfolioId: Long, instrumentId: Long, rowId: Long): Result<EditPositionModel> =
        when (val result = positionRepository.getPosition(portfolioId, instrumentId, rowId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(
                mapper.mapPosition(portfolioId, result.value)
            )
        }
}
