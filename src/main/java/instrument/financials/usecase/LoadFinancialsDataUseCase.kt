/*
 * Loads financials for an instrument id from the repository and passes the result on. On success
 * the response is mapped through the mapper into a FinancialsDataModel; on failure the same error
 * is returned, wrapped as a Failure of that model type.
 */
package instrument.financials.usecase

import app.financials.data.FinancialsRepository
import app.financials2.FinancialsResponseMapper
import app.monitoring.Result
import financials.FinancialsDataModel

internal class LoadFinancialsDataUseCase(
    private val financialsDataResponseMapper: FinancialsResponseMapper,
    private val financialsRepository: FinancialsRepository,
) {

    suspend fun loadFinancialsData(instrumentId: Long): Result<FinancialsDataModel> {
        return when (val result = financialsRepository.loadFinancialsData(instrumentId)) {
            is Result.Success -> Result.Success(
                financialsDataResponseMapper.map(result.value)
            )
            is Result.Failure -> Result.Failure<FinancialsDataModel>(result.error)
        }
    }

}
