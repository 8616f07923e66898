/*
 * Fetches one position row by portfolio, instrument and row id and maps the response into the
 * close-position model, passing a failure's error through unchanged.
 */
package position.usecase

import app.closeposition2.ClosePositionModel
import app.monitoring.Result
import app.position.mapper.PositionResponseMapper
import app.position.repository.PositionRepository

internal class LoadPositionUseCase(
    private val positionRepository: PositionRepository,
    private val mapper: PositionResponseMapper
) {
    suspend fun execute(
        portfolioId: Long,
        instrumentId: Long,
        rowId: Long
    ): Result<ClosePositionModel> {
        return when (val result = positionRepository.getPosition(portfolioId, instrumentId, rowId)) {
            is Result.Success -> Result.Success(
                mapper.mapPositionResponse(
                    portfolioId = portfolioId,
                    positionResponse = result.value
                )
            )

            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
