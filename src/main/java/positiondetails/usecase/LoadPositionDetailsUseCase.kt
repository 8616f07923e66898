/*
 * Loads position details in two steps run one after the other: first the position's screen data
 * from the repository, then the instrument's data from the instrument provider. Both are then
 * mapped together into a details model. A repository failure skips the instrument lookup, and an
 * instrument failure or a null mapping result also ends in Failure.
 */
package positiondetails.usecase

import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse
import app.instrument8.InstrumentData
import positiondetails.mapper.PositionMapper
import app.position.state.PositionDetailsModel
import instrument.provider.InstrumentDataProvider
import positiondetails.PositionRepository
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData as PositionRequest
import app.monitoring.Result

internal class LoadPositionDetailsUseCase(
        private val instrumentDataProvider: InstrumentDataProvider,
        private val positionRepository: PositionRepository,
        private val mapper: PositionMapper,
) {
    /**
     * The instrument and position ids both come from the same navigation data that serves as the
     * repository request.
     */
    suspend fun load(data: PositionRequest): Result<PositionDetailsModel> =
        when (val result= positionRepository.getPosition(data)) {
            is Result.Success -> {
                 loadInstrument(data.instrumentId, data.positionId,result.value)
            }
            is Result.Failure -> {
                Result.Failure(result.error)
            }

        }


    /**
     * This runs only after the position fetch succeeded, and it passes the fetched screen data
     * through unchanged so the mapper gets both sources at once.
     */
    private suspend fun loadInstrument(instrumentId: Long, positionId: Long, position: PositionResponse.ScreenData): Result<PositionDetailsModel> {
        return when(val result=instrumentDataProvider.getInstrumentData(instrumentId)){
            is Result.Success -> {
                mapInstrument(result.value, position, positionId)

            }
            is Result.Failure -> {
                Result.Failure(result.error)
            }
        }

    }

    /**
     * A null from mapper.map yields a Failure with the message "mapping failed", just as in the
     * open-position loader.
     */
    private fun mapInstrument(instrument: InstrumentData, position: PositionResponse.ScreenData, positionId: Long):Result<PositionDetailsModel> =
            mapper.map(instrument,position,positionId)?.let {
                Result.Success(it)
            } ?: Result.Failure(Exception("mapping failed"))
}
