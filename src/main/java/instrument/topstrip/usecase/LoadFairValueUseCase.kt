package instrument.topstrip.usecase

import app.ralveto.ValuationMapper
import app.monitoring.Result
import app.valuation.FairValueResponse as FairValueResponse2
import fairvalue.FairValueModel
import fairvalue.repository.FairValueRepository

/**
 * UseCase responsible for load instrument fair value data.
 *
 * @property fairValueResponseMapper Mapper to convert fair value response into domain model
 * @property fairValueRepository Repository to get fair value data
 */
class LoadFairValueUseCase(
    private val fairValueResponseMapper: ValuationMapper,
    private val fairValueRepository: FairValueRepository,
) {
    /**
     * Rewraps the mapper result and keeps its exception on failure.
     */
    private fun mapResponse(fairValueResponse: FairValueResponse2): Result<FairValueModel> =
        when (val result = fairValueResponseMapper.mapResponse(response = fairValueResponse)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(result.value)
        }

    /**
     * Call for getting fair value data.
     *
     * @param instrumentId Id of instrument to load
     */
    suspend fun load(instrumentId: Long): Result<FairValueModel> =
        when (val result = fairValueRepository.getFairValue(pairId = instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> mapResponse(fairValueResponse = result.value)
        }
}
