/*
 * Fetches the fair value top list for a country and optional valuation type, and turns a
 * repository failure into an empty list.
 */
package usecase

import app.monitoring.Result
import app.valuation2.ValuationState
import com.quaterex.investing.feature.fairvalue.toplist.data.response.FairValueTopListDataResponse
import fairvalue8.FairValueTopListRepository

/**
 * Use case for loading fair value top list data
 */
internal class LoadFairValueTopListUseCase(
    private val repository: FairValueTopListRepository
) {
    /**
     * A null type goes to the repository as it is. A failure and a genuinely empty list give the
     * same result here.
     */
    suspend fun execute(countryId: Int, type: ValuationState?): List<FairValueTopListDataResponse.FairValue> =
        when (val result = repository.getFairValueTopList(countryId, type)) {
            is Result.Success -> result.value
            is Result.Failure -> emptyList()
        }
}
