/*
 * Adds a position by mapping the model to a request and sending it to the repository. The outcome
 * is reduced to a payload-free success, or to a failure with the same error.
 */
package app.position.usecase

import app.monitoring.Result
import app.position.AddPositionModel
import app.position.add.AddPositionRequestMapper
import position.repository.PositionRepository

internal class AddPositionUseCase(
    private val positionRepository: PositionRepository,
    private val mapper: AddPositionRequestMapper,
) {
    suspend fun execute(
        model: AddPositionModel,
    ): Result<Unit> {
        val request = mapper.toAddPositionRequest(model)
        // The repository's success value is dropped, so callers only learn whether the add worked.
        return when (val result = positionRepository.addPosition(request)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
