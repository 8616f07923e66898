/*
 * Builds a delete request from the position's leverage, operation type and point value plus the
 * given ids. It sends the request through the repository and turns the reply's status into a
 * success or failure Result.
 */
package positiondetails.usecase

import com.quaterex.investing.feature.positiondetails.data.request.DeletePositionRequest
import app.position.state.PositionState
import positiondetails.PositionRepository
import app.monitoring.Result

class DeletePositionUseCase internal constructor(
    private val repository: PositionRepository,
) {
    suspend fun delete(position: PositionState, portfolioId: Long, instrumentId: Long, positionId: Long): Result<Unit> {

            val leverage = position.data.leverage
            val operation = position.data.type
            val pointValue = position.data.pointValue
            // Any state other than PositionState.Open, whatever its subtype, is sent as "closed".
            val type = if (position is PositionState.Open) "open" else "closed"

            val deletePositionRequest = DeletePositionRequest(
                    portfolioId,
                    instrumentId,
                    positionId,
                    leverage,
                    operation,
                    pointValue,
                    type,
            )
            return when (val result = repository.deletePosition(deletePositionRequest)) {
                is Result.Success -> {
                    // The server reports success through the "ok" status
                    val status= result.value.system.status
                    // Any other status becomes a Failure whose exception message is that status
                    // text, and the rest of the reply is dropped even on "ok".
                    if(status== "ok") Result.Success(Unit) else Result.Failure(Exception(status))

                }
                is Result.Failure -> {
                    Result.Failure(result.error)
                }
            }


    }
}
