/*
 * Fetches a position's screen data from the repository, using the navigation data as the request,
 * and maps it into an open-position model. Either a repository error or a mapper that returns null
 * ends in a Failure.
 */
package positiondetails.usecase

import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse
import positiondetails.mapper.OpenPositionMapper
import app.position.state.OpenPositionModel
import positiondetails.PositionRepository
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData as PositionRequest
import app.monitoring.Result

class LoadOpenPositionUseCase internal constructor(
        private val positionRepository: PositionRepository,
        private val mapper: OpenPositionMapper,
) {
    /**
     * with(data) makes this the navigation data, so positionId comes from the same object that was
     * sent to the repository.
     */
    suspend fun load(data: PositionRequest): Result<OpenPositionModel> =
            with(data) {

                when (val result = positionRepository.getPosition(data)) {
                    is Result.Success -> {
                        mapScreenData(result.value, this.positionId)
                    }
                    is Result.Failure -> {
                        Result.Failure(result.error)
                    }
                }
            }

    /**
     * A null from the mapper becomes a Failure holding a plain Exception with the message "mapping
     * failed".
     */
    private fun mapScreenData(data: PositionResponse.ScreenData, positionId: Long): Result<OpenPositionModel> =
            mapper.mapPosition(data, positionId)?.let {
                Result.Success(it)
            } ?: Result.Failure(Exception("mapping failed"))

}
