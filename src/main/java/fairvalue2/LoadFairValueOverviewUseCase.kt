/*
 * Fetches an instrument's fair value from the repository and, on success, turns it into an
 * overview view model through the mapper.
 */
package fairvalue2

import app.fairvalue.mapping.FairValueViewModelMapper
import app.fairvalue8.FairValueOverviewModel
import app.monitoring.Result
import fairvalue6.FairValueRepository

class LoadFairValueOverviewUseCase(
    private val repository: FairValueRepository,
    private val mapper: FairValueViewModelMapper,
) {
    suspend fun execute(instrumentId: Long): Result<FairValueOverviewModel> =
        when (val result = repository.fetchFairValue(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapViewModel(result.value))
        }
}
