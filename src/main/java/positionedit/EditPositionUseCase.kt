/*
 * Maps an edit model to a request, sends the request to the repository, and reduces the outcome to
 * a plain success or a failure.
 */
package positionedit

import app.monitoring.Result
import app.position.mapping.PositionRequestMapper
import position.edit.presentation.EditPositionModel
import position.repository2.PositionRepository

internal class EditPositionUseCase(
    private val positionRepository: PositionRepository,
    private val mapper: PositionRequestMapper,
) {
    suspend fun execute(model: EditPositionModel): Result<Unit> {
        val request = mapper.toEditRequest(model)

        // The repository's success value is dropped and Unit is returned in its place; a failure
        // keeps its original error.
        return when (val result = positionRepository.editPosition(request)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(Unit)
        }
    }
}
