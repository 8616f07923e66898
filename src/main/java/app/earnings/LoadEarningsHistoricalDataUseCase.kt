/*
 * Fetches an instrument's earnings history and turns it into a screen state. The repository gets
 * the instrument id and lastTimestamp unchanged, null included. A success is mapped to an
 * EarningsHistoricalScreenDataModel and wrapped as EarningsHistoricalDataState.Success, and any
 * failure becomes EarningsHistoricalDataState.Error.
 */
package app.earnings

import app.monitoring.Result
import earnings2.EarningsRepository
import earnings3.EarningsScreenMapper
import earnings4.EarningsHistoricalDataState
import earnings4.EarningsHistoricalScreenDataModel

internal class LoadEarningsHistoricalDataUseCase(
    private val earningsRepository: EarningsRepository,
    private val earningsResponseMapper: EarningsScreenMapper,
) {
    suspend fun loadEarningsData(instrumentId: Long, lastTimestamp: Long?): EarningsHistoricalDataState {
        val result: Result<EarningsHistoricalScreenDataModel> =
            when (val response = earningsRepository.getHistory(instrumentId, lastTimestamp)) {
                is Result.Failure -> Result.Failure(response.error)
                is Result.Success -> Result.Success(earningsResponseMapper.mapScreen(response.value))
            }
        return result.mapResult()
    }

    /**
     * The failure's error value is discarded, so callers cannot tell one failure cause from
     * another.
     */
    private fun Result<EarningsHistoricalScreenDataModel>.mapResult(): EarningsHistoricalDataState {
        return when (this) {
            is Result.Success -> EarningsHistoricalDataState.Success(value)
            is Result.Failure -> EarningsHistoricalDataState.Error
        }
    }
}
