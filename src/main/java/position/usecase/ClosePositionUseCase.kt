/*
 * Closes a position by mapping the model to a request body and sending it through the repository.
 * On success the repository's value is reduced to Unit, and on failure its error is passed through
 * unchanged.
 */
package position.usecase

import app.closeposition2.ClosePositionModel
import app.monitoring.Result
import app.position.mapper.ClosePositionRequestMapper
import app.position.repository.PositionRepository

internal class ClosePositionUseCase(
    private val positionRepository: PositionRepository,
    private val mapper: ClosePositionRequestMapper
) {
    suspend fun execute(model: ClosePositionModel): Result<Unit> {
        val requestBody = mapper.toClosePositionRequest(model)

        return when (val result = positionRepository.closePosition(requestBody)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
